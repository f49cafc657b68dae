package listeners;

public interface OtpListener {
    void OTPSentSuccessfully(String arg0);
    void inCorrectOTP();
}
