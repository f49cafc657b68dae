package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.SharedPreferences;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;

/**
 * A home with the institute's contacts: two course lists (the first and second course filter), ask
 * a doubt, testimonials and the contact and social links, each through ContactClickListener.
 */
public class HomeFragment extends BaseFragment {
    /** The ContactClickListener kind of each entry of home_contacts, in order. */
    private static final int[] CONTACT_KINDS = {8, 0, 2, 3, 6, 11, 12, 13, 14};

    public SharedPreferences prefs;
    public databinding.FragmentHomeBinding binding;
    public com.tornevo.core.viewmodel.DashboardViewModel settings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        prefs = sharedPreferences;
    }


    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = databinding.FragmentHomeBinding.inflate(inflater, container, false);
        settings = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        binding.firstCoursesTitle.setOnClickListener(new ContactClickListener(this, 9));
        binding.secondCoursesTitle.setOnClickListener(new ContactClickListener(this, 10));
        ViewGroup contacts = binding.root.findViewById(R.id.home_contacts);
        for (int i = 0; i < CONTACT_KINDS.length; i++) {
            contacts.getChildAt(i).setOnClickListener(new ContactClickListener(this, CONTACT_KINDS[i]));
        }
        return binding.root;
    }
}
