/*
 * Declares no methods, so it places no requirement on implementors.
 */
package listeners;

public interface FeedListener {
}
