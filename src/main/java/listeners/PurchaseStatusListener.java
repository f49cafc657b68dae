/*
 * An interface with no methods, so it carries no requirements.
 */
package listeners;

public interface PurchaseStatusListener {
}
