/*
 * Runs one of three jobs selected by taskKind, casting the three Object arguments to the types
 * that job needs and passing index along. Kind 0 forwards a Retrofit Response, a QuizMainViewModel
 * and an ApiResponse to handleResponse. Kind 1 runs a transport upload step with an Uploader. Any
 * other kind hands a DownloadTask and a List to an EventBatchConsumer. The arguments must match
 * the kind, or run throws ClassCastException.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;

import api.ApiResponse;

import display.DisplayText;
import events.EventBatchConsumer;

import download.DownloadTask;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final int taskKind;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final int index;

    public TaskRunnable(int index, int taskKind, Object primaryArg, Object secondaryArg, Object tertiaryArg) {
        this.taskKind = taskKind;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0 -> QuizMainViewModel$saveResponseByApi$1.handleResponse((Response) primaryArg, (QuizMainViewModel) secondaryArg, (ApiResponse) tertiaryArg, index);
            case 1 -> {
                // Cleans up the store, then uploads when online or hands the work to the guard; reschedules on failure.
                TransportContext transportContext = (TransportContext) secondaryArg;
                Runnable callback = (Runnable) tertiaryArg;
                Uploader uploader = (Uploader) primaryArg;
                SynchronizationGuard guard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    // Cleanup runs inside the guard's critical section; a SynchronizationException
                    // here skips the network check and goes to the catch, which reschedules.
                    guard.runCriticalSection(eventStore::cleanUp);
                    // A null NetworkInfo means there is no active network, and it is treated like
                    // being offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.logAndUpdateState(transportContext, index);
                        return;
                    }
                    guard.runCriticalSection(() -> {
                        // Rescheduled with index + 1: for example, attempt 2 while offline
                        // schedules attempt 3.
                        uploader.workScheduler.schedule(transportContext, index + 1);
                        return null;
                    });
                } catch (SynchronizationException e) {
                    uploader.workScheduler.schedule(transportContext, index + 1);
                } finally {
                    // Runs on every path, including the early return after logAndUpdateState and
                    // the reschedule after an exception.
                    callback.run();
                }
            }
            default -> ((EventBatchConsumer) primaryArg).consume((DownloadTask) ((DisplayText) secondaryArg), (List) tertiaryArg, index);
        }
    }

    // Upload task for the given transport context and attempt number.
    public TaskRunnable(Uploader primaryArg, TransportContext secondaryArg, int index, Runnable tertiaryArg) {
        // Fixes taskKind to 1, so run takes the upload branch; this constructor takes its
        // arguments in a different order from the general one.
        this.taskKind = 1;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.index = index;
        this.tertiaryArg = tertiaryArg;
    }
}
