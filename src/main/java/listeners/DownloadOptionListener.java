package listeners;

import q1.ChapterListener;

public interface DownloadOptionListener extends ChapterListener {
}
