/*
 * Declares setTabPosition, which receives a single int tab position.
 */
package listener;

public interface TabPositionListener {
    void setTabPosition(int arg0);
}
