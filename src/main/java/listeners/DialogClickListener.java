/*
 * Declares no methods, so implementing it imposes no contract.
 */
package listeners;

public interface DialogClickListener {
}
