/*
 * Registers as "applicationServer" and exposes one IPC command, GET_BASE_PATH, which answers with
 * a fixed base path in JSON. It also offers direct helpers that split a resource URL into an app
 * name (the host) and a path, and ask the packageManager service for the matching file.
 */
package com.dortatix.framework.services.applicationserver;

import android.app.Activity;
import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.internals.ValueContainer;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.packagemanager.PackageManager;
import com.dortatix.logger.Logger;

import java.io.File;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationServer extends Service {

    private final String defaultAppPath = "";

    public ApplicationServer() {}

    /**
     * GET_BASE_PATH takes no arguments, so both entries are empty arrays and callServiceMethod
     * invokes getBasePath with none.
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.protocol.request.GET_BASE_PATH, "getBasePath");

        mNativeMethodParamNames.put("getBasePath", new String[]{});

        mNativeMethodParamTypes.put("getBasePath", new Class[]{});
    }

    @Override
    public void setServiceName() {
        mServiceName = "applicationServer";
    }

    public Promise getBasePath() {
        JSONObject response = new JSONObject();
        try {
            response.put("basePath", "mce://");
        } catch (JSONException e) {
            Logger.log("[ApplicationServer] Exception (getBasePath): "+e.getClass().getSimpleName());
        }

        return Promise.resolveImmediate(response);
    }

    public String getAppNameFromURL(URI url) {
        return url.getHost();
    }

    public String getResourcePathFromURL(URI url) {
        return url.getPath();
    }

    public File getApplicationResourceByURL(Context appContext, String url)
    {
        final ValueContainer<File> appEntryPath = new ValueContainer<>();
        final String appNameFromRequest;
        final String applicationResourcePath;
        final PackageManager packageManager;

        if (appContext instanceof Activity) {
            try {
                final URI requestURI = new URI(url);
                appNameFromRequest = getAppNameFromURL(requestURI);
                applicationResourcePath = getResourcePathFromURL(requestURI);
                packageManager = (PackageManager) ServiceManager.getService("packageManager");

                if (packageManager != null) {
                    // The callback stores the resolved path as a File, and sync() is called on the
                    // chain before the value is read; a failed lookup leaves appEntryPath unset.
                    packageManager.getApplicationResourcePath(appNameFromRequest, applicationResourcePath).onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object value) {
                            appEntryPath.setValue(new File((String) value));
                        }
                    }).sync();
                }
            } catch (Exception e) {
                Logger.log("[ApplicationServer] Exception (getApplicationResourceByURL): "+e.getClass().getSimpleName());
                return null;
            }
        }

        return appEntryPath.getValue();
    }
}
