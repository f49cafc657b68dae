package config;

/** Values the build gives the app, and state that the YouTube and PDF paths share. */
public final class BuildConfig {
    /** Key for the YouTube Data API; the system property "youtube.api.key" sets it on this machine. */
    public static final String youtubeApiKey = System.getProperty("youtube.api.key", "");

    /** The paging token of the channel's next page of videos; null before the first page. */
    public static String nextPageToken;

    /** Set when the content opened last is a PDF. */
    public static boolean IS_PDF;

    private BuildConfig() {}
}
