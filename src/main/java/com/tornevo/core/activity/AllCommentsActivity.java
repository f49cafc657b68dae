package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.List;
import java.util.Map;

import databinding.AllCommentsBinding;
import listeners.OnQualitySelectListener;

/** The All Comments screen: shows the values its callers pass (key, title); Back closes it. */
public class AllCommentsActivity extends CustomAppCompatActivity implements OnQualitySelectListener {
    private static final String[] KEYS = {"key", "title"};
    public AllCommentsBinding binding;
    public boolean isLoading;
    public boolean isPaginating;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_all_comments);
        firebaseKey = getIntent().getStringExtra("key");
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModelList) {
        isLoading = false;
        isPaginating = false;
    }

    public static void onViewClicked(AllCommentsActivity activity, android.view.View view) {
        activity.finish();
    }
}
