package q1;

public interface TestTitleFragmentListener {
}
