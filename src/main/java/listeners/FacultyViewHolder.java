package listeners;

import java.util.List;

public interface FacultyViewHolder {
    void dismissPleaseWaitDialog();
    void setTestimonials(List dataList);
    void showPleaseWaitDialog();
    void successfullyPostedTestimonial();
}
