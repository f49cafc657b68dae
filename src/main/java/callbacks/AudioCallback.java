/*
 * Single-method listener receiving one untyped value, which implementers cast as needed.
 */
package callbacks;

public interface AudioCallback {
    void onValueReceived(Object obj);
}
