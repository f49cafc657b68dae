/*
 * Adds one callback that passes a content count as a String.
 */
package listeners;

public interface StudyPassContentCallback extends ActivityContext {
    void setContentCount(String count);
}
