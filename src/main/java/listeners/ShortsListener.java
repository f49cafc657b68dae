/*
 * Adds no members beyond those of ActivityContext.
 */
package listeners;

public interface ShortsListener extends ActivityContext {
}
