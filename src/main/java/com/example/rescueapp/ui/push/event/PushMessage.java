/*
 * Pairs a MessageType code with a push-service CustomMessage. The private constructor makes wrap
 * the only way to build one. getMessage returns the message as Object, so callers cast it back.
 */
package com.example.rescueapp.ui.push.event;

import cn.jpush.android.api.CustomMessage;

/** A pushed message with its MessageType. */
public class PushMessage {
    private final int type;
    private final Object message;

    private PushMessage(int type, Object message) {
        this.type = type;
        this.message = message;
    }

    public static PushMessage wrap(@MessageType int type, CustomMessage message) {
        return new PushMessage(type, message);
    }

    public int getType() {
        return type;
    }

    public Object getMessage() {
        return message;
    }
}
