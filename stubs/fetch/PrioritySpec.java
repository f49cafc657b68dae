/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** A network type with its value and priority. */
public final class PrioritySpec {
    public final int id;
    public final int value;
    public final int priority;

    public PrioritySpec(int id, int value, int priority) {
        this.id = id;
        this.value = value;
        this.priority = priority;
    }
}
