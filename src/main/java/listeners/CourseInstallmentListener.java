/*
 * Declares no methods, so implementors take on no obligations.
 */
package listeners;

public interface CourseInstallmentListener {
}
