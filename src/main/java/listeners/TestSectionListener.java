package listeners;

public interface TestSectionListener {
    void activateNextButton(boolean arg0);
}
