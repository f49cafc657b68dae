/*
 * Has no methods, so implementing it imposes no contract.
 */
package listeners;

public interface SubjectiveHost {
}
