/*
 * Empty interface; implementing it requires no methods.
 */
package callbacks;

public interface VersionCheckCallback {
}
