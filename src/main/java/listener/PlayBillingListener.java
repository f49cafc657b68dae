/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package listener;

public interface PlayBillingListener {
}
