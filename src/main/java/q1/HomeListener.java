package q1;

public interface HomeListener {
    void hideDialog();
}
