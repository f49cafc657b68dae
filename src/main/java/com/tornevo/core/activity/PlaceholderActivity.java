/*
 * Declares an empty final class with no members or behavior.
 */
package com.tornevo.core.activity;

public final class PlaceholderActivity {
}
