/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package j4;

public enum ExecutionMode {
    PARALLEL,
    SEQUENTIAL
}
