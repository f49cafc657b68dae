package database;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion of a doubt write (kind 0: a deleted doubt); a failure is shown as a toast. */
public final class CompletionListener implements OnCompleteListener<Void> {
    private final Context context;
    private final int kind;

    public CompletionListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful() && task.getException() != null) {
            Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
