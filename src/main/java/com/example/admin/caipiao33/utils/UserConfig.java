/*
 * One eagerly created instance stores the token as Gson JSON under "token" through SharedPreUtils.
 * Each read parses the stored text again, so callers get a fresh object each time.
 */
package com.example.admin.caipiao33.utils;

import android.content.Context;

import com.example.admin.caipiao33.bean.TokenBean;
import com.google.gson.Gson;

/**
 * Keeps the login token (TokenBean) in SharedPreferences; getToken gives null when logged out.
 */
public class UserConfig {

    private static final String KEY_TOKEN = "token";
    private static final UserConfig instance = new UserConfig();

    public static UserConfig getInstance() {
        return instance;
    }

    public TokenBean getToken(Context context) {
        String json = SharedPreUtils.getString(KEY_TOKEN, null, context);
        // An absent key yields the null default, which maps to null instead of being parsed.
        return json == null ? null : new Gson().fromJson(json, TokenBean.class);
    }

    public void setToken(Context context, TokenBean token) {
        SharedPreUtils.putString(KEY_TOKEN, new Gson().toJson(token), context);
    }

    public void clearToken(Context context) {
        // Putting null removes the key from SharedPreferences, so the next getToken returns null.
        SharedPreUtils.putString(KEY_TOKEN, null, context);
    }
}
