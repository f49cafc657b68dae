package com.tornevo.core.activity;

/** The test screen that a click of ActivityClickDispatcher kind 6 acts on. */
public final class TestPayload {
    public final TestActivity target;

    public TestPayload(TestActivity target) {
        this.target = target;
    }
}
