/*
 * Base callbacks that several listener interfaces in both packages extend: showing and dismissing
 * the please-wait dialog, logout, a no-result layout, free purchase, and a result check.
 */
package listeners;

public interface ActivityContext {
    void addedFreePurchase();
    void checkResult(String arg0, String arg1, int arg2, String arg3);
    void dismissPleaseWaitDialog();
    void logout();
    void setLayoutForNoResult(String arg0);
    void showPleaseWaitDialog();
}
