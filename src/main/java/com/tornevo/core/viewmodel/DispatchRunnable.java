package com.tornevo.core.viewmodel;

import retrofit2.Response;

import listeners.FooterViewHolder;

/**
 * Runnable carrying two arguments. Id 0 passes a MyCoursesCallback and a Response to
 * runScheduleCourses. Any other id passes a TestViewModel and a FooterViewHolder to
 * runUpdateTestAttempt.
 */
public final /* synthetic */ class DispatchRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ DispatchRunnable(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                MyCoursesCallback.runScheduleCourses((MyCoursesCallback) this.f$0, (Response) this.f$1);
                break;
            default:
                TestViewModel.runUpdateTestAttempt((TestViewModel) this.f$0, (FooterViewHolder) this.f$1);
                break;
        }
    }
}
