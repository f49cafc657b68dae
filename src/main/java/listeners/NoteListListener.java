/*
 * Adds nothing to the members inherited from ActivityContext.
 */
package listeners;

public interface NoteListListener extends ActivityContext {
}
