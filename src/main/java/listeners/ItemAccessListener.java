/*
 * Declares no members, so implementing it adds no requirements.
 */
package listeners;

public interface ItemAccessListener {
}
