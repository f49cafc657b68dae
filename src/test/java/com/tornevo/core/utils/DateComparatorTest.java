/*
 * Plain JUnit test that sorts live chat messages with DateComparator and checks the resulting
 * order by comment text. Posting times are mostly long milliseconds, but one message gives the
 * same kind of value as a String, so the comparator must read both forms.
 */
package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;

import com.tornevo.core.model.LiveChatModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;

/** Live chat messages are shown oldest first, by their posting time (milliseconds, as text or number). */
public class DateComparatorTest {

    private static LiveChatModel message(String comment, Object postedAt) {
        LiveChatModel m = new LiveChatModel();
        m.setUserComment(comment);
        m.setPostedAt(postedAt);
        return m;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messagesAreOrderedByPostingTimeAcrossNoonAndDays() {
        long morning = 1_700_000_000_000L;
        List<LiveChatModel> chat = new ArrayList<>(Arrays.asList(
                message("next day", morning + 86_400_000L),
                message("afternoon", morning + 5 * 3_600_000L),
                message("morning", String.valueOf(morning)),
                message("a second later", morning + 1_000L)));
        // Offsets from morning are 1,000 ms, 5 × 3,600,000 ms (five hours) and 86,400,000 ms (one
        // day); the list starts shuffled, so only a sort by actual time gives the expected order.
        chat.sort(new DateComparator(new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH)));
        assertEquals("morning,a second later,afternoon,next day",
                chat.stream().map(LiveChatModel::getUserComment).collect(Collectors.joining(",")));
    }
}
