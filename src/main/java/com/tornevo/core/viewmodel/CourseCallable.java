/*
 * Runs one of four CourseViewModel static methods on a stored CourseViewModel and String and
 * returns that method's result. The integer id fixed at construction picks the method.
 */
package com.tornevo.core.viewmodel;

import java.util.concurrent.Callable;

public final /* synthetic */ class CourseCallable implements Callable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CourseViewModel f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ CourseCallable(CourseViewModel courseViewModel, String str, int classId) {
        this.$r8$classId = classId;
        this.f$0 = courseViewModel;
        this.f$1 = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids 0, 1 and 2 each pick their own method. Any other value, including negatives, falls
        // to postSubCategory, so id 3 and id 7 both call postSubCategory.
        switch (this.$r8$classId) {
            case 0:
                return CourseViewModel.lambda$fetchCourseList$2(this.f$0, this.f$1);
            case 1:
                return CourseViewModel.lambda$fetchCourseList$11(this.f$0, this.f$1);
            case 2:
                return CourseViewModel.lambda$getGDSubCategory$4(this.f$0, this.f$1);
            default:
                return CourseViewModel.postSubCategory(this.f$0, this.f$1);
        }
    }
}
