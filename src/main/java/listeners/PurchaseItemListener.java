/*
 * Has no methods, so it imposes nothing on implementors.
 */
package listeners;

public interface PurchaseItemListener {
}
