/*
 * Single callback, categorizedOnClick, which passes one String to the implementor.
 */
package listeners;

public interface CategoryListener {
    void categorizedOnClick(String arg0);
}
