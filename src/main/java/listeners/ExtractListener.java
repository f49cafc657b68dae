/*
 * Reports completion as a boolean, together with a DisplayText result.
 */
package listeners;

import display.DisplayText;

public interface ExtractListener {
    void onComplete(boolean isExtractComplete, DisplayText displayText);
}
