/*
 * A coroutine body for the test series categories search. When invoked, it asks the fragment's
 * view model for the test series that match the query, passing the fragment as the receiver. It
 * returns at once and never suspends.
 */
package base;

import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The search job of the test series categories screen: loads the test series that match the query. */
public final class CourseListener implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TestSeriesCategoriesFragment fragment;
    public final String query;
    public final Continuation<? super Unit> completion;

    public CourseListener(TestSeriesCategoriesFragment fragment, String query, Continuation<? super Unit> completion) {
        this.fragment = fragment;
        this.query = query;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Results are not returned here but go back to the fragment, which is the view model
        // call's listener.
        fragment.testSeriesViewModel.fetchAllTestSeries(fragment, 0, query);
        // Returning Unit.INSTANCE marks the body as finished without suspending.
        return Unit.INSTANCE;
    }
}
