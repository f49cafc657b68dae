/*
 * Adds callbacks for OTP sent, incorrect and verified; verification carries an OTPSignInResponse.
 */
package listeners;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpListener extends ActivityContext {
    void OTPSentSuccessfully(String arg0);
    void inCorrectOTP();
    void verifiedSuccessfully(OTPSignInResponse response);
}
