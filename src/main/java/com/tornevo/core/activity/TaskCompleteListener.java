/*
 * Handles the completion of Play services tasks that need no screen, chosen by type. Types 0 to 2
 * pass the task to static handlers on the course, membership and live-quiz classes. Types 7 and 8
 * report the outcome to TaskStatus. An instance holds nothing but its type, so the same class
 * serves many call sites, each passing its own code.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import taskstatus.TaskStatus;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int type;

    public TaskCompleteListener(int type) {
        this.type = type;
    }

    @Override
    public final void onComplete(Task task) {
        switch (type) {
            case 0: OttCourseDetailPage.onTaskComplete(task); break;
            case 1: YoutubeMembershipActivity.onTaskComplete(task); break;
            case 2: LiveQuizViewModel.onTaskComplete(task); break;
            case 3: task.isSuccessful(); break;
            case 4: task.isSuccessful(); break;
            case 5: task.isSuccessful(); break;
            case 6: break;
            case 7: {
                // Type 7 reports success only; a failed task is not reported.
                if (task.isSuccessful()) {
                    TaskStatus.onSuccess();
                }
                break;
            }
            case 8: {
                // Type 8 reports both outcomes. On failure it passes the exception's message, or
                // null when the task holds no exception.
                if (task.isSuccessful()) {
                    TaskStatus.onSuccess();
                } else {
                    TaskStatus.onFailure(task.getException() != null ? task.getException().getMessage() : null);
                }
                break;
            }
            case 9: task.isSuccessful(); break;
            case 10: task.isSuccessful(); break;
            case 11: task.isSuccessful(); break;
            case 12: task.isSuccessful(); break;
            case 13: task.isSuccessful(); break;
            default: {
                // Throws if task is null, as Kotlin's parameter check requires.
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    Throwable throwable = task.getException();
                    if (throwable != null) {
                        throwable.getMessage();
                    }
                }
                break;
            }
        }
    }
}
