/*
 * Bundles everything one guide session needs into a Parcelable for the accessibility service: the
 * ordered Entry steps, step timeout, focus border colour, font path, allowed package names, and
 * the menu and dialog styles. The style objects are not Parcelable, so the constructor keeps the
 * JSON text each was built from, and the Parcel constructor rebuilds them from that text.
 * writeToParcel and the Parcel constructor must keep the same field order. When no package names
 * were given, getSupportedPackageNames falls back to the app that handles the Settings intent.
 */
package com.dortatix.framework.services.guidance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideSessionParams implements Parcelable {


    /**
     * The ordinals (GuideCompleted 0, OopsClick 1) serve as dialog ids and choose default texts,
     * so reordering the constants changes both.
     */
    public enum ViewType {GuideCompleted, OopsClick}

    /**
     * Used only when no activity resolves the Settings intent.
     */
    private final static String DEFAULT_SETTINGS_PACKAGE_NAME = "com.android.settings";

    private ArrayList<Entry> mGuideSession;

    private int mStepTimeout;
    private String mFocusedAreaBorderColor;
    private GuideMenuParams mGuideMenuParams;
    private GuideDialogParams mOopsDialogParams;
    private GuideDialogParams mGuideCompletedDialogParams;
    // The JSON texts the menu and dialog styles were built from; a parcel carries these.
    private String mMenuParamsJson;
    private String mOopsDialogParamsJson;
    private String mGuideCompletedDialogParamsJson;
    /**
     * Never set by the public constructor, so it is 0 there; it is still written to and read from
     * the Parcel.
     */
    private int mId;

    private String mFontPath;

    private ArrayList<String> mSupportedPackageNames;

    /**
     * Null style objects become empty JSON, so their defaults apply and "{}" is what gets
     * parcelled. An unreadable package-name element throws, and Guidance turns that into a
     * rejection.
     */
    public GuideSessionParams(int stepTimeout, String focusedAreaBorderColor, ArrayList<Entry> guideSession,
                              JSONObject menuParams, JSONObject oopsClickDialogParams, JSONObject guideCompletedDialogParams,
                              String fontPath, JSONArray supportedPackageNames) throws Exception {

        if (menuParams == null)
            menuParams = new JSONObject();
        if (oopsClickDialogParams == null)
            oopsClickDialogParams = new JSONObject();
        if (guideCompletedDialogParams == null)
            guideCompletedDialogParams = new JSONObject();

        mGuideSession = guideSession;

        mStepTimeout = stepTimeout;
        mFocusedAreaBorderColor = focusedAreaBorderColor;
        mGuideMenuParams = new GuideMenuParams(menuParams);
        mOopsDialogParams = new GuideDialogParams(ViewType.OopsClick.ordinal(), oopsClickDialogParams);
        mGuideCompletedDialogParams = new GuideDialogParams(ViewType.GuideCompleted.ordinal(), guideCompletedDialogParams);
        // The JSON text is captured now, so later changes to the caller's JSONObject do not reach
        // the parcelled copy.
        mMenuParamsJson = menuParams.toString();
        mOopsDialogParamsJson = oopsClickDialogParams.toString();
        mGuideCompletedDialogParamsJson = guideCompletedDialogParams.toString();
        mFontPath = fontPath;


        // A null array leaves the field null, which getSupportedPackageNames reads as "use the
        // Settings package". An empty array gives an empty list, with no fallback.
        if (supportedPackageNames != null) {
            mSupportedPackageNames = new ArrayList<>();
            for (int i = 0; i < supportedPackageNames.length(); i++) {
                mSupportedPackageNames.add(supportedPackageNames.getString(i));
            }
        }
    }

    /**
     * Takes the package of the first activity that answers the Settings action with
     * MATCH_DEFAULT_ONLY, or the default package name when there is none.
     */
    private String querySettingPkgName(Context context)
    {
        // Create an intent with action string
        final Intent intent = new Intent("android.settings.SETTINGS");
        //Query through package manager
        List<ResolveInfo> matches = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (matches != null && matches.size() != 0){
            return matches.get(0).activityInfo.packageName;
        } else {
            return DEFAULT_SETTINGS_PACKAGE_NAME;
        }
    }


    public String getFocusedAreaBorderColor() {
        return mFocusedAreaBorderColor;
    }

    public String getFontPath() {
        return mFontPath;
    }

    public GuideDialogParams getGuideCompletedDialogParams() {
        return mGuideCompletedDialogParams;
    }

    public GuideMenuParams getGuideMenuParams() {
        return mGuideMenuParams;
    }

    public ArrayList<Entry> getGuideSession() {
        return mGuideSession;
    }

    public GuideDialogParams getOopsDialogParams() {
        return mOopsDialogParams;
    }

    public int getStepTimeout() {
        return mStepTimeout;
    }

    /**
     * Returns the stored list itself when one was given. Otherwise it queries the package manager
     * on every call and returns a new one-element list.
     */
    public ArrayList<String> getSupportedPackageNames(Context context) {
        if (mSupportedPackageNames != null) {
            return mSupportedPackageNames;
        }

        ArrayList<String> names = new ArrayList<>();
        names.add(querySettingPkgName(context));

        return names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly.
        dest.writeInt(mId);
        // A null step list is written as -1 and comes back as null through createTypedArrayList.
        dest.writeTypedList(mGuideSession);
        dest.writeInt(mStepTimeout);
        dest.writeString(mFocusedAreaBorderColor);
        dest.writeString(mFontPath);
        dest.writeStringList(mSupportedPackageNames);
        dest.writeString(mMenuParamsJson);
        dest.writeString(mOopsDialogParamsJson);
        dest.writeString(mGuideCompletedDialogParamsJson);
    }
    
    public static final Creator<GuideSessionParams> CREATOR = new Creator<GuideSessionParams>() {
        @Override
        public GuideSessionParams createFromParcel(Parcel in) {
            return new GuideSessionParams(in);
        }

        @Override
        public GuideSessionParams[] newArray(int size) {
            return new GuideSessionParams[size];
        }
    };

    /**
     * Rebuilds the style objects from their JSON text. Text that no longer parses is rethrown as
     * BadParcelableException, so unparcelling fails instead of leaving null styles.
     */
    private GuideSessionParams(Parcel in) {
        mId = in.readInt();
        mGuideSession = in.createTypedArrayList(Entry.CREATOR);
        mStepTimeout = in.readInt();
        mFocusedAreaBorderColor = in.readString();
        mFontPath = in.readString();
        mSupportedPackageNames = in.createStringArrayList();
        mMenuParamsJson = in.readString();
        mOopsDialogParamsJson = in.readString();
        mGuideCompletedDialogParamsJson = in.readString();
        try {
            mGuideMenuParams = new GuideMenuParams(new JSONObject(mMenuParamsJson));
            mOopsDialogParams = new GuideDialogParams(ViewType.OopsClick.ordinal(), new JSONObject(mOopsDialogParamsJson));
            mGuideCompletedDialogParams = new GuideDialogParams(ViewType.GuideCompleted.ordinal(), new JSONObject(mGuideCompletedDialogParamsJson));
        } catch (JSONException e) {
            throw new BadParcelableException(e);
        }
    }
}
