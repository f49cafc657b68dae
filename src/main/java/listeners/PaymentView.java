/*
 * Declares no methods, so implementors owe nothing to it.
 */
package listeners;

public interface PaymentView {
}
