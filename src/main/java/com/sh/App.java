/*
 * Gives SettingSp the application context at process start, before any activity reads settings.
 */
package com.sh;

import android.app.Application;

import com.sh.util.SettingSp;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
