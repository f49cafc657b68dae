package listener;

public interface PairAdapter {
    void close();
    void errorGeneratingReport();
}
