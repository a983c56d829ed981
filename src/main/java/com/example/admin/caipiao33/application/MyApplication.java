package com.example.admin.caipiao33.application;

import android.app.Application;

import com.anupcowkur.reservoir.Reservoir;

import java.io.IOException;

/**
 * The app's Application; getInstance() gives the app context to code that has none.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the cache that LoginPresenter fills with the bonus table and BuyDetailActivity reads
        try {
            Reservoir.init(this, 2048 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
