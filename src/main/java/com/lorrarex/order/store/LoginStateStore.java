/*
 * Remembers across restarts whether a user is logged in, using one boolean in a private
 * SharedPreferences file. SplashActivity reads it, together with the stored login row, to decide
 * whether to log in again automatically.
 */
package com.lorrarex.order.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether a user is logged in, kept across starts.
 */
public class LoginStateStore {

    private static LoginStateStore instance;
    private final SharedPreferences preferences;

    private LoginStateStore(Context context) {
        preferences = context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }

    public static synchronized LoginStateStore getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so this singleton never
            // keeps an activity alive.
            instance = new LoginStateStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setLoggedIn(boolean loggedIn) {
        // apply() writes to disk in the background, while the in-memory value used by isLoggedIn
        // changes at once.
        preferences.edit().putBoolean("logged_in", loggedIn).apply();
    }

    public boolean isLoggedIn() {
        // Returns false when the flag has never been written, such as on a fresh install.
        return preferences.getBoolean("logged_in", false);
    }
}
