package com.sh.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. App hands it the application context
 * before any activity reads it.
 */
public class SettingSp {

    public static final String FILE_NAME = "setting_sp";

    private static final SettingSp INSTANCE = new SettingSp();

    private SharedPreferences sp;

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
