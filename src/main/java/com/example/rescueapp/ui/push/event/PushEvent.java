/*
 * Carries a push result: type and success are fixed at construction, while data can be replaced
 * through setData, which returns this so calls can chain.
 */
package com.example.rescueapp.ui.push.event;

/** A push-service event: its code, whether it succeeded, and its data. */
public class PushEvent {
    private final int type;
    private final boolean success;
    private Object data;

    public PushEvent(int type, boolean success) {
        // Leaves data null.
        this(type, success, null);
    }

    /**
     * This constructor takes data as a String; setData accepts any Object.
     */
    public PushEvent(int type, boolean success, String data) {
        this.type = type;
        this.success = success;
        this.data = data;
    }

    public PushEvent setData(Object data) {
        this.data = data;
        return this;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
