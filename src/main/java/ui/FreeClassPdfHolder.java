package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;

import listeners.DynamicLinkListener;
import listeners.NoteListListener;

/** Notes list screen part: NoteViewModel.getNotes fills its recyclerView with the fetched notes. */
public abstract class FreeClassPdfHolder extends BaseFragment implements NoteListListener, DynamicLinkListener {
    public RecyclerView recyclerView;
    public boolean studyAdapterFlag;
}
