/*
 * Empty interface declaring no methods; implementers take on no obligations.
 */
package callback;

public interface Result2 {
}
