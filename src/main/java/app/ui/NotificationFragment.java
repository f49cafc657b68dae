/*
 * Shows the stored notifications in a list, with an empty-state view when there are none.
 * onCreateView builds the view model and hides the empty view. onViewCreated, which Android calls
 * afterwards, relies on both when it loads and binds the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ItemListAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.tornevo.core.model.NotificationEntity;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationFragment extends BaseFragment {

    public LinearLayout emptyView;
    public NotificationViewModel notificationViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558940, container, false);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        emptyView = root.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a MainActivity host has its notification count cleared; other hosts show the list
        // without that step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).DisableNotificationCount();
        }
        ArrayList<NotificationEntity> list = notificationViewModel.getNotificationEntityList();
        // The list is reversed in place before the empty check, so the adapter shows entries in
        // the reverse of the order the view model returned.
        Collections.reverse(list);
        if (AppUtils.isNullOrEmpty(list)) {
            // A null or empty result is replaced with a fresh list, so the adapter never receives
            // null and the empty view shows above an empty list.
            list = new ArrayList<>();
            emptyView.setVisibility(View.VISIBLE);
        }
        list.toString();
        AppLogger.log();
        RecyclerView recyclerView = view.findViewById(R.id.questions_recycler_view);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ItemListAdapter(getActivity(), list));
    }
}
