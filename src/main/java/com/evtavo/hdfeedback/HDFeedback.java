/*
 * Declares the operations the feedback component exposes to callers. History comes back as JSON
 * arrays, and question and option lists come back as string arrays or a two-level array.
 * saveFeedback takes the chosen option ids, optional media paths and location values, and returns
 * a string. Other calls register a number or email with coordinates and a list of device
 * identifiers.
 */
package com.evtavo.hdfeedback;

import java.util.Date;

import org.json.simple.JSONArray;

public interface HDFeedback {
    boolean checkConfig();
    void uploadAllOutstandingItems();
    void registerForCallback(HDFeedbackCallBack callback);
    void deRegisterForCallback();
    JSONArray getHistory();
    JSONArray getAllHistory();
    void getIssueDetails(boolean pullCategoryIfFail);
    String[] getFrequency();
    String[] getCustom1();
    String[] getCustom2();
    String getReverseGeocode(float lat, float lon);
    /**
     * Location values are boxed Float, so callers can pass null for any of them, while every id
     * parameter is a primitive int and must always carry a value.
     */
    String saveFeedback(int categoryId, int issueId, int frequencyId, int localeId, int custom1Id, int custom2Id, String description, String photoPath, String videoPath, String voicePath, String name, String email, Float lat, Float lon, Float altitude, Float accuracy, int mSenderId, String networkType, Date dateOccurred, boolean shouldSendNetwork, String reverseGeocode, String deviceInfo, String[] team);
    boolean displayFeedbackForIssue(String issueType);
    boolean displayFeedbackAtIndex(int category);
    boolean userActionForIssue(String issueType, String action);
    boolean isAutoFeedbackModeAlwaysOn();
    void setAutoFeedbackModeAlwaysOn(String value);
    String getLocaleQuestion();
    String[] getLocale();
    String getFrequencyQuestion();
    String[] getIssuesCategories();
    String getIssuesCategoriesQuestion();
    String[][] getIssues();
    String getIssuesQuestion();
    String getCustom1Question();
    String getCustom2Question();
    void registerKmpToPhone(String number, float lat, float lon, String internalId, String[] imeiList);
    void registerKmpToEmail(String email, float lat, float lon, String internalId, String[] imeiList);
    void registerIDisagreeToPhone(String number, float lat, float lon, Float altitude, Float accuracy, String internalId, String[] imeiList);
    void userNotifiedOfNewMessages();
    void selectAmazonMode(String type);
    /**
     * Interface fields are implicitly public static final, so this is a shared constant rather
     * than per-implementation state.
     */
    String VERSION = "1";
}
