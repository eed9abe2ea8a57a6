/*
 * Configures the HDAuthenticate singleton's port, API path and domain from development preferences
 * or from defaults, and can ask it to invalidate its settings afterwards.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.hdmeasure.R;

public class DevelopmentHelper {

    public static void updateHdAuthFromPrefs(Context context) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        // Uses the stored development flag and never requests a reset.
        boolean serverSettings = prefs.getBoolean(context.getString(R.string.sb_useDev), false);
        updateHdAuthFromPrefs(context, serverSettings, false);
    }

    public static void updateHdAuthFromPrefs(Context context, boolean serverSettings, boolean resetSettings) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        try {
            if (serverSettings){
                String stringPort = prefs.getString(context.getString(R.string.sb_runServerPort), "");
                int port = -1;
                if (!stringPort.equals("")) {
                    // An empty port preference gives -1; a non-numeric one throws, and the catch
                    // below applies the defaults.
                    port = Integer.parseInt(stringPort);
                }
                HDAuthenticate auth = (HDAuthenticate) HDAuthenticate.getInstance(context);
                auth.setPort(port);
                auth.setApi(prefs.getString(context.getString(R.string.sb_devApiEndpoint), "api"));
                // The domain falls back to the R.string.Domain resource when no development server
                // is stored.
                auth.setDomain(prefs.getString(context.getString(R.string.sb_devServer), context.getString(R.string.Domain)));
            } else {
                setDefauts(context);
            }
        } catch (Exception e) {
            setDefauts(context);
        }

        if (resetSettings) {
            // Runs after either path, including the fallback to defaults.
            HDAuthenticate.getInstance(context).invalidateSettings(context.getApplicationContext());
        }
    }

    /**
     * Sets the API path and port only; the domain keeps whatever value it had before.
     */
    private static void setDefauts(Context context){
        HDAuthenticate auth = (HDAuthenticate) HDAuthenticate.getInstance(context);
        auth.setApi("api");
        auth.setPort(-1);
    }
}
