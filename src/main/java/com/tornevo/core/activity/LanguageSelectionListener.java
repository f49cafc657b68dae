package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/** Language spinner of a test: mode 3 switches TestActivity to the translated questions for any choice but the first. */
public final class LanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object owner;
    public final List<String> languages;

    public LanguageSelectionListener(int mode, Object owner, List<String> languages) {
        this.mode = mode;
        this.owner = owner;
        this.languages = languages;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mode == 3) {
            TestActivity.setTranslated((TestActivity) owner, position != 0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
