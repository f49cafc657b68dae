package com.tornevo.core.utils;

/** Task PageLoadWebViewClient (mode 0) runs a second after a page has loaded; no caller gives it work beyond its kind. */
public final class CourseClickListener implements Runnable {
    public final int kind;

    public CourseClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
