/*
 * Exposes a "guidance" service that starts a guided walk-through of the system Settings app.
 * runGuideMe checks the OS level and the accessibility permission, then parses the JSON request
 * into Entry steps filtered for the device's major Android version. It wraps those steps and the
 * styling options in a GuideSessionParams, opens Settings, starts InternalAccessibilityService,
 * registers a finish/restart callback and sends the session over a local broadcast. The returned
 * Promise is resolved by that callback, or rejected early when a check fails. runSampleGuideMe
 * feeds a fixed four-step request into the same path.
 */
package com.dortatix.framework.services.guidance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
public class Guidance extends Service {

    /**
     * A null type gives TextView. Any name that is not an exact, case-sensitive constant also
     * gives TextView, because valueOf throws and the exception is swallowed. The empty string that
     * optString returns for a missing key also ends up as TextView. For example, "Switch" maps to
     * Switch, but "switch" maps to TextView.
     */
    private Entry.EntryType getEntryType(String type) {
        try {
            return type == null ? Entry.EntryType.TextView : Entry.EntryType.valueOf(type);
        } catch (Exception e) {
            //ignore
        }
        return Entry.EntryType.TextView;
    }

    /**
     * Keeps instructions whose operatingSystemVersion is 0 (any version) or equal to the device's
     * major version. A version-specific entry wins over a generic one with the same order,
     * whichever comes first. On an Android 11 device, a generic order 2 followed by an order 2 for
     * version 11 is replaced by the version-11 entry. If the version-11 entry comes first, the
     * generic one is skipped. A replacement is appended at the end, so the list follows insertion
     * order, not the "order" value.
     */
    private ArrayList<Entry> getGuideInstructions(JSONArray instructions) throws JSONException {
        int osVersion;
        try {
            // Takes the part before the first dot: "8.1.0" gives 8 and "11" gives 11. A
            // non-numeric release falls back to 6.
            String version = Build.VERSION.RELEASE;
            osVersion = Integer.parseInt(version.contains(".") ? version.substring(0, version.indexOf(".")) : version);
        } catch (Exception e) {
            Logger.error("[Guidance] failed to get device os version " + e);
            osVersion = 6;
        }

        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < instructions.length(); i++) {
            JSONObject instruction = instructions.getJSONObject(i);
            // A missing key defaults to 0, which means the instruction applies to every version.
            int instructionOSVersion = instruction.optInt("operatingSystemVersion", 0);
            // A missing "order" throws JSONException, so runGuideMe rejects the whole request.
            int entryNumber = instruction.getInt("order");

            //if no sdk version specified for all versions
            //or specific for same device sdk version
            if (instructionOSVersion == 0 || instructionOSVersion == osVersion) {
                //in case it's for all versions, verify it doesn't exist yet
                if (instructionOSVersion == 0 && isEntryNumberExist(list, entryNumber))
                    continue;

                //if entry number for device sdk version exist already,
                //remove it and overwrite with the new one
                if (instructionOSVersion == osVersion && isEntryNumberExist(list, entryNumber))
                    removeEntryFromList(list, entryNumber);

                // entryName and instruction are required and throw when absent; entryType,
                // skipWhereText and hasNextButton are optional.
                String entryName = instruction.getString("entryName");
                String entryType = instruction.optString("entryType");
                String entryInstruction = instruction.getString("instruction");
                JSONArray skippableText = instruction.optJSONArray("skipWhereText");
                boolean hasNextButton = instruction.optBoolean("hasNextButton", false);

                list.add(new Entry(entryName, entryInstruction, entryNumber, getEntryType(entryType), hasNextButton, skippableText));
            }
        }

        return list;
    }

    /**
     * Looks up the framework's status_bar_height dimension by name and returns it in pixels, or 0
     * when the identifier is not found.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Linear scan by order number; duplicates of the same number are all treated as one match.
     */
    private boolean isEntryNumberExist(ArrayList<Entry> list, int entryNumber) {
        for (Entry entry : list) {
            if (entry.getEntryNumber() == entryNumber)
                return true;
        }
        return false;
    }

    /**
     * Removes every entry with that order number through the iterator, which avoids a
     * ConcurrentModificationException; the list is changed in place and returned.
     */
    private ArrayList<Entry> removeEntryFromList(ArrayList<Entry> list, int entryNumber) {
        Iterator<Entry> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getEntryNumber() == entryNumber)
                iterator.remove();
        }
        return list;
    }

    /**
     * Creates a fresh Promise, so each call gets its own result.
     */
    public Promise runGuideMe(JSONObject params) {
        return runGuideMe(params, new Promise());
    }

    /**
     * Builds a fixed four-step request for the Settings baseline. A JSONException is only logged,
     * and runGuideMe is still called with whatever keys were set, which it may then reject.
     */
    public Promise runSampleGuideMe() {
        JSONObject params = new JSONObject();
        try {
            params.put("baseline", "Settings")
                    .put("focusedAreaColor", "#0C9ED9")
                    .put("stepTimeout", 30000)
                    .put("instructions", new JSONArray()

                            .put(new JSONObject()
                                    .put("entryName", "Connections")
                                    .put("instruction", "Connections instructions")
                                    .put("operatingSystemVersion", 0)
                                    .put("order", 0))

                            .put(new JSONObject()
                                    .put("entryName", "Data usage")
                                    .put("instruction", "Data usage instructions")
                                    .put("operatingSystemVersion", 0)
                                    .put("order", 1))

                            .put(new JSONObject()
                                    .put("entryName", "Mobile data")
                                    .put("instruction", "Mobile data instructions")
                                    .put("operatingSystemVersion", 0)
                                    .put("order", 2))

                            .put(new JSONObject()
                                    .put("entryName", "finishGuide")
                                    .put("instruction", "Done! instructions")
                                    .put("operatingSystemVersion", 0)
                                    .put("order", 3)));

            // Sets an exit-button text size of 12, which overrides GuideMenuParams' default of 14.
            JSONObject menuParams = new JSONObject()
                    .put("exitMenuButtonText", "EXIT GUIDE MODE")
                    .put("exitMenuButtonColor", "#0057B8")
                    .put("exitMenuButtonTextSize", 12)
                    .put("instructionsMenuColor", "#5A5A5A")
                    .put("instructionsMenuTextSize", 14);

            params.put("menuParams", menuParams);
        } catch (JSONException e) {
            Logger.error("[Guidance] (runSampleGuideMe) Exception " + e);
        }
        return runGuideMe(params);
    }

    /**
     * Registers, for each IPC request, the method it dispatches to and that method's parameter
     * names and types. Each name array must line up in length and order with its type array.
     * runGuideMe takes its single JSONObject under the name "instructions".
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.request.RUN, "runSampleGuideMe");
        mServiceMethodsMap.put(IPC.request.RUN_GUIDE_ME, "runGuideMe");

        mNativeMethodParamNames.put("runSampleGuideMe", new String[]{});
        mNativeMethodParamNames.put("runGuideMe", new String[]{"instructions"});

        mNativeMethodParamTypes.put("runSampleGuideMe", new Class[]{});
        mNativeMethodParamTypes.put("runGuideMe", new Class[]{JSONObject.class});
    }

    @Override
    public void setServiceName() {
        mServiceName = "guidance";
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public Promise runGuideMe(final JSONObject params, final Promise promise) {
        // The annotation is not enforced when the code runs, so older devices are rejected here
        // explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            promise.reject("notSupported");
            return promise;
        }

        // Without the accessibility service enabled, the guide cannot follow the Settings screens,
        // so it rejects before parsing anything.
        if (!PermissionManager.hasAccessibilityServiceEnabled(mContext.getApplicationContext())) {
            promise.reject("missingPermission");
            return promise;
        }

        String baseline;
        try {
            // baseline is required; a missing key rejects with null.
            baseline = params.getString("baseline");
        } catch (JSONException e) {
            Logger.error("[Guidance] (runGuideMe) failed to get test params " + e);
            promise.reject(null);
            return promise;
        }

        ArrayList<Entry> instructions;
        JSONArray supportedPackagesNames;
        {
            try {
                // instructions is required and must parse fully. supportedPackageNames is optional
                // and stays null when absent.
                instructions = getGuideInstructions(params.getJSONArray("instructions"));
                supportedPackagesNames = params.optJSONArray("supportedPackageNames");
            } catch (JSONException e) {
                Logger.error("[Guidance] (runGuideMe) failed to get test params " + e);
                promise.reject(null);
                return promise;
            }
        }

        // Optional keys with their defaults; the three style objects may be null, and
        // GuideSessionParams replaces null with empty JSON.
        int stepTimeout = params.optInt("stepTimeout", 30000);
        String focusedAreaBorderColor = params.optString("focusedAreaColor", "#2196F3");
        String fontPath = params.optString("fontPath");
        JSONObject menuParams = params.optJSONObject("menuParams");
        JSONObject oopsDialogParams = params.optJSONObject("oopsClickDialogParams");
        JSONObject guideCompletedDialogParams = params.optJSONObject("guideCompleteDialogParams");

        /* Only the Settings baseline is supported */
        if (!baseline.equalsIgnoreCase(IPC.Baseline.Settings.name().toLowerCase())) {
            // Compares case-insensitively against the lowercased enum name, so "Settings" and
            // "SETTINGS" both pass, and any other baseline is rejected.
            promise.reject(null);
            return promise;
        }

        // On P and later, uses the container activity's top safe inset. With no activity, no
        // cutout or any exception, such as a view not yet attached, the height is 0.
        int displayCutoutHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Activity containerActivity = FrameworkHostService.containerActivity;
                if (containerActivity != null) {
                    DisplayCutout displayCutout = containerActivity
                            .getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

                    displayCutoutHeight = displayCutout != null ? displayCutout.getSafeInsetTop() : 0;
                } else {
                    // Ignore it as no container activity.
                    displayCutoutHeight = 0;
                }
            } catch (Exception e) {
                displayCutoutHeight = 0;
                Logger.error("[Guidance] Exception while reading displayCutout rects:" + e);
            }
        } else {
            displayCutoutHeight = 0;
        }

        final GuideSessionParams sessionParams;
        try {
            // Any failure while building the session, such as an unreadable package-name element,
            // rejects with null.
            sessionParams = new GuideSessionParams(stepTimeout, focusedAreaBorderColor, instructions,
                    menuParams, oopsDialogParams, guideCompletedDialogParams, fontPath, supportedPackagesNames);
        } catch (Exception e) {
            promise.reject(null);
            return promise;
        }

        // Settings is opened before the service starts, so the first guided screen is the Settings
        // home screen.
        final Intent i = new Intent(android.provider.Settings.ACTION_SETTINGS);
        ActivityForResult.startActivityForResult(mContext, i, null);

        Intent intent = new Intent(mContext.getApplicationContext(), InternalAccessibilityService.class);
        mContext.startService(intent);

        // The callback is registered before the start broadcast is sent. shouldRestartCurrentGuide
        // reruns the whole flow with the same params and the same promise, so the caller keeps
        // waiting on one promise across restarts.
        InternalAccessibilityService.initOnGuideFinishCallback(new InternalAccessibilityService.GuideMeCallback() {
            @Override
            public void onGuideFinished(boolean result) {
                promise.resolve(result);
            }

            @Override
            public void shouldRestartCurrentGuide() {
                Guidance.this.runGuideMe(params, promise);
            }
        });

        // The session goes out as a Parcelable extra together with the cutout height, under the
        // names the receiving side reads.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("action.accessibility.service.startSession")
                .putExtra("displayCutoutHeight", displayCutoutHeight)
                .putExtra("sessionParams", sessionParams));

        return promise;
    }
}
