/*
 * Orders LiveChatModel items by when they were posted. Each postedAt value is turned into text,
 * reformatted by DateFormatter and parsed with the supplied SimpleDateFormat, and the two parsed
 * dates are then compared.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import formatting.DateFormatter;

public final class DateComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public DateComparator(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compareResult;
        LiveChatModel liveChatModel = (LiveChatModel) first;
        LiveChatModel liveChatModel2 = (LiveChatModel) second;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Date date = parsePostedAt(simpleDateFormat, liveChatModel);
        Date date2 = parsePostedAt(simpleDateFormat, liveChatModel2);
        // When a parse fails, a missing date sorts after a present one and two missing dates
        // compare equal; for example, null against a date gives 1 - 0 = 1.
        if (date == null || date2 == null) {
            compareResult = (date == null ? 1 : 0) - (date2 == null ? 1 : 0);
        } else {
            compareResult = date.compareTo(date2);
        }
        return compareResult;
    }

    private static Date parsePostedAt(SimpleDateFormat format, LiveChatModel model) {
        try {
            return format.parse(DateFormatter.formatDate(String.valueOf(model.getPostedAt())));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
