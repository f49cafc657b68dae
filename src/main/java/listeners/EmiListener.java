/*
 * Adds two dialog callbacks with no arguments, one for success and one for failure.
 */
package listeners;

public interface EmiListener extends ActivityContext {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
