/*
 * Adds to ActivityContext one callback that passes like or dislike data as a String.
 */
package listeners;

public interface LikeListener extends ActivityContext {
    void setLikeDislike(String data);
}
