package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** Passes each snapshot of a node on to a LiveData (kind 0: the user's admin chat). */
public final class SnapshotLiveDataListener implements ValueEventListener {
    private final MutableLiveData<DataSnapshot> liveData;
    private final int kind;

    public SnapshotLiveDataListener(MutableLiveData<DataSnapshot> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        liveData.setValue(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
