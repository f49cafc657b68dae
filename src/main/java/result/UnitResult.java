package result;

/** The single value of calls that return nothing. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
