/*
 * Shows one category's page on the PDF notes screen. onCreateView restores the category, sets up
 * the list and its progress view, and asks a PDFNotesDynamicViewModel for page 0 of that
 * category's notes, passing this fragment as the PdfNotesListener. The view model then reports
 * loading state through loading and the results through setNotes.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewTypeAdapter;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.List;

import app.ui.BaseFragment;
import listeners.PdfNotesListener;

/** A page of the PDF notes screen: the server's notes of one category, as the notes adapter's rows. */
public class CourseListFragment extends BaseFragment implements PdfNotesListener {
    public String category;
    private MultiViewTypeAdapter adapter;
    private View progress;

    public CourseListFragment() {
    }

    /**
     * The category is also written to the arguments so that a recreated page can restore it.
     */
    public CourseListFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page the system recreates comes back through the empty constructor, its category only in its arguments.
        if (category == null && getArguments() != null) category = getArguments().getString("category");
        View view = inflater.inflate(R.layout.fragment_pdf_notes_page, container, false);
        progress = view.findViewById(R.id.pdfNotesProgress);
        // The adapter is made once per view, so notes appended later land on the current list.
        adapter = new MultiViewTypeAdapter(requireActivity());
        RecyclerView list = view.findViewById(R.id.pdfNotesList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The view model is scoped to this fragment rather than the activity, so each page has its
        // own instance. The fetch starts at page 0.
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getPDFNotesDynamicList(this, category, 0);
        return view;
    }

    @Override
    public void loading(boolean loading) {
        // The null check covers a call that arrives before onCreateView has found the progress
        // view.
        if (progress != null) progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUniqueCategories(List<StudyModel> list) {
    }

    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> list) {
        adapter.addItems(list);
    }
}
