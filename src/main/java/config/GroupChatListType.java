package config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps the list-of-group-chat-ids type for Gson.
 */
public class GroupChatListType extends TypeToken<List<String>> {
    public GroupChatListType() {}
}
