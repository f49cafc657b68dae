package listeners;

import java.util.List;
import com.tornevo.core.model.StudyModel;

public interface MaterialListener extends ActivityContext {
    void noData();
    void showList(List list);
    void onMaterialsLoaded(List<StudyModel> list);
}
