package helpers;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;

/** The test screen's layout type, taken from the selected test title's uiType. */
public final class Pagination {
    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    /** A uiType that names no TestUiTypes value (case-insensitive), or none, gives DEFAULT. */
    public void setTestTitle(TestTitleModel testTitle) {
        uiType = TestUiTypes.DEFAULT;
        if (testTitle == null) return;
        for (TestUiTypes type : TestUiTypes.values()) {
            if (type.getValue().equalsIgnoreCase(testTitle.getUiType())) uiType = type;
        }
    }

    /** Id of the drawable with this name in the app's package, 0 when there is none. */
    public int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
