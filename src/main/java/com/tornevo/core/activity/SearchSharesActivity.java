package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AllShareAdapter;
import com.tornevo.core.adapter.ShareItemListener;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.utils.DebouncedTextWatcher;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import listeners.SensexDataListener;

/** The Search Shares screen (the finance home's search): the typed words, after a pause, search the server's shares (SensexDataViewModel), listed by AllShareAdapter; Back closes it. */
public class SearchSharesActivity extends CustomAppCompatActivity implements SensexDataListener, ShareItemListener {
    private AllShareAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shares);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        SensexDataViewModel viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        adapter = new AllShareAdapter(this, this);
        RecyclerView list = findViewById(R.id.searchSharesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((EditText) findViewById(R.id.searchSharesInput)).addTextChangedListener(new DebouncedTextWatcher(getLifecycle(), words -> {
            viewModel.getSearchShares(this, words);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setSearchData(List<AllShareModel> list) {
        adapter.items = new ArrayList<>(list);
        adapter.notifyDataSetChanged();
    }

    /** The first commit has no share detail to show (ShareDetailModel has no fields): a share's tap does nothing more. */
    @Override
    public void viewShareDetail(AllShareModel share) {
    }
}
