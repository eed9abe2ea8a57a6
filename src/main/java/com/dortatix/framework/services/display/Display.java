/*
 * Exposes screen settings (auto-brightness mode, brightness, screen-off timeout, haptic feedback),
 * wallpaper state and the top cutout inset as Promise-returning operations of a service named
 * "display". Reads and writes go through Settings.System and WallpaperManager and settle their
 * promise once, rejecting with null when an exception is caught or a write permission is missing.
 * Listener methods keep their promise open and push events shaped {"name": ..., "data": {...}}. A
 * notification named "stop" tears down the observer or receiver and resolves the promise with
 * null. setServiceMethodsMap registers every public operation with its request id, parameter names
 * and parameter types.
 */
package com.dortatix.framework.services.display;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Display extends Service {


    /**
     * Watches one Settings.System key and reports it as {"name": notificationName, "data":
     * {"enabled": value == 1}}. A missing key reads as 0 and so reports false. The returned
     * promise is the only handle: sending it a notification named "stop" unregisters the observer,
     * quits the thread and resolves it.
     */
    private Promise listenToSettingsChangeBoolean(String settingName, String notificationName) {
        final Promise promise = new Promise();

        // Each call gets its own thread, named after the notification. The thread keeps running
        // until the stop notification quits it.
        final HandlerThread thread = new HandlerThread(notificationName + "HandlerThread");
        thread.start();
        final Handler thread_handler = new Handler(thread.getLooper());

        final ContentResolver contentResolver = mContext.getContentResolver();
        Uri uri = Settings.System.getUriFor(settingName);

        // Passing this handler makes onChange run on the new thread rather than on the caller's
        // thread.
        ContentObserver co = new ContentObserver(thread_handler) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // The value is read again from the resolver on each change, because the callback
                // itself carries no value.
                int valueInt = Settings.System.getInt(mContext.getContentResolver(), settingName, 0);
                boolean valueBool = valueInt == 1;
                try {
                    promise.event(new JSONObject().put("name", notificationName).put("data", (new JSONObject()).put("enabled", valueBool)));
                } catch (JSONException e) {
                    Logger.error("[Display] (listenToSettingsChangeBoolean) failed to send event " + e);
                }
            }
            // Returning true asks for notifications even when the change came from this observer's
            // own notify.
            @Override
            public boolean deliverSelfNotifications() {
                return true;
            }
        };

        // false for notifyForDescendants: only the exact URI of this one setting is watched.
        contentResolver.registerContentObserver(uri, false, co);

        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object notification) {
                try {
                    JSONObject jObj = (JSONObject) notification;
                    // The expected input shape is {"notification": {"name": ...}}. Any other name
                    // is ignored, and a missing key throws JSONException, which is only logged.
                    // This local notificationName shadows the method parameter of the same name.
                    String notificationName = jObj.getJSONObject("notification").getString("name");
                    if (notificationName.equals("stop")) {
                        try {
                            // Each teardown step has its own try, so a failure while unregistering
                            // still lets the thread quit and the promise resolve.
                            contentResolver.unregisterContentObserver(co);
                        } catch (Exception exc) {
                            Logger.error("[Display] (" + "listenToSettingsChangeBoolean" + ") unregisterReceiver in stop event Exception: " + exc);
                        }
                        try {
                            thread.quit();
                        } catch (Exception exc) {
                            Logger.error("[Display] (" + "listenToSettingsChangeBoolean" + ") failed to quit HandlerThread " + exc);
                        }
                        // Resolving ends the listener. No further events follow because the
                        // observer is already unregistered.
                        promise.resolve(null);
                    }
                } catch(JSONException e){
                    Logger.error("[Display] (" + "listenToSettingsChangeBoolean"+ ") (onTrigger) Exception " + e);
                }
            }
        });
        return promise;
    }

    /**
     * Same lifecycle and stop handling as listenToSettingsChangeBoolean, but reports the raw
     * integer as {"data": {"value": n}}. A missing key reports 0.
     */
    private Promise listenToSettingsChangeInteger(String settingName, String notificationName) {
        final Promise promise = new Promise();

        final HandlerThread thread = new HandlerThread(notificationName + "HandlerThread");
        thread.start();
        final Handler thread_handler = new Handler(thread.getLooper());

        final ContentResolver contentResolver = mContext.getContentResolver();
        Uri uri = Settings.System.getUriFor(settingName);

        ContentObserver co = new ContentObserver(thread_handler) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // For SCREEN_OFF_TIMEOUT the value is in milliseconds, so a 30-second timeout
                // arrives as value 30000.
                int value = Settings.System.getInt(mContext.getContentResolver(), settingName, 0);
                try {
                    promise.event(new JSONObject().put("name", notificationName).put("data", (new JSONObject()).put("value", value)));
                } catch (JSONException e) {
                    Logger.error("[Display] (listenToSettingsChangeInteger) failed to send event " + e);
                }
            }
            @Override
            public boolean deliverSelfNotifications() {
                return true;
            }
        };

        contentResolver.registerContentObserver(uri, false, co);

        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object notification) {
                try {
                    JSONObject jObj = (JSONObject) notification;
                    String notificationName = jObj.getJSONObject("notification").getString("name");
                    if (notificationName.equals("stop")) {
                        try {
                            contentResolver.unregisterContentObserver(co);
                        } catch (Exception exc) {
                            Logger.error("[Display] (" + "listenToSettingsChangeInteger" + ") unregisterReceiver in stop event Exception: " + exc);
                        }
                        try {
                            thread.quit();
                        } catch (Exception exc) {
                            Logger.error("[Display] (" + "listenToSettingsChangeInteger" + ") failed to quit HandlerThread " + exc);
                        }
                        promise.resolve(null);
                    }
                } catch(JSONException e){
                    Logger.error("[Display] (" + "listenToSettingsChangeInteger"+ ") (onTrigger) Exception " + e);
                }
            }
        });
        return promise;
    }

    /*----------------------------------------------------------------------------------------------------------*/
    //Read Functions

    /**
     * Gets Auto brightness status
     * @return Promise<boolean> - the status. true for on, false for off.
     */
    public Promise getAutoBrightnessState() {
        Promise promise = new Promise();
        try {
            // The default -1 covers a missing key. Only mode 1 (automatic) counts as on, so both
            // -1 and 0 resolve false.
            int value = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
            boolean state = (value == 1);
            promise.resolve(state);
        } catch (Exception e) {
            Logger.error("[Display] (getAutoBrightnessState) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Gets Brightness level
     * @return Promise<int> - the brightness level.
     */
    public Promise getBrightnessLevel() {
        Promise promise = new Promise();
        try {
            // This call has no default: a missing key makes getInt throw SettingNotFoundException,
            // which rejects the promise instead of resolving a value.
            int level = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            promise.resolve(level);
        } catch (Exception e) {
            Logger.error("[Display] (getBrightnessLevel) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }


    public Promise getDisplayCutoutHeight() {
        Promise promise = new Promise();
        // DisplayCutout exists from API 28 on. On older releases, without a container activity, or
        // when there is no cutout, the promise resolves 0.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Activity activity = FrameworkHostService.containerActivity;
                if (activity != null) {
                    // getRootWindowInsets is null while the decor view is not attached. The
                    // resulting exception is logged and the method still falls through to resolve
                    // 0.
                    WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        // The safe inset top is in pixels: the height the cutout takes from the
                        // top edge.
                        promise.resolve(cutout.getSafeInsetTop());
                        return promise;
                    }
                }
            } catch (Exception e) {
                Logger.error("[Display] (getDisplayCutoutTop) Exception while reading displayCutout rects:" + e);
            }
        }
        promise.resolve(0);
        return promise;
    }


    /**
     * Gets Display Timeout
     * @return Promise<int> - the time in milliseconds to the screen turning off, after which the device sleeps.
     */
    public Promise getScreenTimeout() {
        Promise promise = new Promise();
        try {
            // A missing key resolves -1 rather than rejecting.
            int timeOut = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
            promise.resolve(timeOut);
        } catch (Exception e) {
            Logger.error("[Display] (getScreenTimeout) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Checks if a live wallpapers ecxists on this device.
     * @return Promise<boolean> - true if a live wallpaper exists. false if not
     */
    public Promise isLiveWallpaperExists() {
        Promise promise = new Promise();
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
            // getWallpaperInfo is non-null only while a live wallpaper is current, so a static
            // image resolves false.
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            promise.resolve(wallpaperInfo != null);
        } catch (Exception e) {
            Logger.error("[Display] (isLiveWallpaperExists) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Return true if touch feedback is active.
     * @return Promise<boolean> - true if touch feedback is enabled. false otherwise.
     */
    public Promise isTouchFeedbackEnabled() {
        Promise promise = new Promise();
        try {
            // A missing key defaults to 0 and reads as disabled. Only the value 1 resolves true.
            int feedbackOn = Settings.System.getInt(mContext.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
            promise.resolve(feedbackOn == 1);
        } catch (Exception e) {
            Logger.error("[Display] (isTouchFeedbackEnabled) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /*----------------------------------------------------------------------------------------------------------*/
    // Notification Functions

    /**
     * Triggers events with the new [autoBrightnessState] after the change is made.
     */
    public Promise listenToAutoBrightnessState() {
        // SCREEN_BRIGHTNESS_MODE 1 (automatic) is reported as enabled true. Manual mode or a
        // missing key is reported as false.
        return listenToSettingsChangeBoolean(Settings.System.SCREEN_BRIGHTNESS_MODE, "autoBrightnessState");
    }

    /**
     * Triggers events with the new [brightnessLevel] after the change is made.
     */
    public Promise listenToBrightnessLevelChange() {
        // Events carry the raw SCREEN_BRIGHTNESS value with no scaling.
        return listenToSettingsChangeInteger(Settings.System.SCREEN_BRIGHTNESS, "brightnessLevel");
    }

    /**
     * Triggers events with the new [screenTimeoutLevel] after the change is made.
     */
    public Promise listenToScreenTimeoutChange() {
        // Events carry the timeout in milliseconds as stored in the setting.
        return listenToSettingsChangeInteger(Settings.System.SCREEN_OFF_TIMEOUT, "screenTimeoutLevel");
    }

    /**
     * Triggers events with the new [touchFeedbackState] after the change is made.
     */
    public Promise listenToTouchFeedbackState() {
        // The stored value 1 is reported as enabled true. Any other value is reported as false.
        return listenToSettingsChangeBoolean(Settings.System.HAPTIC_FEEDBACK_ENABLED, "touchFeedbackState");
    }

    /**
     * Uses a broadcast receiver registered on mContext instead of a ContentObserver, so no extra
     * thread is started. Events are {"name": "liveWallpaperChange", "data": {"isLiveWallpaper":
     * bool}}.
     */
    public Promise listenToWallpaperChange() {
        Promise promise = new Promise();

        final BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(action != null){
                    if (action.equals(Intent.ACTION_WALLPAPER_CHANGED)) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                        // The wallpaper state is read again on each broadcast, because the intent
                        // carries only the action.
                        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                        try {
                            promise.event(new JSONObject().put("name", "liveWallpaperChange").put("data", (new JSONObject()).put("isLiveWallpaper", wallpaperInfo != null)));
                        } catch (JSONException e) {
                            Logger.error("[Display] (listenToWallpaperChange) failed to send event " + e);
                        }
                    }
                }
            }
        };

        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object notification) {
                try {
                    JSONObject jObj = (JSONObject) notification;
                    String notificationName = jObj.getJSONObject("notification").getString("name");
                    if (notificationName.equals("stop")) {
                        try {
                            // A second stop reaches unregisterReceiver after the receiver is
                            // already gone. The IllegalArgumentException that Android throws in
                            // that case is logged here.
                            mContext.unregisterReceiver(mReceiver);
                        } catch (Exception exc) {
                            Logger.error("[Display] (" + "listenToWallpaperChange" + ") unregisterReceiver in stop event Exception: " + exc);
                        }
                        promise.resolve(null);
                    }
                } catch(JSONException e){
                    Logger.error("[Display] (" + "listenToWallpaperChange"+ ") (onTrigger) Exception " + e);
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        // The receiver is registered last, once the stop handler is in place. It stays registered
        // until a stop notification arrives.
        mContext.registerReceiver(mReceiver, intentFilter);

        return promise;
    }

    /*----------------------------------------------------------------------------------------------------------*/
    // Modify Functions

    /**
     * Resets the wallpaper to the default one (if exists). if a live wallpaper is active, it will change to the default static one.
     */
    public Promise resetLiveWallpaper() {
        Promise promise = new Promise();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
        try {
            // clear() restores the system default wallpaper, which also replaces a live one. An
            // IOException rejects the promise.
            wallpaperManager.clear();
            promise.resolve(null);
        } catch (IOException e) {
            Logger.error("[Display] (resetLiveWallpaper) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }


    /**
     * Enables or disables Auto brightness mode.
     * @param enable - true to enable, false to disable
     * @return Promise<boolean> true if set was successful, false if not
     */
    public Promise setAutoBrightnessState(boolean enable) {
        Promise promise = new Promise();
        try {
            // putInt returns false when the value could not be stored, and that boolean is
            // resolved, so false is a resolution and not a rejection. An exception, such as the
            // SecurityException Android throws without the WRITE_SETTINGS grant, rejects the
            // promise.
            boolean result = Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, enable ? 1 : 0);
            promise.resolve(result);
        } catch (Exception e) {
            Logger.error("[Display] (setAutoBrightnessState) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Sets screen brightness to a specified value.
     * @param level - brightness level
     * @return Promise<boolean> - true if set was successful, false if not
     */
    public Promise setBrightnessLevel(int level) {
        Promise promise = new Promise();
        try {
            // The level is written as given. For SCREEN_BRIGHTNESS the usual range is 0 to 255.
            boolean result = Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
            promise.resolve(result);
        } catch (Exception e) {
            Logger.error("[Display] (setBrightnessLevel) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Sets the time in milliseconds to the screen turnning off, after which the device sleeps.
     * @param timeout - time in milliseconds.
     * @return Promise<boolean> - true if set was successful, false if not.
     */
    public Promise setScreenTimeout(int timeout) {
        Promise promise = new Promise();
        try {
            // The timeout is in milliseconds, so 60000 sets one minute before the screen turns
            // off.
            boolean result = Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
            promise.resolve(result);
        } catch (Exception e) {
            Logger.error("[Display] (setScreenTimeout) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }


    /**
     * Enables or disables touch feedback.
     * @param turnOn - to enable use true, to disable use false.
     * @return Promise<boolean> - true if set was successful, false if not.
     */
    public Promise setTouchFeedbackState(boolean turnOn) {
        Promise promise = new Promise();

        // From API 23 on, the write permission is checked first, and a missing grant rejects with
        // null without touching the setting. Older releases go straight to putInt.
        if(Build.VERSION.SDK_INT >= 23) {
            boolean writePermission = Settings.System.canWrite(mContext);
            if(!writePermission){
                promise.reject(null);
                return promise;
            }
        }

        try {
            // true writes 1 and false writes 0, which matches what isTouchFeedbackEnabled reads as
            // enabled.
            boolean result = Settings.System.putInt(mContext.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, turnOn ? 1 : 0);
            promise.resolve(result);
        } catch (Exception e) {
            Logger.error("[Display] (setTouchFeedbackState) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /*----------------------------------------------------------------------------------------------------------*/
    // Internal Functions

    @Override
    public void setServiceMethodsMap() {
        // Service Methods Map
        mServiceMethodsMap.put(IPC.request.RESET_LIVE_WALLPAPER, "resetLiveWallpaper");
        // Maps each IPC request id to the name of the public method above that handles it. The
        // strings repeat the method names exactly, so renaming a method means changing its entries
        // in all three maps.
        mServiceMethodsMap.put(IPC.request.IS_LIVE_WALLPAPER_EXISTS, "isLiveWallpaperExists");
        mServiceMethodsMap.put(IPC.request.SET_TOUCH_FEEDBACK_STATE, "setTouchFeedbackState");
        mServiceMethodsMap.put(IPC.request.IS_TOUCH_FEEDBACK_ENABLED, "isTouchFeedbackEnabled");
        mServiceMethodsMap.put(IPC.request.SET_AUTO_BRIGHTNESS_STATE, "setAutoBrightnessState");
        mServiceMethodsMap.put(IPC.request.GET_AUTO_BRIGHTNESS_STATE, "getAutoBrightnessState");
        mServiceMethodsMap.put(IPC.request.SET_SCREEN_TIMEOUT, "setScreenTimeout");
        mServiceMethodsMap.put(IPC.request.GET_SCREEN_TIMEOUT, "getScreenTimeout");
        mServiceMethodsMap.put(IPC.request.SET_BRIGHTNESS_LEVEL, "setBrightnessLevel");
        mServiceMethodsMap.put(IPC.request.GET_BRIGHTNESS_LEVEL, "getBrightnessLevel");
        mServiceMethodsMap.put(IPC.request.GET_DISPLAY_CUTOUT_HEIGHT, "getDisplayCutoutHeight");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_TOUCH_FEEDBACK_STATE, "listenToTouchFeedbackState");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_AUTO_BRIGHTNESS_STATE, "listenToAutoBrightnessState");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_BRIGHTNESS_LEVEL_CHANGE, "listenToBrightnessLevelChange");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_SCREEN_TIMEOUT_CHANGE, "listenToScreenTimeoutChange");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_WALLPAPER_CHANGE, "listenToWallpaperChange");

        // Service Methods parameters names
        mNativeMethodParamNames.put("resetLiveWallpaper", new String[]{});
        // Parameter names per method, keyed by the same strings as above. An empty array marks a
        // method with no arguments.
        mNativeMethodParamNames.put("isLiveWallpaperExists", new String[]{});
        mNativeMethodParamNames.put("setTouchFeedbackState", new String[]{"turnOn"});
        mNativeMethodParamNames.put("isTouchFeedbackEnabled", new String[]{});
        mNativeMethodParamNames.put("setAutoBrightnessState", new String[]{"enable"});
        mNativeMethodParamNames.put("getAutoBrightnessState", new String[]{});
        mNativeMethodParamNames.put("setScreenTimeout", new String[]{"timeout"});
        mNativeMethodParamNames.put("getScreenTimeout", new String[]{});
        mNativeMethodParamNames.put("setBrightnessLevel", new String[]{"level"});
        mNativeMethodParamNames.put("getBrightnessLevel", new String[]{});
        mNativeMethodParamNames.put("getDisplayCutoutHeight", new String[]{});
        mNativeMethodParamNames.put("listenToTouchFeedbackState", new String[]{});
        mNativeMethodParamNames.put("listenToAutoBrightnessState", new String[]{});
        mNativeMethodParamNames.put("listenToBrightnessLevelChange", new String[]{});
        mNativeMethodParamNames.put("listenToScreenTimeoutChange", new String[]{});
        mNativeMethodParamNames.put("listenToWallpaperChange", new String[]{});

        // Service Methods parameters types
        mNativeMethodParamTypes.put("resetLiveWallpaper", new Class[]{});
        // Parameter types listed in the same order as the names above and matching each Java
        // signature. For example, setScreenTimeout has one entry, int.class, paired with the name
        // "timeout".
        mNativeMethodParamTypes.put("isLiveWallpaperExists", new Class[]{});
        mNativeMethodParamTypes.put("setTouchFeedbackState", new Class[]{boolean.class});
        mNativeMethodParamTypes.put("isTouchFeedbackEnabled", new Class[]{});
        mNativeMethodParamTypes.put("setAutoBrightnessState", new Class[]{boolean.class});
        mNativeMethodParamTypes.put("getAutoBrightnessState", new Class[]{});
        mNativeMethodParamTypes.put("setScreenTimeout", new Class[]{int.class});
        mNativeMethodParamTypes.put("getScreenTimeout", new Class[]{});
        mNativeMethodParamTypes.put("setBrightnessLevel", new Class[]{int.class});
        mNativeMethodParamTypes.put("getBrightnessLevel", new Class[]{});
        mNativeMethodParamTypes.put("getDisplayCutoutHeight", new Class[]{});
        mNativeMethodParamTypes.put("listenToTouchFeedbackState", new Class[]{});
        mNativeMethodParamTypes.put("listenToAutoBrightnessState", new Class[]{});
        mNativeMethodParamTypes.put("listenToBrightnessLevelChange", new Class[]{});
        mNativeMethodParamTypes.put("listenToScreenTimeoutChange", new Class[]{});
        mNativeMethodParamTypes.put("listenToWallpaperChange", new Class[]{});
    }

    /**
     * Stores "display" in the inherited mServiceName field as the name of this service.
     */
    @Override
    public void setServiceName() {
        // Service Name
        mServiceName = "display";
    }

}
