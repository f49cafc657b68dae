package listeners;

public interface LiveDoubtListener {
    void dismissPleaseWaitDialog();
    void liveDoubtPosted(boolean arg0);
    void showPleaseWaitDialog();
}
