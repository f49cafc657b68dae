/*
 * Adds outcomes for sending and verifying an OTP; all but otpVerified carry a String.
 */
package listeners;

public interface PasswordResetListener extends ActivityContext {
    void otpSent(String message);
    void otpSentError(String arg0);
    void otpVerified();
    void otpVerifyError(String arg0);
}
