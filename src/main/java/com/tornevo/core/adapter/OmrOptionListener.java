package com.tornevo.core.adapter;

/** Receives the OMR option tapped in an OmrOptionAdapter. */
public interface OmrOptionListener {
    void optionSelected(String option);
}
