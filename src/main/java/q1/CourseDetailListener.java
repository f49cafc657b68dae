package q1;

import listeners.ActivityContext;

public interface CourseDetailListener extends ActivityContext {
}
