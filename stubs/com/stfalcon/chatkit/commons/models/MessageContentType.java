/* Stand-in for chatkit's MessageContentType (not served): Image marks a message that shows an image. */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
    }
}
