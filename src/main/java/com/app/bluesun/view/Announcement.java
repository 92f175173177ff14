package com.app.bluesun.view;

import android.os.Bundle;
import android.widget.TextView;

import com.app.bluesun.R;

import unnamed.Preferences;

/** Shown instead of the home screen while the config's shutdown switch is on: the config's announcement text. */
public class Announcement extends ActionBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        ((TextView) findViewById(R.id.message)).setText(new Preferences(this).getString("announcement"));
    }
}
