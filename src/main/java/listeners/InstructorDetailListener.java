/*
 * Has no methods, so implementors need supply nothing.
 */
package listeners;

public interface InstructorDetailListener {
}
