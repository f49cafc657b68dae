package q1;

public interface ChapterListener {
}
