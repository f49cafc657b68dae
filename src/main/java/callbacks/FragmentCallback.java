package callbacks;

import app.ui.ResetPasswordFragment;

import com.tornevo.core.model.GeneralResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the user-details request made when the password screen opens (kind 6): the wait
 * dialog shown before the request is dismissed either way.
 */
public final class FragmentCallback implements Callback<GeneralResponse> {
    public final ResetPasswordFragment target;
    public final int kind;

    public FragmentCallback(ResetPasswordFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        target.dismissPleaseWaitDialog();
    }

    @Override
    public void onFailure(Call<GeneralResponse> call, Throwable t) {
        target.dismissPleaseWaitDialog();
    }
}
