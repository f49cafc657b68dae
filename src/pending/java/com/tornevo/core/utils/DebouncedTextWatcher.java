package com.tornevo.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornevo.core.activity.FooterViewHolder;

import r5.m0_2;
import r5.s0_2;

public final class DebouncedTextWatcher implements TextWatcher, LifecycleObserver {
    public final kotlin.jvm.functions.Function1 activity;
    public final w5.e_2 scope;
    public s0_2 job;
    
    public DebouncedTextWatcher(Lifecycle lifecycle, FooterViewHolder activity) {
        this.activity = activity;
        y5.d_2 dispatcher = r5.L.a;
        this.scope = r5.C_2.b(w5.n_2.a);
        lifecycle.addObserver(this);
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Cancel the pending run and start a new one for the latest text
        m0_2 currentJob = job;
        if (currentJob != null) {
            currentJob.c(null);
        }
        job = r5.C_2.t(scope, null, new DebounceTextCoroutine(s, this, null), 3);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void destroy() {
        m0_2 job = this.job;
        if (job != null)
            job.c(null);
    }
}
