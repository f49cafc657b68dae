/*
 * Declares no methods, so implementers are identified by type alone.
 */
package listeners;

public interface TestTitleFragmentListener {
}
