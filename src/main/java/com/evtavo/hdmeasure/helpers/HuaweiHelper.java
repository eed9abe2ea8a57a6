/*
 * Shows a dialog asking the user to enable the app in a vendor system manager's protected-apps
 * screen, and opens that screen with a shell am start command for the current user. Detection
 * rests on whether that screen's activity resolves. A flag in the "ProtectedApps" preferences file
 * stops the prompt once the user decides, and devices without the screen get the flag at once.
 */
package com.evtavo.hdmeasure.helpers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.evtavo.hdmeasure.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class HuaweiHelper {

    private static final String PREFS_NAME = "ProtectedApps";
    private static final String saveIfSkip = "skipProtectedAppsMessage";

    /**
     * Retrieves the user serial number from <code>UserManager</code>
     * using reflection
     *
     * @param context the context
     * @return the user serial number or empty string
     */
    private static String getUserSerial(Context context) {
        //noinspection ResourceType
        Object userManager = context.getSystemService(Context.USER_SERVICE);
        // Without a user manager there is no serial, and the command then ends with an empty
        // --user argument.
        if (null == userManager) return "";

        try {
            // Both methods are reached by reflection; myUserHandle is static, so the class object
            // passed to invoke is ignored.
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", new Class<?>[0]);
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }
        return "";
    }

    public static void huaweiProtectedApps(Context context) {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial(context);
            // The process is started but not waited on, its output and exit status are not read,
            // and an IOException is dropped.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    public static void ifHuaweiAlert(final Context context) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean skipProtectedAppsMessage = settings.getBoolean(saveIfSkip, false);

        if (!skipProtectedAppsMessage) {
            final SharedPreferences.Editor editor = settings.edit();

            boolean is_huawei = HuaweiHelper.isHuaweiDevice(context);
            if (is_huawei) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent because the dialog takes the view through setView.
                @SuppressLint("InflateParams") View checkboxLayout = inflater.inflate(R.layout.huawei_protected, null);
                final CheckBox dontShowAgain = checkboxLayout.findViewById(R.id.skip);
                // Pre-checked, so either button stores the skip flag unless the user unticks it
                // first.
                dontShowAgain.setChecked(true);

                // AlertDialog needs a context that can host a window, such as an Activity; closing
                // it by back press or an outside touch runs neither listener, so the flag stays
                // unset and the dialog shows again next time.
                new AlertDialog.Builder(context)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Huawei Protected Apps")
                        .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", context.getString(R.string.app_name)))
                        .setView(checkboxLayout)

                        .setPositiveButton("Protected Apps", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The editor was created before the dialog and is shared by both
                                // listeners; apply writes asynchronously.
                                if (dontShowAgain.isChecked()) {
                                    editor.putBoolean(saveIfSkip, true);
                                    editor.apply();
                                }
                                // Opens the screen whether or not the flag was saved.
                                huaweiProtectedApps(context);
                            }
                        })

                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (dontShowAgain.isChecked()) {
                                    editor.putBoolean(saveIfSkip, true);
                                    editor.apply();
                                }
                            }
                        })

                        .show();
            } else {
                // Marking these devices as skipped means later calls return before querying the
                // package manager.
                editor.putBoolean(saveIfSkip, true);
                editor.apply();
            }
        }
    }


    private static boolean isCallable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, as
        // startActivity would need.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean isHuaweiDevice(Context context) {
        Intent intent = new Intent();
        // The explicit component is the same system-manager activity that the shell command
        // launches.
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        return isCallable(context, intent);
    }
}
