/*
 * Loads current affairs from the API when the view is created and shows them in a list that is
 * itself the fragment's whole view. The Retrofit callback parses the "data" array with Gson into
 * CaModel items. It then builds a new ContentListAdapter with this fragment as its callback.
 * Failures and unsuccessful responses show a toast, and only while the fragment is still added.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.model.CaModel;

import java.util.ArrayList;

import app.ui.BaseFragment;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily current affairs as ContentListAdapter's cards (title and reader count): a card's view
 * opens its link in a WebViewFragment in place of the list, its share shares it (ShareOrViewClickListener).
 */
public class CaFragment extends BaseFragment {

    public CaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be the RecyclerView itself, or this cast throws.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_ca, container, false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The request is sent asynchronously each time a view is created, and the list stays
        // without an adapter until a usable response arrives.
        ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject body = response.body();
                // isAdded guards requireContext, which throws once the fragment has detached.
                if (isAdded() && !response.isSuccessful()) Toast.makeText(requireContext(), "Could not load current affairs", Toast.LENGTH_SHORT).show();
                // The method returns when the fragment is detached or when the body has no "data"
                // array. An unsuccessful response therefore shows the toast and then usually stops
                // here with a null body.
                if (!isAdded() || body == null || !body.has("data") || !body.get("data").isJsonArray()) return;
                // The TypeToken keeps the generic element type, so Gson builds CaModel objects
                // rather than plain maps.
                ArrayList<CaModel> items = new Gson().fromJson(body.getAsJsonArray("data"), new TypeToken<ArrayList<CaModel>>() {
                }.getType());
                // A new adapter is made per response, with type 0, the activity as both its data
                // source and activity, and "Daily" as its extra.
                ContentListAdapter adapter = new ContentListAdapter(0);
                adapter.dataSource = requireActivity();
                adapter.activity = requireActivity();
                adapter.extra = "Daily";
                adapter.items = items;
                adapter.callback = CaFragment.this;
                list.setAdapter(adapter);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(requireContext(), "Could not load current affairs", Toast.LENGTH_SHORT).show();
            }
        });
        return list;
    }
}
