/*
 * Provides the "host" service that answers IPC requests for framework info, stored identifiers,
 * the default locale and log writes. Initialization fills the shared FrameworkInfo with the name
 * "android", the app's version name and a framework id. That id is read from the configuration
 * service's preference store, or generated and saved there, and the init promise resolves once it
 * is set. getIdentifiers also reads the configuration service and appends the device manufacturer
 * and model to the stored identifiers. The four IPC methods answer through a Promise.
 */
package com.dortatix.framework.services.host;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.configuration.Configuration;
import com.dortatix.logger.Logger;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Host extends Service {

    private static final String TAG = Host.class.getSimpleName();
    /**
     * Preference store that getIdentifiers reads the "identifiers" entry from.
     */
    private final String HOST_SERVICE_STORE_NAME = "services_host";
    private FrameworkInfo frameworkInfo;

    /**
     * Created here so getFrameworkInfo always has an object to render, even before
     * internalServiceInitialize fills it.
     */
    public Host() {
        frameworkInfo = new FrameworkInfo();
    }

    @Override
    public void setServiceName() {
        mServiceName = "host";
    }

    /**
     * The name and type arrays registered for a method line up by position and match its parameter
     * count; for example, writeSystemLog(String message) is given {"msg"} and {String.class}.
     */
    @Override
    public void setServiceMethodsMap() {
        // Methods exposed through IPC
        mServiceMethodsMap.put(IPC.protocol.request.GET_FRAMEWORK_INFO, "getFrameworkInfo");
        mServiceMethodsMap.put(IPC.protocol.request.GET_IDENTIFIERS, "getIdentifiers");
        mServiceMethodsMap.put(IPC.protocol.request.GET_LOCALE, "getLocale");
        mServiceMethodsMap.put(IPC.protocol.request.GET_WRITE_TO_SYSTEM_LOG, "writeSystemLog");
        //These are method signatures
        mNativeMethodParamNames.put("getFrameworkInfo", new String[]{});
        mNativeMethodParamNames.put("getIdentifiers", new String[]{});
        mNativeMethodParamNames.put("getLocale", new String[]{});
        mNativeMethodParamNames.put("writeSystemLog", new String[]{"msg"});
        mNativeMethodParamTypes.put("getFrameworkInfo", new Class[]{});
        mNativeMethodParamTypes.put("getIdentifiers", new Class[]{});
        mNativeMethodParamTypes.put("getLocale", new Class[]{});
        mNativeMethodParamTypes.put("writeSystemLog", new Class[]{String.class});
    }


    /**
     * Name and version are set at once, but the returned promise resolves with null only after the
     * framework id arrives, so getFrameworkInfo called earlier returns JSON without "frameworkId".
     */
    @Override
    public Promise internalServiceInitialize() {
        final Promise pr = new Promise();
        frameworkInfo.version = getFrameworkVersion();
        frameworkInfo.name = "android";
        generateFrameworkId().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object object) {
                frameworkInfo.frameworkId = (String) object;
                pr.resolve(null);
            }
        });
        return pr;
    }

    /**
     * Reuses the framework id stored in the configuration preference store, or generates and stores a new one.
     *
     * @return Promise that resolves to the framework id
     */
    private Promise generateFrameworkId() {
        // Without a configuration service the id is regenerated every time.
        final Promise frameworkIDPromise = new Promise();
        // Generated up front but stored and used only when no usable id is found.
        final String guid = UUID.randomUUID().toString().toLowerCase();
        Configuration configurationService = (Configuration) ServiceManager.getService("configuration");
        if (configurationService != null) {
            configurationService.getPreferenceStoreValue("framework_id", "framework_id")
                    .onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object object) {
                            // A null result means no id has been stored yet, so the new one is
                            // saved and returned.
                            if (object == null) {
                                setFrameworkIDPref(guid);
                                frameworkIDPromise.resolve(guid);
                            } else {
                                try {
                                    JSONObject preferenceValue = (JSONObject) object;
                                    // getString throws JSONException when "value" is missing,
                                    // which sends control to the fallback below that saves a new
                                    // id.
                                    String persistedFrameworkId = preferenceValue.getString("value");
                                    // An empty stored id is treated as missing
                                    if (persistedFrameworkId!=null && persistedFrameworkId.length() > 0) {
                                        frameworkIDPromise.resolve(persistedFrameworkId);
                                    } else {
                                        setFrameworkIDPref(guid);
                                        frameworkIDPromise.resolve(guid);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    setFrameworkIDPref(guid);
                                    frameworkIDPromise.resolve(guid);
                                }
                            }
                        }
                    });
        } else {
            // No configuration service active, so just set up as normal
            setFrameworkIDPref(guid);
            frameworkIDPromise.resolve(guid);
        }
        return frameworkIDPromise;
    }

    /**
     * Stores the id under store "framework_id", key "framework_id", where generateFrameworkId
     * looks it up; without a configuration service nothing is saved.
     */
    public void setFrameworkIDPref(String guid) {
        Configuration configurationService = (Configuration) ServiceManager.getService("configuration");
        if (configurationService != null) {
            configurationService.setPreferenceStoreValue("framework_id", "framework_id", guid, true);
        }
    }

    /**
     * Returns the versionName of this app's own package, or "1.0.0" if the package manager cannot
     * find the package.
     */
    private String getFrameworkVersion() {
        PackageManager manager = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        String version = "1.0.0";
        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "1.0.0";
        }
        return version;
    }

    /*
        PUBLIC API
     */

    /**
     * @return Promise that resolves to the object
     *          representing the framework information payload
     *          (name, version and frameworkId).
     */
    public Promise getFrameworkInfo() {
        // The JSON is built fresh on each call, so it reflects whatever fields are set at that
        // moment.
        return new Promise().resolve(frameworkInfo.toJSON());
    }

    /**
     *  @return the stored identifiers, with the device manufacturer and model added to identifiers.device.
     */
    public Promise getIdentifiers() {
        // Rejects with null when there is no configuration service, when the result is not a
        // JSONObject, when it has no "value", or when "value" is not a JSON object. Example: a
        // stored value {"device":["x"]} resolves to {"device":["x", manufacturer, model]}, and a
        // value without "device" gets ["android", manufacturer, model].
        final Promise pr = new Promise();
        Configuration cc = (Configuration) ServiceManager.getService("configuration");
        if (cc != null) {
            cc.getPreferenceStoreValue(HOST_SERVICE_STORE_NAME, "identifiers").onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object result) {
                    if ((result!=null) && (result instanceof JSONObject)) {
                        if (((JSONObject) result).has("value")) {
                            try {
                                JSONObject value = ((JSONObject)result).getJSONObject("value");
                                JSONArray deviceIdentifiers = value.optJSONArray("device");
                                if (deviceIdentifiers == null) {
                                    deviceIdentifiers = new JSONArray();
                                    deviceIdentifiers.put("android");
                                    deviceIdentifiers.put(Build.MANUFACTURER);
                                    deviceIdentifiers.put(Build.MODEL);
                                    value.put("device", deviceIdentifiers);
                                } else {
                                    deviceIdentifiers.put(Build.MANUFACTURER).put(Build.MODEL);
                                }
                                pr.resolve(value);
                            } catch (JSONException e) {
                                Logger.error("[Host] Configuration service: sync: getIdentifiers.onDone: value field in identifiers does not exist: ", e);
                                pr.reject(null);
                            }
                        } else {
                            pr.reject(null);
                        }
                    } else {
                        pr.reject(null);
                    }
                }
            });
        } else {
            pr.reject(null);
        }
        return pr;
    }

    /**
     * @return the locale object with region and language
     */
    public Promise getLocale() {
        // Example: the default locale en_US gives {"region":"US","language":"en"}.
        JSONObject localeJSON = new JSONObject();
        Locale locale = Locale.getDefault();
        try {
            localeJSON.put("region", locale.getCountry());
            localeJSON.put("language", locale.getLanguage());
        } catch (JSONException e) {
        }

        return Promise.resolveImmediate(localeJSON);
    }

    /**
     * Writes the message through Logger.log and resolves with null at once, so callers cannot tell
     * whether the write succeeded.
     */
    public Promise writeSystemLog(String message) {
        Promise promise = new Promise();
        Logger.log(message);
        promise.resolve(null);
        return promise;
    }

}
