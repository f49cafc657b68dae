/*
 * An interface with no methods, so it carries no contract.
 */
package listeners;

public interface ItemSelectionListener {
}
