package com.example.admin.caipiao33.httputils;

/**
 * Callbacks of one HttpUtil request, all on the main thread: onSuccess or onFailed, then onFinish.
 */
public abstract class MyResponseListener<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailed(int code, String msg);

    public void onFinish() {
    }
}
