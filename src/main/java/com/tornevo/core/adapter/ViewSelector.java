package com.tornevo.core.adapter;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface ViewSelector {
}
