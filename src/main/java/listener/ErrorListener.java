/*
 * Extends ActivityContext and declares no methods of its own.
 */
package listener;

import listeners.ActivityContext;

public interface ErrorListener extends ActivityContext {
}
