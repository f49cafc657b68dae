/*
 * Mutable list item whose equality and hash use only id, so two items with the same id match
 * regardless of text or times; toString gives the text or an empty string.
 */
package com.tornevo.core.adapter;

import display.DisplayText;

public final class TimedListItem {
    public int id;
    public DisplayText text;
    public long startTime;
    public long endTime;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof TimedListItem && ((TimedListItem) other).id == id;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        return text == null ? "" : text.toString();
    }
}
