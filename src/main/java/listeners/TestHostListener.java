/*
 * Declares no methods, so implementing it adds no obligations.
 */
package listeners;

public interface TestHostListener {
}
