package q1;

import listeners.ActivityContext;

public interface EmiListener extends ActivityContext {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
