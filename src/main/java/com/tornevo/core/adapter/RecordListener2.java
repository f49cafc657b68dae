/*
 * Empty interface that declares no methods, so it only marks a type.
 */
package com.tornevo.core.adapter;

public interface RecordListener2 {
}
