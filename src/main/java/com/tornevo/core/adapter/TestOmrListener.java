package com.tornevo.core.adapter;

/** The host of a PDF/OMR TestSeriesAdapter (a TestOmrFragment). */
public interface TestOmrListener extends listeners.ActivityContext {
}
