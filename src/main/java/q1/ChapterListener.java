package q1;

import listeners.ActivityContext;

public interface ChapterListener extends ActivityContext {
}
