/*
 * Declares an empty interface with no methods, usable as a type marker.
 */
package com.tornevo.core.adapter;

public interface AdapterMarker {}
