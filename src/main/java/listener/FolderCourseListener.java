package listener;

public interface FolderCourseListener {
}
