/*
 * Runs a callback with an edit field's text after it changes, restarting a coroutine on every
 * change so that only the run for the latest text can finish. The constructor registers this
 * object as a lifecycle observer, and the ON_DESTROY handler cancels whatever run is still
 * pending. The debounce itself happens in DebounceTextCoroutine, which receives the Editable and
 * this watcher.
 */
package com.tornevo.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class DebouncedTextWatcher implements TextWatcher, LifecycleObserver {
    public final kotlin.jvm.functions.Function1 activity;
    public final CoroutineScope scope;
    /**
     * Holds the pending run; it is null until the first edit.
     */
    public Job job;
    
    public DebouncedTextWatcher(Lifecycle lifecycle, Function1<String, kotlin.Unit> activity) {
        this.activity = activity;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Coroutines launched from this scope start on the main dispatcher.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        lifecycle.addObserver(this);
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Cancel the pending run and start a new one for the latest text
        Job currentJob = job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Typing "a", "ab" and "abc" quickly cancels the first two jobs, so only the run started
        // for "abc" can reach the callback.
        job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DebounceTextCoroutine(s, this).debounce(continuation));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    
    /**
     * Stops a pending run so the callback does not fire after the lifecycle owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void destroy() {
        Job job = this.job;
        if (job != null)
            job.cancel(null);
    }
}
