package listeners;

public interface ShareDetailListener {
    void emptyDataSet(String arg0);
}
