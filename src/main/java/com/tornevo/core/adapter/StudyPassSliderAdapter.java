package com.tornevo.core.adapter;

import android.content.Context;
import android.content.SharedPreferences;

/** The study pass screen's slider: its context, preferences and where a slide leads. */
public final class StudyPassSliderAdapter {
    public Context context;
    public Object host;
    public boolean isFolder;
    public boolean isStudyPass;
    public SharedPreferences prefs;
}
