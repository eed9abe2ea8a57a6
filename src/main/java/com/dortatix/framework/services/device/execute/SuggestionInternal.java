/*
 * Turns a suggestion identifier into a launched device screen, such as a system settings page, a
 * chosen app's details page, the wallpaper chooser or the dialer with text on the clipboard. The
 * public handleSuggestion reads the identifier from the first parameter object, dispatches it
 * through a string switch to one redirect helper, and always resolves the Promise, even after a
 * failure. Each helper returns a fresh Result that stays unset unless a screen was started, in
 * which case it carries true and continueOnDevice. That unset state is what triggers the fallback
 * redirects. The generic settings redirect blocks its calling thread until the launched screen
 * reports back.
 */
package com.dortatix.framework.services.device.execute;

import static android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Result;
import com.dortatix.framework.services.device.Types.ErrorCode;
import com.dortatix.framework.services.device.Types.SuggestionTypes;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SuggestionInternal - Responsible for executing different suggestions, e.g., redirect to settings screen, by that suggestion.
 */
public class SuggestionInternal {
    /**
     * Only state of the class. It supplies the package manager, system services and startActivity
     * for every helper, and it is passed on to the instance that handleSuggestion creates for
     * dispatch.
     */
    private Context mContext;

    public SuggestionInternal(Context context) {
        mContext = context;
    }

    /**
     * Returns false for a null intent, and also when no installed activity resolves it, with no
     * resolve flags. Helpers call this before startActivity, so an action or component missing on
     * the device is logged instead of raising ActivityNotFoundException.
     */
    private boolean isIntentWorks(Intent intent){
        return intent != null && mContext.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * Entry point. It takes parameters[0].value as the suggestion string, runs the private
     * dispatcher and resolves answer with an object whose "result" entry is the dispatcher's
     * Result. If any step throws, the exception is logged and answer is resolved with whatever
     * resultContent holds at that moment, possibly an empty object.
     */
    public void handleSuggestion(final int requestId, final JSONArray parameters, final Promise answer) {
        Logger.log("[SuggestionInternal] Executing handleSuggestion");

        // Fixed to generalError, so the errorCode written below is always its ordinal, 1.
        final ErrorCode errorCode = ErrorCode.generalError;
        JSONObject resultContent = new JSONObject();
        JSONObject jsonResultContent = new JSONObject();
        try {
            // Stays null when parameters is null. The private dispatcher's switch then throws a
            // NullPointerException on the null string; the catch below logs it, and answer
            // receives an empty object.
            String sugType = null;
            //parameters - [{key: "SuggestionTypes.suggestionWifiNetworksScreen", type: "string", value: null}];
            // so to get the "suggestionWifiNetworksScreen" we do the following:
            if (parameters != null ) {
                // An empty array makes getJSONObject(0) throw a JSONException, which also ends in
                // the catch with an empty result. Entries after index 0 are ignored.
                JSONObject firstAbstractParam = parameters.getJSONObject(0);
                sugType = firstAbstractParam.getString("value");
            }
            jsonResultContent.put("key", requestId);
            jsonResultContent.put("value", "");
            jsonResultContent.put("errorCode", errorCode.ordinal());
            resultContent.put("result", handleSuggestion(sugType));

        }catch (Exception ex){
            Logger.log("[SuggestionInternal] Exception (handleSuggestion): " + ex.getClass().getSimpleName());
        }finally {
            // Resolving in finally guarantees the caller's Promise completes on every path,
            // including parse errors and unknown suggestion types.
            answer.resolve(resultContent);
        }
    }

    /**
     * Puts str on the primary clipboard as plain text and then opens the dialer, so the user can
     * paste the code there. The clipboard is only touched once the dial intent is known to
     * resolve.
     */
    private Result redirectToDialerWithClipboard(String str){
        final Result result = new Result();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        try {
            if(isIntentWorks(intent)) {
                // Looper.prepare throws if this thread already has a Looper, so it is only
                // called when the thread has none.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                ClipboardManager clipboard = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // A null label is passed, so the clip carries only the text.
                ClipData clip = ClipData.newPlainText(null, str);
                clipboard.setPrimaryClip(clip);
                mContext.startActivity(intent);
                result.setAnswer(true);
                result.setErrorCode(ErrorCode.continueOnDevice);
            }else{
                Logger.log("[startActivity] cant open new intent - intent equals null");
            }
        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToDialerWithClipboard): " + ex.getClass().getSimpleName());
        }
        // When the dialer cannot be resolved or an exception is thrown, the Result is returned
        // exactly as it was created.
        return result;
    }

    /**
     * Finds which activity would handle a plain web URL view and launches that activity by its
     * explicit component. The URL is used only to ask the package manager which app handles such a
     * view; it is never opened.
     */
    public Result redirectToDefaultBrowser(){
        Result result = new Result();
        try {

            Intent intentCheckDefBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
            ResolveInfo resolveInfo = mContext.getPackageManager().resolveActivity(intentCheckDefBrowser, 0);

            if(null!= resolveInfo)
            {
                ActivityInfo activity = resolveInfo.activityInfo;
                // The Result from this call is the one returned below.
                result = this.redirectToNotGenericIntentScreens(activity.packageName, activity.name);
            }
            else {
                // Nothing is launched in this case, so the freshly created Result is returned
                // unchanged.
                Logger.log("[SuggestionInternal] No info for default browser");
            }

        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToDefaultBrowser): " + ex.getClass().getSimpleName());
        }
        return result;
    }

    /**
     * Offers the wallpaper picker through a system chooser titled "Select Wallpaper". The resolve
     * check is made on the base wallpaper intent, before it is wrapped in the chooser.
     */
    private Result redirectToWallPaperPicker(){
        Result result = new Result();
        Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
        try {
            if(isIntentWorks(intent)) {
                mContext.startActivity(Intent.createChooser(intent, "Select Wallpaper"));
                result.setAnswer(true);
                result.setErrorCode(ErrorCode.continueOnDevice);
            }else{
                Logger.log("[startActivity] cant open new intent - intent equals null");
            }
        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToWallPaperPicker): " + ex.getClass().getSimpleName());
        }
        return result;
    }

    /**
     * Opens the application-details settings page of whichever app handles web URL views. If none
     * resolves, it opens the manage-applications list instead.
     */
    public Result redirectToDefaultBrowserInfo(){
        Result result = new Result();
        try {

            Intent intentCheckDefBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
            ResolveInfo resolveInfo = mContext.getPackageManager().resolveActivity(intentCheckDefBrowser, 0);

            // The inner try covers both launches. If either throws ActivityNotFoundException, the
            // manage-applications list is tried. If that fallback also throws, the exception
            // reaches the outer catch and the Result stays unset.
            try {
                if (null != resolveInfo) {
                    ActivityInfo activity = resolveInfo.activityInfo;
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Show details of detected default browser
                    i.setData(Uri.parse("package:" + activity.packageName));
                    i.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                } else {
                    Logger.log("[SuggestionInternal] No info for default browser");
                    Intent i = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                    i.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                }
            }catch(ActivityNotFoundException e){
                // Fall back to the manage applications screen
                Intent i = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                i.addFlags(FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            }
            // Reached once any of the three launches has returned without throwing, so success
            // here does not tell the caller which screen actually opened.
            result.setAnswer(true);
            result.setErrorCode(ErrorCode.continueOnDevice);

        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToDefaultBrowserInfo): " + ex.getClass().getSimpleName());
        }
        return result;
    }

    /**
     * Opens the application-details settings page of the app that handles image capture. If there
     * is no package manager or no such app, nothing is launched and an unset Result is returned.
     */
    public Result redirectToCameraInfoScreen(){
        Result result = new Result();
        PackageManager pManager = mContext.getPackageManager();
        if (null != pManager){
            String packageName;
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ComponentName cn = intentCamera.resolveActivity(pManager); // null if no camera app exists
            if(null != cn){
                packageName = cn.getPackageName();
                Intent intentCameraInfo = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intentCameraInfo.addFlags(FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Builds the same package-scheme URI as "package:" + name. The separate catch
                    // keeps a failure here apart in the log from a failure in startActivity.
                    intentCameraInfo.setData(Uri.fromParts("package", packageName, null));
                    try {
                        mContext.startActivity(intentCameraInfo);
                        result.setAnswer(true);
                        result.setErrorCode(ErrorCode.continueOnDevice);
                    } catch (Exception ex) {
                        Logger.log("[SuggestionInternal] Exception starting activity (redirectToCameraInfoScreen): " + ex.getClass().getSimpleName());
                    }
                } catch (Exception ex) {
                    Logger.log("[SuggestionInternal] Exception creating uri (redirectToCameraInfoScreen): " + ex.getClass().getSimpleName());
                }
            }
        }
        return result;
    }

    /**
     * Launches an explicit activity given by package and class name. If the component is not
     * installed, isIntentWorks returns false: the miss is logged and the unset Result lets callers
     * such as the dispatcher try a fallback.
     */
    public Result redirectToNotGenericIntentScreens(String packageString, String classString){
        Result result = new Result();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageString, classString));
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        try {
            if(isIntentWorks(intent)) {
                mContext.startActivity(intent);
                result.setAnswer(true);
                result.setErrorCode(ErrorCode.continueOnDevice);
            }else{
                Logger.log("[startActivity] cant open new intent - intent equals null");
            }
        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToNotGenericIntentScreens): " + ex.getClass().getSimpleName());
        }
        return result;
    }

    /**
     * Launches a system screen by its action string and blocks the calling thread until
     * ActivityForResult delivers a result for it. Only after that does it record success, so a
     * caller on this thread waits for the user to leave the screen.
     */
    private Result redirectToGenericIntentScreens(final String intentAction){
        final Result result = new Result();
        final Object lock = new Object();
        Intent intent = new Intent(intentAction);
        intent.addFlags(FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            if(isIntentWorks(intent)) {
                // Block until the launched screen returns a result
                synchronized (lock){
                    // The lock is held while the screen is started. The callback must take the
                    // same lock before it can notify, so it cannot run until wait() below has
                    // released the lock; this way the notification cannot arrive before the wait
                    // begins.
                    ActivityForResult.startActivityForResult(mContext, intent, new ActivityForResult.ActivityResultRunnable() {
                        @Override
                        public void run(int requestCode, Intent data){
                            synchronized (lock){
                                lock.notify();
                            }
                        }
                    });
                    try {
                        // wait() releases the lock and resumes after the callback's notify. An
                        // interruption is logged, and the method then continues to report success.
                        lock.wait();
                    } catch (Exception ex) {
                        Logger.log("[SuggestionInternal] failed to wait on object (redirectToNotGenericIntentScreens): " + ex);
                    }
                }
                // Set whether the wait ended through notify or through an exception, so true means
                // the screen was launched, not that the user did anything there.
                result.setAnswer(true);
                result.setErrorCode(ErrorCode.continueOnDevice);
            }else{
                Logger.log("[startActivity] cant open new intent - intent equals null");
            }
        } catch (Exception ex) {
            Logger.log("[SuggestionInternal] Exception starting activity (redirectToGenericIntentScreens): " + ex.getClass().getSimpleName());
        }
        return result;
    }


    /**
     * Maps a suggestion string to one redirect and returns that redirect's Result. A null type
     * throws from the switch; the public caller catches this.
     */
    private Result handleSuggestion(String type) {
        Result result = new Result();
        // A new instance sharing mContext; since the context is the class's only state, each call
        // behaves as if made on this instance.
        SuggestionInternal obj = new SuggestionInternal(mContext);
        switch (type) {
            case SuggestionTypes.suggestionDisplaySettingsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_DISPLAY_SETTINGS);
                break;
            case SuggestionTypes.suggestionAboutScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_DEVICE_INFO_SETTINGS);
                break;
            case SuggestionTypes.suggestionAccountsSettingsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_SYNC_SETTINGS);
                break;
            case SuggestionTypes.suggestionAirplaneModeScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                break;
            case SuggestionTypes.suggestionApnScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_APN_SETTINGS);
                break;
            case SuggestionTypes.suggestionApplicationManager:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_APPLICATION_SETTINGS);
                break;
            case SuggestionTypes.suggestionBackAndRestoreScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_PRIVACY_SETTINGS);
                // Runs only when the action-based attempt left getAnswer() null, meaning the
                // action did not resolve or it threw. The explicit settings component is then
                // tried instead.
                if (result.getAnswer() == null) {
                    result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.Settings$PrivacySettingsActivity");
                }
                break;
            case SuggestionTypes.suggestionBatteryScreen:
                result = obj.redirectToGenericIntentScreens(Intent.ACTION_POWER_USAGE_SUMMARY);
                break;
            case SuggestionTypes.suggestionBluetoothSettingsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_BLUETOOTH_SETTINGS);
                break;
            case SuggestionTypes.suggestionCallsSettingsScreen:
                result = obj.redirectToNotGenericIntentScreens("com.android.phone", "com.android.phone.callsettings.CallSettingsActivity");
                break;
            case SuggestionTypes.suggestionDeviceSettings:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_SETTINGS);
                break;
            case SuggestionTypes.suggestionDeviceAdminScreen:
                result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.DeviceAdminSettings");
                break;
            case SuggestionTypes.suggestionDeveloperOptionsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                break;
            case SuggestionTypes.suggestionExternalStorageScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_MEMORY_CARD_SETTINGS);
                break;
            case SuggestionTypes.suggestionDataUsageScreen:
                result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
                break;
            case SuggestionTypes.suggestionInternalStorageScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                break;
            case SuggestionTypes.suggestionHTCDiagnosticsAppScreen:
                result = obj.redirectToNotGenericIntentScreens("com.htc.guide", "com.htc.guide.Diagnostic.DiagnosticActivity");
                break;
            case SuggestionTypes.suggestionSecurityScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_SECURITY_SETTINGS);
                break;
            case SuggestionTypes.suggestionMemoryInfo:
                result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.Settings$MemorySettingsActivity");
                break;
            case SuggestionTypes.suggestionMobileNetworksScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_DATA_ROAMING_SETTINGS);
                break;
            case SuggestionTypes.suggestionNFCSettingsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_NFC_SETTINGS);
                break;
            case SuggestionTypes.suggestionLanguageAndInputScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_INPUT_METHOD_SETTINGS);
                break;
            case SuggestionTypes.suggestionPowerHTC:
                result = obj.redirectToNotGenericIntentScreens("com.htc.htcpowermanager", "com.htc.htcpowermanager.PowerManagerActivity");
                break;
            case SuggestionTypes.suggestionWifiNetworksScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_WIFI_SETTINGS);
                break;
            case SuggestionTypes.suggestionWallpaperPicker:
                result = obj.redirectToWallPaperPicker();
                break;
            case SuggestionTypes.suggestionWirelessSettingsScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_WIRELESS_SETTINGS);
                break;
            case SuggestionTypes.suggestionSoundsAndVibrationScreen:
                result = obj.redirectToGenericIntentScreens(Settings.ACTION_SOUND_SETTINGS);
                break;
            case SuggestionTypes.suggestionAutoRestart:
                result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.Settings$GeneralDeviceSettingsActivity");
                break;
            case SuggestionTypes.suggestionDialerPrlUpdate:
                // Copies this fixed code string to the clipboard and opens the dialer; the string
                // is passed through unchanged.
                result = obj.redirectToDialerWithClipboard("##873283#");
                break;
            case SuggestionTypes.suggestionDialerSprintMenu:
                result = obj.redirectToDialerWithClipboard("##72786#");
                break;
            case SuggestionTypes.suggestionOpenDefaultBrowser:
                result = obj.redirectToDefaultBrowser();
                break;
            case SuggestionTypes.suggestionOpenBrowserInfo:
                result = obj.redirectToDefaultBrowserInfo();
                break;
            case SuggestionTypes.suggestionCameraInfo:
                result = obj.redirectToCameraInfoScreen();
                break;
            case SuggestionTypes.suggestionPowerSavingModeScreen:
                // The action is given as a literal string rather than a Settings constant. As with
                // the privacy screen above, an explicit component is tried if this leaves
                // getAnswer() null.
                result = obj.redirectToGenericIntentScreens("android.settings.BATTERY_SAVER_SETTINGS");
                if (result.getAnswer() == null) {
                    result = obj.redirectToNotGenericIntentScreens("com.android.settings", "com.android.settings.Settings$GenericPowerSavingModeActivity");
                }
                break;
            // Any string that matches no case, including unknown or misspelled values, ends here,
            // and an unset Result is returned with no screen launched.
            default:
                break;
        }


        return result;
    }


}
