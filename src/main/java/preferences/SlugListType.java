package preferences;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Gson type of the stored topic slugs. */
public final class SlugListType extends TypeToken<List<String>> {
}
