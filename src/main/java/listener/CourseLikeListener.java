/*
 * Extends LikeListener with setLikeDislike, which receives a message string.
 */
package listener;

public interface CourseLikeListener extends listeners.LikeListener {
    void setLikeDislike(String message);
}
