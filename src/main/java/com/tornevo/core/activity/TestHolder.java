package com.tornevo.core.activity;

/** Holds the test screen for its question navigator's controls. */
public final class TestHolder {
    public final TestActivity activity;

    public TestHolder(TestActivity activity) {
        this.activity = activity;
    }
}
