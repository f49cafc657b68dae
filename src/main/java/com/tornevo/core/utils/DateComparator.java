package com.tornevo.core.utils;

import com.tornevo.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

import formatting.DateFormatter;

/**
 * Orders LiveChatModel items by posted time, formatting each value and then parsing it with the
 * given format.
 */
public final class DateComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public DateComparator(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareResult;
        LiveChatModel liveChatModel = (LiveChatModel) obj;
        LiveChatModel liveChatModel2 = (LiveChatModel) obj2;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        try {
            compareResult = simpleDateFormat.parse(DateFormatter.formatDate(String.valueOf(liveChatModel.getPostedAt()))).compareTo(simpleDateFormat.parse(DateFormatter.formatDate(String.valueOf(liveChatModel2.getPostedAt()))));
        } catch (ParseException e) {
            e.printStackTrace();
            compareResult = -1;
        }
        return compareResult;
    }
}
