/*
 * Interface with no methods, usable only as a type marker.
 */
package callbacks;

public interface NoteCategoryListener {
}
