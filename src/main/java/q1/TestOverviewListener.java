package q1;

public interface TestOverviewListener {
}
