package constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The messaging topics every buyer follows after a purchase.
 */
public final class TopicConstants {
    private TopicConstants() {}

    public static final List<String> topics = Collections.unmodifiableList(Arrays.asList("paid_users"));
}
