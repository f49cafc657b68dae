/*
 * Declares no methods, so a class implementing it takes on no obligations.
 */
package listeners;

public interface BookSelectClickListener {
}
