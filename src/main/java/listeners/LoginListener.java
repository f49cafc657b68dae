/*
 * Declares calls with no arguments that show or dismiss a progress bar and open the dashboard.
 */
package listeners;

public interface LoginListener {
    void dismissProgressBar();
    void moveToDashboard();
    void showProgressBar();
}
