/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.tornevo.core.adapter;

public
interface AdapterCallback {
}
