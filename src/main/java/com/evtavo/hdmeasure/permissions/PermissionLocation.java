/*
 * A permission item for background location whose required dialog walks the user through granting
 * location all the time on the app's settings page. The message is assembled step by step, using
 * the system's own label for the background option where the platform provides one. Its OK button
 * opens this app's details screen.
 */
package com.evtavo.hdmeasure.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class PermissionLocation extends Permission {

    public PermissionLocation(Activity context, int id, String text, int image, String description, @Nullable String[] permission) {
        super(context, id, text, image, description, permission);
    }

    @Override
    public void showRequiredDialog() {

        String message = "To enable \"" + getText() + "\", please:\n" +
                "1. Tap the \"OK\" button below to open settings\n" +
                "2. Tap \"Permissions\" to show \"App permissions\" page\n" +
                "3. Tap \"Location\"\n";

        CharSequence backgroundOptionLabel = "Allow all the time";
        // getBackgroundPermissionOptionLabel exists only from API 30 (R), so older devices keep
        // the fixed English label above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundOptionLabel =  getContext().getPackageManager().getBackgroundPermissionOptionLabel();
        }

        message += "4. \"Select \"" + backgroundOptionLabel + "\" and ensure \"Use precise location\" is selected\n";
        message += "5. \"Tap \"Back\" until you return to this page";

        new MaterialDialog.Builder(getContext())
                .title(getText())
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getContext().getPackageName(), null));

                        // The item's id serves as the request code; for the items built by
                        // PermissionDialog this is PERMISSION_DIALOG. The Uri names this app's own
                        // package, so the details screen opens for this app.
                        getContext().startActivityForResult(i, getId());
                    }
                }).show();
    }
}
