/*
 * Stores notifications as one JSON array under NOTIFICATION_LIST in shared preferences.
 * addNotifications reads the filtered list, appends only when no entry shares the new id, and
 * writes the list back. Reads drop malformed entries, so adding a notification also purges them
 * from storage.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import com.tornevo.core.model.NotificationEntity;

public final class NotificationViewModel extends CustomViewModel {
    public NotificationViewModel(Application application) {
        super(application);
    }

    /**
     * Keeps only entries with a non-zero id and non-null title, body and url. Order is kept.
     */
    private final ArrayList<NotificationEntity> filterInvalidNotifications(ArrayList<NotificationEntity> arrayList) {
        ArrayList<NotificationEntity> result = new ArrayList<>();
        Iterator<NotificationEntity> iterator = arrayList.iterator();
        while (iterator.hasNext()) {

            NotificationEntity notificationEntity = (NotificationEntity) iterator.next();
            if (notificationEntity.id != 0 && notificationEntity.title != null && notificationEntity.body != null && notificationEntity.url != null) {
                result.add(notificationEntity);
            }
        }


        return result;
    }


    /**
     * Linear scan by id that returns true on the first match. Example: with stored ids [3, 7], id
     * 7 gives true and id 5 gives false.
     */
    private final boolean isNotificationAlreadyPresent(int id, ArrayList<NotificationEntity> notifications) {
        Iterator<NotificationEntity> iterator = notifications.iterator();
        Object result = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((NotificationEntity) next).id == id) {
                    result = next;
                    break;
                }
            } else {
                break;
            }
        }
        return result != null;
    }

    public final void addNotifications(NotificationEntity notificationEntity) {
        ArrayList<NotificationEntity> notificationEntityList = getNotificationEntityList();
        // A duplicate id leaves storage untouched, even if the new entry's title or body differ.
        if (!isNotificationAlreadyPresent(notificationEntity.id, notificationEntityList)) {
            notificationEntityList.add(notificationEntity);
            getEditor().putString("NOTIFICATION_LIST", new Gson().toJson(notificationEntityList));
            getEditor().commit();
        }
    }

    public final ArrayList<NotificationEntity> getNotificationEntityList() {
        Type type = new TypeToken<ArrayList<NotificationEntity>>() {}.getType();
        ArrayList<NotificationEntity> arrayList = (ArrayList<NotificationEntity>) new Gson().fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null), type);
        // A missing key yields an empty list; otherwise the stored list passes through the
        // validity filter.
        return arrayList == null ? new ArrayList<>() : filterInvalidNotifications(arrayList);
    }
}
