/*
 * Declares no methods, so implementing it adds only a type.
 */
package callbacks;

public interface ApiResponse {
}
