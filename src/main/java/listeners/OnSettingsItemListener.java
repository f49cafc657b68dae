package listeners;

public interface OnSettingsItemListener {
    void dismissPleaseWaitDialog();
    void ratingSubmitted();
}
