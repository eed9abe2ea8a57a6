package com.dortatix.framework.services.guidance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Everything one guide session needs: the steps, step timeout, colors, menu and dialog styles,
 * font, and the packages the guide may run in.
 */
public class GuideSessionParams implements Parcelable {


    /**
     * Ordinals serve as dialog ids. Reordering changes the ids and which dialog receives the
     * completion wording.
     */
    public enum ViewType {GuideCompleted, OopsClick}

    private final static String DEFAULT_SETTINGS_PACKAGE_NAME = "com.android.settings";

    private ArrayList<Entry> mGuideSession;

    private int mStepTimeout;
    private String mFocusedAreaBorderColor;
    private GuideMenuParams mGuideMenuParams;
    private GuideDialogParams mOopsDialogParams;
    private GuideDialogParams mGuideCompletedDialogParams;
    private int mId;

    private String mFontPath;

    private ArrayList<String> mSupportedPackageNames;

    /**
     * Null menu or dialog objects become empty ones, so every style falls back to its defaults.
     * The step list is kept as given, not copied. Throws if an element of supportedPackageNames
     * can't be read as a string.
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
        mFontPath = fontPath;


        if (supportedPackageNames != null) {
            mSupportedPackageNames = new ArrayList<>();
            for (int i = 0; i < supportedPackageNames.length(); i++) {
                mSupportedPackageNames.add(supportedPackageNames.getString(i));
            }
        }
    }

    /**
     * Package of the first activity resolving the Settings action, or "com.android.settings" when
     * nothing resolves.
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
     * A supplied list wins even when empty. Only its absence triggers the Settings lookup, which
     * runs again on every call.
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
        dest.writeInt(mId);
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

    private GuideSessionParams(Parcel in) {
        mId = in.readInt();
    }
}
