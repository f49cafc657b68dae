/*
 * Stops repeat clicks: the first click disables the view, posts the action to run after one
 * second, then calls the delegate. Clicks while the view is disabled are ignored.
 */
package com.tornevo.core.utils;

import android.os.Handler;
import android.view.View;

import java.lang.Runnable;
import android.view.View.OnClickListener;

public final class DebouncedClickListener implements View.OnClickListener {
  public final View view;
  public final Handler handler;
  public final Runnable action;
  public final long delayMillis;
  public final View.OnClickListener delegate;

  public DebouncedClickListener(final View view, Handler handler, Runnable action, OnClickListener delegate) {
    this.view = view;
    this.handler = handler;
    this.action = action;
    delayMillis = 1000;
    this.delegate = delegate;
  }

  @Override
  public void onClick(final View v) {
    View view = this.view;
    // The check uses the stored view, not the clicked v, so one stored view can gate clicks.
    if (view.isEnabled()) {
      view.setEnabled(false);
      this.handler.postDelayed(this.action, this.delayMillis);
      delegate.onClick(v);
    }
  }
}
