package app.ui;

/** The listener a screen hands to the test series list: the screen and the kind of list (4: test series by exam). */
public final class TestSeriesListener {
    public final Object target;
    public final int type;

    public TestSeriesListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
