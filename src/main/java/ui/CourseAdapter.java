package ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.GridModel;
import java.util.List;

/** Gson type of the stored home tiles. */
public final class CourseAdapter extends TypeToken<List<GridModel>> {
}
