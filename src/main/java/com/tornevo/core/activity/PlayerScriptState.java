package com.tornevo.core.activity;

/** The web players' script state that StringValueCallback reads for results it drops. */
public final class PlayerScriptState {
    public static int state;

    private PlayerScriptState() {
    }
}
