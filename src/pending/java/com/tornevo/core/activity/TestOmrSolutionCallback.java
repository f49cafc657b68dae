package com.tornevo.core.activity;

/**
 * Forwards both callbacks to TestOmrSolutionActivity's static handlers, passing the held activity
 * first.
 */
public final class TestOmrSolutionCallback implements H2.c_2, H2.b_2 {
    public final TestOmrSolutionActivity activity;

    public TestOmrSolutionCallback(TestOmrSolutionActivity testOmrSolutionActivity) {
        this.activity = testOmrSolutionActivity;
    }

    @Override
    public void c(int position) {
        TestOmrSolutionActivity.onPdfLoaded(this.activity, position);
    }

    @Override
    public void onError(Throwable error) {
        TestOmrSolutionActivity.onPdfError(this.activity, error);
    }
}
