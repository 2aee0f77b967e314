/*
 * Wraps a backend response; Gson fills its payload into data.
 */
package com.app.szt.bean;

public class BasicModel<T> {

    private T data;

    public T getData() {
        return data;
    }
}
