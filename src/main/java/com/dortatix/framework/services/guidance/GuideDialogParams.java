/*
 * Holds the colours, texts and sizes of one of the two guide dialogs, read from an optional JSON
 * object that has a default for each key. The type argument is a GuideSessionParams.ViewType
 * ordinal and becomes the id. It also picks the default texts: completed-guide wording for
 * GuideCompleted and wrong-turn wording for any other value.
 */
package com.dortatix.framework.services.guidance;

import org.json.JSONObject;

public class GuideDialogParams {

    private String mBackgroundColor;

    private int mId;

    private String mHeaderText;
    private int mHeaderTextSize;
    private String mHeaderTextColor;

    private String mInstructionsText;
    private int mInstructionsTextSize;
    private String mInstructionsTextColor;

    private String mButton1Text;
    private String mButton1TextColor;
    private String mButton1BackgroundColor;
    private int mButton1TextSize;

    private String mButton2Text;
    private String mButton2TextColor;
    private String mButton2BackgroundColor;
    private int mButton2TextSize;

    /**
     * A null object is replaced with an empty one, so every field takes its default.
     */
    public GuideDialogParams(int type, JSONObject dialogParams) {
        if (dialogParams == null)
            dialogParams = new JSONObject();

        mId = type;

        // For example, type 0 (GuideCompleted) gives the header "Guide completed", while 1
        // (OopsClick) gives "Oops!".
        boolean isGuideCompleted = type == GuideSessionParams.ViewType.GuideCompleted.ordinal();
        mBackgroundColor = dialogParams.optString("backgroundColor", "#FEFEFE");
        mHeaderText = dialogParams.optString("headerText", isGuideCompleted ? "Guide completed" : "Oops!");
        mHeaderTextColor = dialogParams.optString("headerTextColor", "#000000");
        mHeaderTextSize = dialogParams.optInt("headerTextSize", 20);

        // The completed dialog has an empty body by default; only the wrong-turn dialog has
        // default body text.
        mInstructionsText = dialogParams.optString("instructionsText", isGuideCompleted ? "" : "Looks like you took a wrong turn.\nLet's get you back on track.");
        mInstructionsTextColor = dialogParams.optString("instructionsTextColor", "#000000");
        // The body text size is read from "alertInstructionsTextSize", not "instructionsTextSize",
        // so requests must use that key to override it.
        mInstructionsTextSize = dialogParams.optInt("alertInstructionsTextSize", 16);

        // Button 1 defaults to a filled style (white text on blue), and button 2 defaults to the
        // reverse.
        mButton1Text = dialogParams.optString("button1Text", isGuideCompleted ? "Return to Device Help" : "Return to guide");
        mButton1TextColor = dialogParams.optString("button1TextColor", "#FFFFFF");
        mButton1BackgroundColor = dialogParams.optString("button1BackgroundColor", "#0057B8");
        mButton1TextSize = dialogParams.optInt("button1TextSize", 16);

        mButton2Text = dialogParams.optString("button2Text", isGuideCompleted ? "Exit here on this screen" : "Exit");
        mButton2TextColor = dialogParams.optString("button2TextColor", "#0057B8");
        mButton2BackgroundColor = dialogParams.optString("button2BackgroundColor", "#FFFFFF");
        mButton2TextSize = dialogParams.optInt("button2TextSize", 16);
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getButton1BackgroundColor() {
        return mButton1BackgroundColor;
    }

    public String getButton1Text() {
        return mButton1Text;
    }

    public String getButton1TextColor() {
        return mButton1TextColor;
    }

    public int getButton1TextSize() {
        return mButton1TextSize;
    }

    public String getButton2BackgroundColor() {
        return mButton2BackgroundColor;
    }

    public String getButton2Text() {
        return mButton2Text;
    }

    public String getButton2TextColor() {
        return mButton2TextColor;
    }

    public int getButton2TextSize() {
        return mButton2TextSize;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

    public String getHeaderTextColor() {
        return mHeaderTextColor;
    }

    public int getHeaderTextSize() {
        return mHeaderTextSize;
    }

    public int getId() {
        return mId;
    }

    public String getInstructionsText() {
        return mInstructionsText;
    }

    public String getInstructionsTextColor() {
        return mInstructionsTextColor;
    }

    public int getInstructionsTextSize() {
        return mInstructionsTextSize;
    }
}
