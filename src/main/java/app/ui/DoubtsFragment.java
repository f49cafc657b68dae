/*
 * Observes every doubt from DoubtsViewModel, keeps a copy of them and rebuilds a FreeClassAdapter
 * each time the LiveData emits. Opening a row's answers finds the matching doubt by id, shows the
 * answers panel and observes that doubt's comments as joined text. Sending an answer posts a
 * comment for the selected doubt and observes the comments again. Both LiveData handles are kept
 * so the previous observer is removed before a new source is watched.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.DoubtActionCallback;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The doubts list (the course's doubts tab, the previous-years screen, DoubtActivity): the doubts of
 * the database's doubts node through DoubtsViewModel, shown as FreeClassAdapter's doubt rows. A row
 * opens its answers with a field to add one; the asker's own rows can be deleted.
 */
public class DoubtsFragment extends BaseFragment implements DoubtActionCallback {
    private DoubtsViewModel viewModel;
    private View view;
    /**
     * Copy of the latest emitted doubts, kept so that viewComments can map a row id back to its
     * full DoubtsModel.
     */
    private final List<DoubtsModel> doubts = new ArrayList<>();
    /**
     * Set by viewComments; showAnswers and sendAnswer both use it, so they depend on a row having
     * been opened first.
     */
    private DoubtsModel selected;
    /**
     * Kept so a reload can drop the old observer; without that, each reload would add another
     * observer and the older sources would keep calling showDoubts.
     */
    private LiveData<?> doubtsData;
    private LiveData<?> commentsData;

    public DoubtsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doubts, container, false);
        viewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
        // The view model is initialised with the context before loadDoubts queries it below.
        viewModel.Init(false, context);
        ((RecyclerView) view.findViewById(R.id.doubts_list)).setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.doubt_answer_send).setOnClickListener(v -> sendAnswer());
        loadDoubts();
        return view;
    }

    private void loadDoubts() {
        if (doubtsData != null) doubtsData.removeObservers(this);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        doubtsData = watch(viewModel.getAllDoubts("", ""), this::showDoubts);
    }

    /**
     * Observes with this fragment as owner and returns the same LiveData so the caller can keep it
     * for later removal.
     */
    private <T> LiveData<T> watch(LiveData<T> data, Observer<? super T> observer) {
        data.observe(this, observer);
        return data;
    }

    /** Each doubt becomes the row the adapter reads; the exam label is the doubt's exam name. */
    private void showDoubts(List<DoubtsModel> list) {
        // Clearing first keeps doubts equal to the latest emission rather than the sum of all
        // emissions.
        doubts.clear();
        doubts.addAll(list);
        List<DoubtListDataModel> rows = new ArrayList<>();
        List<DoubtExamDataModel> exams = new ArrayList<>();
        for (DoubtsModel d : list) {
            rows.add(new DoubtListDataModel("", d.getDatetime(), d.getDoubt(), d.getExamName(), d.getDoubtId(), d.getImage(), d.getUserId(), d.getUserName()));
            // Both fields get the exam name, and one entry is added per doubt, so two doubts of
            // the same exam give two equal entries.
            exams.add(new DoubtExamDataModel(d.getExamName(), d.getExamName()));
        }
        // The empty text is shown only when this emission has no doubts.
        view.findViewById(R.id.doubts_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) view.findViewById(R.id.doubts_list)).setAdapter(new FreeClassAdapter(rows, this, exams));
    }

    @Override
    public void deleteDoubt(String doubtId) {
        // Both callbacks are passed as null; the reload then swaps in a fresh observed source, and
        // the deleted row goes once that source emits without it.
        viewModel.deleteDoubt(context, doubtId, null, null);
        loadDoubts();
    }

    @Override
    public void setSelectedRecord(AllRecordModel allRecordModel) {
        // Serialises the record with Gson and stores the JSON through AppUtils.
        AppUtils.saveSelectedRecord(context, new Gson().toJson(allRecordModel));
    }

    @Override
    public void viewComments(DoubtListDataModel doubtListDataModel) {
        // The loop does not stop at the first match, so with duplicate ids the last one wins; with
        // no match, selected keeps its previous value.
        for (DoubtsModel d : doubts) {
            if (d.getDoubtId().equals(doubtListDataModel.getId())) selected = d;
        }
        view.findViewById(R.id.doubt_answers_panel).setVisibility(View.VISIBLE);
        showAnswers();
    }

    private void showAnswers() {
        // Same swap as in loadDoubts, so only the open doubt's comments update the text.
        if (commentsData != null) commentsData.removeObservers(this);
        commentsData = watch(viewModel.getAllComments(selected.getDoubtId()), comments -> {
            StringBuilder text = new StringBuilder();
            for (DoubtCommentModel c : comments) {
                // Newlines go only between entries: two comments give "A: x\nB: y".
                if (text.length() > 0) text.append('\n');
                text.append(c.getUserName()).append(": ").append(c.getComment());
            }
            ((TextView) view.findViewById(R.id.doubt_answers)).setText(text.length() == 0 ? "No answers yet" : text);
        });
    }

    private void sendAnswer() {
        EditText input = view.findViewById(R.id.doubt_answer_input);
        String answer = input.getText().toString().trim();
        // Input that is blank after trimming shows a toast and sends nothing.
        if (answer.isEmpty()) {
            Toast.makeText(context, "Please write an answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the comment text is set here; the doubt it belongs to is passed alongside as
        // selected.
        DoubtCommentModel comment = new DoubtCommentModel();
        comment.setComment(answer);
        viewModel.SubmitAnswer(comment, selected, null, null);
        input.setText("");
        // Observes the comments again so the new answer appears once the source includes it.
        showAnswers();
    }
}
