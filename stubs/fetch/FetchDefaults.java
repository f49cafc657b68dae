/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Fetch's defaults. */
public final class FetchDefaults {
    public static final FetchLogger defaultLogger = new FetchLogger();
    public static final FetchSettings defaultSettings = new FetchSettings(false, "fetch2");
    public static final FetchNotifier defaultNotifier = new FetchNotifier();
    public static final FetchListener defaultListener = new FetchListener() {};

    private FetchDefaults() {}
}
