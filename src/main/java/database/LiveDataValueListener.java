/*
 * Each change of the listened node replaces the LiveData value with a newly built list, so
 * observers never receive a partly filled one. The list holds either strings or DoubtsModel
 * objects, depending on kind.
 */
package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.List;

/** Passes a node's children to a LiveData: kind 0 the exam names, kind 1 the doubts of one exam. */
public final class LiveDataValueListener implements ValueEventListener {
    private final MutableLiveData liveData;
    private final int kind;

    public LiveDataValueListener(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<Object> items = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Any kind other than 0 reads DoubtsModel; children that convert to null are skipped,
            // so three children with one empty give a list of two.
            Object item = kind == 0 ? child.getValue(String.class) : child.getValue(DoubtsModel.class);
            if (item != null) items.add(item);
        }
        liveData.setValue(items);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // On a cancelled read, observers get an empty list in place of the last one.
        liveData.setValue(new ArrayList<>());
    }
}
