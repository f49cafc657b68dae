/*
 * Uses an inflated RecyclerView as its whole layout and asks NoteViewModel for the notes of its
 * category, passing itself, a FreeClassPdfHolder, as the receiver. Share actions from the rows are
 * forwarded to the host activity, which must be a CustomAppCompatActivity.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.NoteViewModel;

import ui.FreeClassPdfHolder;

/** A page of the notes screen: the server's notes of one category, as the study material adapter's rows (NoteViewModel.getNotes). */
public class NoteListFragment extends FreeClassPdfHolder {
    /**
     * Only the one-argument constructor sets this. After the no-argument constructor it stays
     * null, and null is what getNotes receives.
     */
    public String category;

    public NoteListFragment() {
    }

    public NoteListFragment(String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the list itself. It goes into the inherited recyclerView field
        // before the notes are requested.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_note_list, container, false);
        new ViewModelProvider(this).get(NoteViewModel.class).getNotes(this, category);
        return recyclerView;
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        ((CustomAppCompatActivity) requireActivity()).generateDynamicLink(dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        ((CustomAppCompatActivity) requireActivity()).shareWithoutLink(title);
    }
}
