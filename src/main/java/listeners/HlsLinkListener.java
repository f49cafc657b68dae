/*
 * Declares no methods, so implementing it adds no contract.
 */
package listeners;

public interface HlsLinkListener {
}
