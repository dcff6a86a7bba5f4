/*
 * Generic wrapper whose data field takes payload type T; getData returns it unchanged.
 */
package com.bramerel.app.bean;

/** The photo server's answer: a code (0 for success), a message and the payload. */
public class HttpBean<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
