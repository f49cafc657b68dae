package com.tornevo.core.adapter;

import android.app.Activity;

/** The job notifications list: the activity it opens links from and whether links open outside the app. */
public final class JobNotificationAdapter {
    public Activity activity;
    public boolean externalLinkEnabled;
    public int type;
}
