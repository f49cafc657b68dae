/*
 * Listens to a Firebase value query, appends every child that maps to DoubtCommentModel to the
 * caller's list and publishes that same list object to the LiveData. On cancellation the list is
 * published unchanged. The kind field and the attached argument take no part in the callbacks.
 */
package shared;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtCommentModel;

import java.util.ArrayList;
import java.util.List;

/** Adds a doubt's comments (kind 23) to the given list and passes the list to the comments LiveData. */
public final class PricingPlansBinding implements ValueEventListener {
    private final int kind;
    private final ArrayList<DoubtCommentModel> comments;
    private final MutableLiveData<List<DoubtCommentModel>> liveData;

    public PricingPlansBinding(int kind, ArrayList<DoubtCommentModel> comments, MutableLiveData<List<DoubtCommentModel>> liveData, boolean attached) {
        this.kind = kind;
        this.comments = comments;
        this.liveData = liveData;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is not cleared first, so each delivery appends after whatever it already holds,
        // including comments from an earlier delivery.
        for (DataSnapshot child : snapshot.getChildren()) {
            DoubtCommentModel comment = child.getValue(DoubtCommentModel.class);
            if (comment != null) comments.add(comment);
        }
        liveData.setValue(comments);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        liveData.setValue(comments);
    }
}
