/*
 * Holds the style of the guide's menu, meaning the exit button's text, colour and text size and
 * the instructions menu's colour and text size, each read from JSON with a fixed default.
 */
package com.dortatix.framework.services.guidance;

import org.json.JSONObject;

public class GuideMenuParams {
    private String mExitMenuButtonColor;
    private String mExitMenuButtonText;
    private int mExitMenuButtonTextSize;
    private String mInstructionsMenuColor;
    private int mInstructionsMenuTextSize;

    /**
     * menuParams must not be null. GuideSessionParams swaps null for an empty object before
     * calling, so a missing menu gets all defaults, including a text size of 14 for both entries.
     */
    public GuideMenuParams(JSONObject menuParams) {
        mExitMenuButtonText = menuParams.optString("exitMenuButtonText", "EXIT GUIDE MODE");
        mExitMenuButtonColor = menuParams.optString("exitMenuButtonColor", "#0057B8");
        mExitMenuButtonTextSize = menuParams.optInt("exitMenuButtonTextSize", 14);

        mInstructionsMenuColor = menuParams.optString("instructionsMenuColor", "#5A5A5A");
        mInstructionsMenuTextSize = menuParams.optInt("instructionsMenuTextSize", 14);
    }

    public String getExitMenuButtonColor() {
        return mExitMenuButtonColor;
    }

    public String getExitMenuButtonText() {
        return mExitMenuButtonText;
    }

    public int getExitMenuButtonTextSize() {
        return mExitMenuButtonTextSize;
    }

    public String getInstructionsMenuColor() {
        return mInstructionsMenuColor;
    }

    public int getInstructionsMenuTextSize() {
        return mInstructionsMenuTextSize;
    }
}
