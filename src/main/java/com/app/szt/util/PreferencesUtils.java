/*
 * Each getter reads one string key from the private preferences file NAME through App.instance, so
 * the application must already be created.
 */
package com.app.szt.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.szt.App;

/**
 * The signed-in student and the chosen subject.
 */
public class PreferencesUtils {

    public static final String NAME = "szt";

    private static String get(String key) {
        SharedPreferences sp = App.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // A key never written gives an empty string, not null.
        return sp.getString(key, "");
    }

    public static String userId() {
        return get("userId");
    }

    public static String token() {
        return get("token");
    }

    public static String getTikuSubjectId() {
        return get("tikuSubjectId");
    }
}
