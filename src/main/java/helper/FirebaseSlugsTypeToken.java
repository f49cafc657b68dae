package helper;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Gson type of the stored Firebase topic slugs. */
public final class FirebaseSlugsTypeToken extends TypeToken<List<String>> {
}
