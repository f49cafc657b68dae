/* Stand-in for chatkit's IMessage (not served): the message type that chatkit's holders bind. */
package com.stfalcon.chatkit.commons.models;

public interface IMessage {
}
