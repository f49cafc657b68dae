package ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import listeners.DynamicLinkListener;
import listeners.NoteListListener;

/** Notes list screen part: NoteViewModel.getNotes fills its recyclerView with the fetched notes. */
public abstract class FreeClassPdfHolder extends Fragment implements NoteListListener, DynamicLinkListener {
    public RecyclerView recyclerView;
    public boolean studyAdapterFlag;
}
