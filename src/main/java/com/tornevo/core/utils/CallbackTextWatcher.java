/*
 * Serves several text fields with one TextWatcher, dispatching each callback on the event type
 * fixed at construction to a handler that casts the shared target and updates it. Types 1 and 2
 * act in onTextChanged on every keystroke, while the rest act in afterTextChanged once the edit is
 * applied. The handlers feed the text into an OTP view, a test-series search that refetches from a
 * presenter, a search filter, a chat icon swap, or a plain Kotlin callback.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter2;

import in.aabhasjindal.otptextview.OtpTextView;

import app.ui.SearchFragment;
import app.ui.ChatSearchFragment;
import app.ui.ChatFragment;
import app.ui.EmptyFragment;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

// eventType selects which screen's text field this watcher serves.
public final class CallbackTextWatcher implements TextWatcher {
    /**
     * Mapping as the switches read it: 0 calls a Function1, 1 fills an OtpTextView, 2 drives an
     * EmptyFragment search, 3 updates a ChatFragment icon, 4 filters a ChatSearchFragment, and any
     * other value filters a SearchFragment.
     */
    public final int eventType;
    /**
     * Must be an instance of the type its eventType expects; every handler casts it without a
     * check, so a mismatch throws ClassCastException on the first edit.
     */
    public final Object target;

    public CallbackTextWatcher(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (eventType) {
            case 1:
                handleChangeTwo(start, before, count, s);
                break;
            case 2:
                handleChangeSix(start, before, count, s);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cases 1 and 2 are listed only to keep them out of default, which would cast their target
        // to SearchFragment and fail.
        switch (eventType) {
            case 0:
                handleEditPreview(s);
                break;
            case 1:
            case 2:
                break;
            case 3:
                handleChangeNine(0, 0, 0, s);
                break;
            case 4:
                handleChangeTen(0, 0, 0, s);
                break;
            default:
                handleChangeEight(0, 0, 0, s);
                break;
        }
    }

    private void handleChangeTwo(int start, int before, int count, CharSequence s) {
        OtpTextView otpView = (OtpTextView) this.target;
        otpView.setOTP(s);
        // Focus goes to the index equal to the text length, so after three digits it is passed 3.
        otpView.setFocus(s.length());
        OtpTextView.access$100(otpView);
    }

    private void handleChangeSix(int start, int before, int count, CharSequence s) {
        EmptyFragment fragment = (EmptyFragment) this.target;
        // With empty text the keyboard is toggled, the clear icon hidden and the full list
        // refetched with an empty query; with text the query is stored on every change but fetched
        // only from three characters, so "ab" fetches nothing and "abc" refetches.
        if (s.toString().isEmpty()) {
            ((InputMethodManager) fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            fragment.searchBinding.clearIcon.setFocusable(false);
            fragment.searchQuery = "";
            fragment.searchBinding.clearIcon.setVisibility(View.GONE);
            TestSeriesAdapter2 adapter = fragment.testSeriesAdapter;
            // The adapter is emptied and notified before each fetch so rows from the previous
            // query are gone while the new results load.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            fragment.presenter.fetchAllTestSeries(fragment, 0, fragment.searchQuery);
        } else {
            fragment.searchQuery = s.toString();
            fragment.searchBinding.clearIcon.setVisibility(View.VISIBLE);
            if (s.length() >= 3) {
                TestSeriesAdapter2 adapter = fragment.testSeriesAdapter;
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                fragment.presenter.fetchAllTestSeries(fragment, 0, fragment.searchQuery);
            }
        }
    }

    private void handleChangeEight(int start, int before, int count, Editable s) {
        SearchFragment fragment = (SearchFragment) this.target;
        fragment.searchQuery = s.toString();
        fragment.searchFilter.applySearch(fragment.searchQuery);
    }

    private void handleChangeNine(int start, int before, int count, Editable s) {
        ChatFragment fragment = (ChatFragment) this.target;
        // Empty text shows the mic drawable and any text the other one; the drawable id is boxed
        // so Glide loads it as a resource.
        if (AppUtils.isNullOrEmpty(String.valueOf(s))) {
            Glide.with(fragment).load(Integer.valueOf(R.drawable.ic_mic_new)).into(fragment.binding.imageView);
        } else {
            Glide.with(fragment).load(Integer.valueOf(R.drawable.ic_report_ic)).into(fragment.binding.imageView);
        }
    }

    private void handleChangeTen(int start, int before, int count, Editable s) {
        ChatSearchFragment fragment = (ChatSearchFragment) this.target;
        fragment.searchQuery = s.toString();
        fragment.filter(fragment.searchQuery);
    }

    /**
     * The text reaches the callback as a String; whatever it returns is dropped.
     */
    private void handleEditPreview(Editable s) {
        ((Function1) this.target).invoke(String.valueOf(s));
    }
}
