/*
 * Logs the kiosk out as soon as it is created and returns to the login screen. In onCreate it
 * reads the saved login state. If the kiosk is logged in, it clears the stored login data and
 * starts LoginActivity in a new task. Either way it calls stopSelf within onCreate.
 */
package com.daldevex.shopchainkiosk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

public class LogoutService extends Service {

    private final String LOG_TAG = "LogoutService";

    private LoginPrefManager mLoginPref;

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Built from the application context, so it does not hold on to the service itself.
        mLoginPref = new LoginPrefManager(getApplicationContext());
        Log.d("Logout---", String.valueOf(mLoginPref.isLoggedIn()));
        if(mLoginPref.isLoggedIn()) {
            mLoginPref.clear();

            final Context context = getApplicationContext();
            Intent intent = new Intent(context, LoginActivity.class);
            // Needed because the activity is started from a non-activity context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            stopSelf();
        } else {
            stopSelf();
        }

    }



}
