package display;

/** A download as the download lists show it. */
public interface DisplayText {
}
