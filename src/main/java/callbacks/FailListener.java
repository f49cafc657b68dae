/*
 * Method-free interface; any class can implement it with no code.
 */
package callbacks;

public interface FailListener {
}
