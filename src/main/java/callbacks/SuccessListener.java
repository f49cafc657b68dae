/*
 * Has no methods, so it serves only as a type to implement.
 */
package callbacks;

public interface SuccessListener {
}
