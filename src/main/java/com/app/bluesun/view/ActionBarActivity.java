package com.app.bluesun.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.bluesun.utils.SourceConfigRepository;

import unnamed.ConfigLoader;
import unnamed.Preferences;

/** Base of the app's screens. */
public class ActionBarActivity extends AppCompatActivity {

    /** Minimum fetch interval of the remote config, in seconds. */
    public static long FETCH_INTERVAL = 3600;
    public static int stateFlag;
    public static int defaultState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Firebase stand-ins are set up once per process before any screen uses them.
        ConfigLoader.load(this);
        // The interval Splash stores on an upgrade holds for the starts after it
        FETCH_INTERVAL = new Preferences(this).prefs.getInt("FETCH_INTERVAL", (int) FETCH_INTERVAL);
        super.onCreate(savedInstanceState);
    }

    public static SourceConfigRepository getConfigRepository() {
        return SourceConfigRepository.getInstance();
    }

    /** Screens that scan the device's CA store override this. */
    public void certificates() {
    }
}
