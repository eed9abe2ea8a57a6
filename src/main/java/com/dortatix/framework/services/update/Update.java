/*
 * Exposes two promise-returning calls to the service framework: checkForUpdate asks the Play Core
 * app update manager whether a newer version is available, and deployUpdate opens the app's store
 * page. setServiceMethodsMap registers both calls under IPC request keys with no parameters, and
 * setServiceName sets the name this service is known by.
 */
package com.dortatix.framework.services.update;

import android.content.Intent;
import android.net.Uri;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.storage.Storage;
import com.dortatix.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class Update extends Service {
    public Promise checkForUpdate() {
        final Promise promise = new Promise();
        // A one-element array lets the anonymous listener assign the flag, because locals captured
        // by an inner class must be effectively final.
        final boolean[] hasUpdate = {false};
        Task<AppUpdateInfo> task = AppUpdateManagerFactory.create(mContext).getAppUpdateInfo();

        task.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo updateInfo) {
                // 2 means an update is available
                hasUpdate[0] = updateInfo.updateAvailability() == 2;
                try {
                    // Resolves with {hasUpdate, silent:false}; silent is fixed to false here.
                    promise.resolve(new JSONObject().put("hasUpdate", hasUpdate[0]).put("silent", false));
                } catch (JSONException e) {
                    Logger.error("[Update] (checkForUpdate) failed to put result " + e);
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Rejects with null, so callers get no error detail; the exception is only logged.
                promise.reject(null);
                Logger.error("[Update] (checkForUpdate) onFailure: failed to update app" + e);
            }
        });
        return promise;
    }

    public Promise deployUpdate() {
        final Promise promise = new Promise();
        final String appPackageName = mContext.getPackageName();

        // Tries the market scheme first; if no activity resolves it, the https store page is
        // tried, and if neither resolves, the promise is rejected.
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName));
        if (Storage.isIntentWorks(mContext, i)) {
            ActivityForResult.startActivityForResult(mContext, i, new ActivityForResult.ActivityResultRunnable() {
                @Override
                public void run(int resultCode, Intent data) {
                    try {
                        // Resolves with the URL once the launched activity returns, whatever
                        // resultCode is, so the result does not show whether an update was
                        // installed.
                        promise.resolve(new JSONObject().put("url", Uri.parse("market://details?id=" + appPackageName)));
                    } catch (JSONException e) {
                        promise.reject(null);
                        Logger.error("[Update] (deployUpdate) failed to put result1 " + e);
                    }
                }
            });
        } else {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            if (Storage.isIntentWorks(mContext, i)) {
                ActivityForResult.startActivityForResult(mContext, i, new ActivityForResult.ActivityResultRunnable() {
                    @Override
                    public void run(int resultCode, Intent data) {
                        try {
                            promise.resolve(new JSONObject().put("url", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (JSONException e) {
                            promise.reject(null);
                            Logger.error("[Update] (deployUpdate) failed to put result2 " + e);
                        }
                    }
                });
            } else {
                promise.reject(null);
            }
        }

        return promise;
    }

    @Override
    public void setServiceMethodsMap() {
        // Neither call takes parameters, which is why the name and type arrays below are empty.
        mServiceMethodsMap.put(IPC.request.CHECK_FOR_UPDATE, "checkForUpdate");
        mServiceMethodsMap.put(IPC.request.DEPLOY_UPDATE, "deployUpdate");
        mNativeMethodParamNames.put("checkForUpdate", new String[]{});
        mNativeMethodParamNames.put("deployUpdate", new String[]{});
        mNativeMethodParamTypes.put("checkForUpdate", new Class[]{});
        mNativeMethodParamTypes.put("deployUpdate", new Class[]{});
    }

    @Override
    public void setServiceName() {
        mServiceName = "update";
    }
}
