package notification;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NotificationEntity;
import java.util.List;

/** Gson type of the stored notification list. */
public final class NotificationListType extends TypeToken<List<NotificationEntity>> {
}
