package listeners;

public interface ShareDetailListener extends ActivityContext {
    void emptyDataSet(String arg0);
}
