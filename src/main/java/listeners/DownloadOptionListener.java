/*
 * Inherits setChapterData and ActivityContext through ChapterListener and adds nothing itself.
 */
package listeners;

public interface DownloadOptionListener extends ChapterListener {
}
