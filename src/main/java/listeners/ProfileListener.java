/*
 * Delivers a GeneralModel profile, plus calls that show and dismiss a wait dialog.
 */
package listeners;

import com.tornevo.core.model.GeneralModel;

public interface ProfileListener {
    void dismissPleaseWaitDialog();
    void showPleaseWaitDialog();
    void setProfile(GeneralModel profile);
}
