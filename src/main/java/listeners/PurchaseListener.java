/*
 * Declares no members, so implementing it adds no contract.
 */
package listeners;

public interface PurchaseListener {
}
