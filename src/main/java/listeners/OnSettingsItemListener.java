/*
 * Adds one callback with no arguments that signals a submitted rating.
 */
package listeners;

public interface OnSettingsItemListener extends ActivityContext {
    void ratingSubmitted();
}
