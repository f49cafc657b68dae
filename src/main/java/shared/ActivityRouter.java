/*
 * Listens to a Firebase value query and publishes a fresh list of the doubts whose exam name
 * equals examName, skipping children that do not map to DoubtsModel. A cancelled query publishes
 * an empty list, so observers get a value on either outcome. The kind field and the attached
 * argument take no part in the callbacks.
 */
package shared;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.List;

/** Passes the user's own doubts of one exam (kind 27) to the doubts LiveData. */
public final class ActivityRouter implements ValueEventListener {
    private final int kind;
    private final String examName;
    private final MutableLiveData<List<DoubtsModel>> liveData;

    public ActivityRouter(int kind, String examName, MutableLiveData<List<DoubtsModel>> liveData, boolean attached) {
        this.kind = kind;
        this.examName = examName;
        this.liveData = liveData;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<DoubtsModel> doubts = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            DoubtsModel doubt = child.getValue(DoubtsModel.class);
            // examName is the receiver of equals, so it must be non-null; a doubt with a null exam
            // name is left out.
            if (doubt != null && examName.equals(doubt.getExamName())) doubts.add(doubt);
        }
        liveData.setValue(doubts);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        liveData.setValue(new ArrayList<>());
    }
}
