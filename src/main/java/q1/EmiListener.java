package q1;

public interface EmiListener {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
