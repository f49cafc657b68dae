package listener;

public interface CourseLikeListener {
    void setLikeDislike(String message);
}
