/*
 * Stand-in for chatkit's MessagesListAdapter (not served): only its Wrapper, which holds one item
 * of the list, as the app's click code reads it.
 */
package com.stfalcon.chatkit.messages;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesListAdapter<MESSAGE extends IMessage> {

    public class Wrapper<DATA> {
        public DATA item;
    }
}
