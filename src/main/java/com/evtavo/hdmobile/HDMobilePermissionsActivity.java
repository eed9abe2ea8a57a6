/*
 * Onboarding screen with a single permissions slide and no skip button; pressing done records the
 * setup version, notifies listeners by local broadcast and closes the screen.
 */
package com.evtavo.hdmobile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.paolorotolo.appintro.AppIntro;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;

public class HDMobilePermissionsActivity extends AppIntro {

    public static final String ACTION_PERMISSION_CLOSE = "coms.evtavo.hdmobile.HDMobilePermissionsActivity.ACTION_PERMISSION_CLOSE";
    /**
     * Stored under "setupVersion" when done is pressed and compared by
     * HDMobileInit.showPermissionsActivity; raising it makes users with a lower stored value see
     * this screen again.
     */
    public static final int SETUP_VERSION = 1;

    SlidePermissions slidePermissions;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slidePermissions = SlidePermissions.newInstance(R.layout.slide_permissions);

        addSlide(slidePermissions);

        setSeparatorColor(ContextCompat.getColor(this, android.R.color.transparent));
        showSkipButton(false);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        // The version is saved before the broadcast and finish, so anything reacting to
        // ACTION_PERMISSION_CLOSE already sees it in the preferences.
        PreferenceHelper.getPreferences(this).edit().putInt("setupVersion", SETUP_VERSION).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_PERMISSION_CLOSE));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go only to the slide, which stays null until onCreate has run.
        if (slidePermissions != null) {
            slidePermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }
}
