package com.tornevo.core.adapter;

/** The home slider: which folder-course screen (useFirstFlag) and whether web links (useSecondFlag) its slides open. */
public final class SliderAdapter {
    public boolean useFirstFlag;
    public boolean useSecondFlag;
}
