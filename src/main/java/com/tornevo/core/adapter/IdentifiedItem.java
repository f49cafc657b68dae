/*
 * Item keyed by an int: equality and hash code use only key, so two items with key 5 but different
 * content, timeRemaining or speed are equal and both hash to 5.
 */
package com.tornevo.core.adapter;

import display.DisplayText;

public final class IdentifiedItem {
    public int key;
    public DisplayText content;
    public long timeRemaining;
    public long speed;

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdentifiedItem) || ((IdentifiedItem)o).key != this.key) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    @Override
    public final String toString() {
        // Shows the content's text, or an empty string when content is null.
        final DisplayText content = this.content;
        return (content == null) ? "" : content.toString();
    }
}
