package callbacks;

public interface TestSeriesListener {
}
