package com.tornevo.core.activity;

import android.os.Bundle;

import databinding.PreviousLiveBinding;

/** The Previous Live classes screen: a list that PaginatingScrollListener kind 2 asks for more rows through addData. */
public class PreviousLiveActivity extends CustomAppCompatActivity {
    public PreviousLiveBinding binding;
    public boolean isLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviousLiveBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
    }

    public void addData() {
    }
}
