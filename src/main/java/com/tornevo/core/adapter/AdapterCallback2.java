/*
 * Declares an empty marker interface with no methods for implementers to satisfy.
 */
package com.tornevo.core.adapter;

public interface AdapterCallback2 {
}
