package chat;

/** An attachment item of a chat message list (the item a MessagesListAdapter row wraps). */
public final class MessageAttachment {
}
