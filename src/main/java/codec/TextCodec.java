package codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The text form of stored values that come encoded: Base64 of the UTF-8 bytes. */
public final class TextCodec {

    private TextCodec() {
    }

    public static String decode(String value) {
        return new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
    }
}
