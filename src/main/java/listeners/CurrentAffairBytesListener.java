/*
 * Declares nothing beyond what ActivityContext already requires of implementors.
 */
package listeners;

public interface CurrentAffairBytesListener extends ActivityContext {
}
