package listener;

public interface NewBlogsListener {
}
