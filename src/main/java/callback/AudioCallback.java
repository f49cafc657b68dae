/*
 * One-method listener notified on dismissal; implementations decide what follows.
 */
package callback;

public interface AudioCallback {
    void onDismiss();
}
