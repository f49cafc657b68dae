/*
 * Single callback that passes the implementor an int video position.
 */
package listeners;

public interface StreamListener {
    void setVideoPosition(int arg0);
}
