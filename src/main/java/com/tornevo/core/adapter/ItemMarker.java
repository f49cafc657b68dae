/*
 * Declares an empty marker interface; implementers gain no methods from it.
 */
package com.tornevo.core.adapter;

public interface ItemMarker {
}
