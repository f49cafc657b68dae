package ui;

/** Extra state handed to ContentListAdapter's live-video mode by its host. */
public interface ExtraData {
}
