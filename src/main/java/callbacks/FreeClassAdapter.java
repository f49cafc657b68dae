package callbacks;

import com.tornevo.core.model.CustomResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to the live class watch-time update (kind 2): nothing is done with it either way. */
public final class FreeClassAdapter implements Callback<CustomResponse> {
    public final int kind;

    public FreeClassAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
    }

    @Override
    public void onFailure(Call<CustomResponse> call, Throwable t) {
    }
}
