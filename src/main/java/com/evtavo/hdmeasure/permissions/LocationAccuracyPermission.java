/*
 * Treats location accuracy as a permission that counts as granted only when both the GPS and the
 * network location providers are enabled. It asks for it by showing a dialog whose single button
 * opens the system location source settings. It passes a null permission array to the base class,
 * so it carries no runtime permission strings.
 */
package com.evtavo.hdmeasure.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmeasure.R;

/**
 * Class to handle location services accuracy permission
 *
 * @see PermissionAdapter
 */
public class LocationAccuracyPermission extends Permission {

    public LocationAccuracyPermission(Activity context, int id, String text, int image, String description) {
        super(context, id, text, image, description, null);
    }

    @Override
    public boolean isGranted() {
        LocationManager service = (LocationManager)getContext().getSystemService(Context.LOCATION_SERVICE);
        // Turning off either provider makes this false, so a GPS-only or network-only setting
        // still counts as not granted.
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return enabled;
    }

    @Override
    public void requestPermission() {
        // Nothing is granted here. The outcome is only seen when isGranted is called again, for
        // example after the user comes back from settings.
        new MaterialDialog.Builder(getContext())
                .title(R.string.sb_Permission_LocationMethod)
                .content(R.string.sb_Permission_LocationMethodContent)
                .positiveText(R.string.sb_settings)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        getContext().startActivity(intent);
                    }
                }).show();
    }
}
