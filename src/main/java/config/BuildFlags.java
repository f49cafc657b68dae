package config;

/** Flags that the build and the running app set for every screen. */
public final class BuildFlags {
    /** Screens block screenshots and screen recording while this is set. */
    public static boolean screenshotBlocked;

    /** The players, the PDF viewer and the doubt answers block screen recording while this is set. */
    public static boolean recordingBlocked;

    /** The backend's base URL; the system property "api.base.url" points the app at another server. */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.tutor.example/");

    /** Set when a list must be fetched again instead of being shown from what it holds. */
    public static boolean forceRefresh;

    /** Set while a test is opened to view its solution. */
    public static boolean isViewSolution;

    /** The name of the subject chosen last in a test series. */
    public static String selectedSubjectName;

    private BuildFlags() {}
}
