/*
 * Runnable that delivers a pair of ints to one of two targets chosen by mode. In mode 0 the target
 * is a PdfDownloader and the pair goes to onProgressUpdate on its callback. In any other mode the
 * target is a YearPickerView, which is scrolled to the pair and laid out again.
 */
package com.tornevo.core.utils;

import com.wdullaer.materialdatetimepicker.date.YearPickerView;

import downloader.PdfDownloader;
import viewholder.CategoryViewHolder;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int first;
    public final int second;
    
    public DispatchRunnable(Object target, int first, int second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        // The target's type must match the mode, or the cast throws a ClassCastException.
        switch (mode) {
            case 0:
                ((CategoryViewHolder) ((PdfDownloader) target).callback).onProgressUpdate(first, second);
                return;
            default:
                ((YearPickerView) target).setSelectionFromTop(first, second); ((YearPickerView) target).requestLayout();
                return;
        }
    }
}
