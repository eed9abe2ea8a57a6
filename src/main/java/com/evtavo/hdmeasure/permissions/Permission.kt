/*
 * Groups the Android runtime permissions that one feature needs, together with a label, image and
 * description for display. isGranted is false if any permission in the array is denied. checked
 * holds that result as it was when the object was built and changes only through updateChecked, so
 * callers should refresh it after a request result or a return from settings. requestPermission
 * and the settings page opened by showRequiredDialog both use id as the request code, so results
 * can be matched back to this object.
 */
package com.evtavo.hdmeasure.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme


open class Permission(var context: Activity, var id: Int, var text: String, @DrawableRes var image: Int, var description: String, var permissions: Array<String>) {

    /**
     * Evaluated once at construction and stale after the user grants or revokes anything, until
     * updateChecked runs.
     */
    @JvmField
    var checked: Boolean = isGranted

    open val isGranted: Boolean
        get() {
            if (permissions == null)
                return false

            for (p in permissions)
                if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_DENIED)
                    return false

            return true
        }

    open fun requestPermission() {
        if (permissions != null)
            ActivityCompat.requestPermissions(context, permissions, id)
    }

    open fun showRequiredDialog() {
        var content = "This permission is required, you must enable it through the settings page"
        content += "\nClick 'Permissions' then scroll down to permissions and enable $text."

        // Location permission gets an extra hint, since the settings page lets the user pick
        // approximate instead of precise location.
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            content = content + "\nPlease choose precise location."

        MaterialDialog.Builder(context)
                .title(text)
                .content(content)
                .theme(Theme.LIGHT)
                .positiveText("Permissions")
                .onPositive { dialog: MaterialDialog, action: DialogAction ->
                    // Opens this app's system settings page so the user can grant the permission there
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivityForResult(intent, id)
                }
                .show()
    }

    fun updateChecked() {
        checked = isGranted
    }

}
