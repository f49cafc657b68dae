package listeners;

public interface TestSeriesExamListener {
    void setTestSeriesByExamId(Object arg0);
}
