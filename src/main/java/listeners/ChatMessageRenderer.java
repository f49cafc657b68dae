/*
 * Both methods take a View and an AUUIChatModel, one for clicks and one for rendering.
 */
package listeners;

import android.view.View;
import com.tornevo.core.model.AUUIChatModel;

public interface ChatMessageRenderer {
    void onItemClick(View view, AUUIChatModel model);
    void render(View view, AUUIChatModel model);
}
