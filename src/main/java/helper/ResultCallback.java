/*
 * Callback that hands one result, of any type, back to its caller.
 */
package helper;

public interface ResultCallback {
    void onResult(Object obj);
}
