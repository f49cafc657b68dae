/*
 * Either generates a link from a DynamicLinkModel or shares with a title alone.
 */
package listeners;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkListener {
    void generateDynamicLink(DynamicLinkModel dynamicLinkModel);
    void shareWithoutLink(String title);
}
