/*
 * Rebuilds the user's doubts from every snapshot of the listened node and sets them on the typed
 * LiveData, so observers get a complete List of DoubtsModel each time the data changes.
 */
package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.List;

/** Passes the user's own doubts (kind 1: all exams) to the doubts LiveData. */
public final class MyDoubtsValueListener implements ValueEventListener {
    private final MutableLiveData<List<DoubtsModel>> liveData;
    private final int kind;

    public MyDoubtsValueListener(MutableLiveData<List<DoubtsModel>> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<DoubtsModel> doubts = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            // A child that does not map to a DoubtsModel comes back null and is left out.
            DoubtsModel doubt = child.getValue(DoubtsModel.class);
            if (doubt != null) doubts.add(doubt);
        }
        liveData.setValue(doubts);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled listen replaces the current value with an empty list.
        liveData.setValue(new ArrayList<>());
    }
}
