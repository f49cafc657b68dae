package com.tornevo.core.adapter;

import android.app.Activity;

/** The study material list: the activity its PDFs open from. */
public final class StudyAdapter {
    public Activity activity;
}
