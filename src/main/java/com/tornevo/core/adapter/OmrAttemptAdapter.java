package com.tornevo.core.adapter;

/** A list of a test's OMR answers; a tap moves the test to that question. */
public final class OmrAttemptAdapter {
    public QuestionNavigator listener;
}
