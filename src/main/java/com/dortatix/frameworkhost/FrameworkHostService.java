package com.dortatix.frameworkhost;

import android.app.Activity;
import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.Kernel;
import com.dortatix.logger.Logger;

/**
 * FrameworkHostService - hosts the framework inside the app: keeps the container activity (used
 * by services that need an activity, e.g. permissions and guidance) and the container version
 * (InstallAgent installs the assets again when it changes), then starts the Kernel.
 */
public class FrameworkHostService {
    // version of the app that hosts the framework
    public static String containerVersion = "";

    // activity that hosts the framework's web view
    public static Activity containerActivity;

    private FrameworkHostService() {
    }

    /**
     * Resolves once the Kernel has installed the assets and started the services.
     */
    public static Promise initialize(Context context, String version, Activity activity) {
        containerVersion = version == null ? "" : version;
        containerActivity = activity;
        Logger.log("[FrameworkHostService] (initialize) container version: " + containerVersion);
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Kernel.initialize(appContext);
    }
}
