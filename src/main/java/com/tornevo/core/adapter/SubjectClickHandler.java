package com.tornevo.core.adapter;

/** Receives the subject tapped in the subject list: SubjectClickListener2's onClick. */
public interface SubjectClickHandler extends SubjectClickListener2 {
}
