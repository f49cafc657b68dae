/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.tornevo.core.utils;

public interface AppCallback {
}
