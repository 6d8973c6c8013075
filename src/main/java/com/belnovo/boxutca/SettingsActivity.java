/*
 * Standalone screen that hosts SettingsFragment in its container, with a navigation icon that
 * finishes the activity.
 */
package com.belnovo.boxutca;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belnovo.forma1.R;

import app.fragments.SettingsFragment;

public class SettingsActivity extends AppCompatActivity {

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.iv_navigation).setOnClickListener(this::onNavigationClick);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frameLayoutMainContainer, new SettingsFragment(), null)
                    .commit();
        }
    }
}
