/*
 * Keeps a device-side record of submitted feedback and syncs it with the server through
 * HDFeedbackApiImpl, using the authenticator for tokens, session ids and configuration. Records
 * live as a JSON object with a "testresults" array in the private file .HDSpeedTestData, while
 * per-issue state lives in default SharedPreferences under keys such as "user_responded=<index>",
 * "issue_uploaded=<index>" and "message_state=<index>". saveFeedback appends a record with
 * uploaded "false", UploadTask posts it and stores the server id as "index", IssueDetailsTask
 * fetches server state for the stored browser uuids, and processIssueUpdates merges that state
 * into the file and preferences. The display and action methods read both stores, map them to a
 * template status, and report through one static callback. Configuration arrays stay null until
 * applyConfiguration runs after InitTask has created the api object.
 */
package com.evtavo.hdfeedback;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.content.ContextCompat;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.shared.entity.Hdmobilefeedbackissue;
import com.evtavo.shared.entity.InitParams;
import com.evtavo.shared.entity.MainConfig;
import com.evtavo.shared.entity.Session;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;


/**
 * Provides the implementation of the HDFeedback API
 */
public class HDFeedbackImpl implements HDFeedback {

    public static final String VERSION = "5.1.0";
    /**
     * Single shared instance, created lazily by getInstance; the constructor is private, so every
     * caller goes through that method.
     */
    private static HDFeedback instance = null;
    /**
     * Sent as "platform" in the metadata built by buildFeedbackPayload; selectAmazonMode switches
     * it between "android" and "amazon".
     */
    private String platform = "android";

    /**
     * Appended without URL encoding as the password field of each feedback payload built in
     * saveFeedback.
     */
    private final String password = "PASSWORD_PLACEHOLDER";
    /**
     * Written into each new record, into its metadata, and into the "autoresolution_version"
     * preference by InitTask once migration has run; InitTask skips migration when that preference
     * already reads "2".
     */
    private final int autoResolutionVersion = 2;

    /**
     * Template map keyed by status name, as returned by getFeedbackStatus. Each value is JSON text
     * with "t" for the plain text, "a" for the list of allowed actions and an optional "h" for
     * HTML text; it is parsed again on every use.
     */
    private JSONObject templates;
    /**
     * Maps a stored message_state value, as a string, to a template status name; getFeedbackStatus
     * uses it for received and read messages.
     */
    private JSONObject stateTexts;
    /**
     * List built by the last getHistory call: use_af feedback records with a browser_uuid and not
     * marked "Deleted", each given a "flag". displayFeedbackAtIndex indexes into it, so its
     * positions refer to that last call.
     */
    private JSONArray history;

    /**
     * Parallel lists from configuration. An error code becomes text by finding its position in
     * exceptionValues and reading the same position in exceptionTexts; every lookup first checks
     * that both lists are non-null and of equal size.
     */
    private List exceptionValues;
    private List exceptionTexts;
    /**
     * Created by InitTask on a worker thread and replaced on each InitTask run; while it is null,
     * applyConfiguration does nothing and the server-facing calls return early.
     */
    private HDFeedbackApiImpl api;
    private IHDAuthenticate authenticator;
    private Application app;
    /**
     * Static, so the registered callback is shared by all code paths and tasks; every report
     * checks it for null first, and with none registered the results are dropped.
     */
    private static HDFeedbackCallBack callback;
    /**
     * True when configuration sets HdmobileDoNotUseAF to "True"; together with
     * autoFeedbackAlwaysOn it decides use_af on new records and DoNotUseAF in their metadata.
     */
    private boolean doNotUseAF = false;
    private boolean autoFeedbackAlwaysOn = false;

    /**
     * Prevents a second IssueDetailsTask from starting; set true before one starts and cleared at
     * the end of processIssueUpdates.
     */
    private boolean loadingDetails = false;
    /**
     * Set by IssueUpdateTask while it posts; callers skip starting another update while it is
     * true, and IssueDetailsTask waits for it to clear.
     */
    private boolean issueUpdateInProgress = false;
    /**
     * Id sent as feedback_uuid and returned by saveFeedback. getIssues replaces it with a fresh
     * dash-free UUID on every call, while saveFeedback creates one only when none exists, so saves
     * made without a getIssues call in between share one id.
     */
    private String feedbackUuid;
    /**
     * Time in milliseconds of the last accepted getIssueDetails call, used for its one-minute
     * throttle.
     */
    private long lastDetailsFetch = 0;
	/**
	 * Outcome of uploading the final record when it has use_af "false" and version 2 or later:
	 * null means nothing to report, "" means success, any other text is the mapped failure.
	 * UploadTask.onPostExecute reports and clears it; InitTask also clears it.
	 */
	private String kmpError;

    // LOCALISED STRINGS
    private String custom1Question;

    private String custom2Question;

    private String frequencyQuestion;

    private String issuesQuestion;

    private String issuesCategoriesQuestion;

    private String localeQuestion;

    // ISSUE CATEGORIES AND FREQUENCIES
    private String[][] issues;

    /**
     * One label per configured issue group; issues and issueKeys share this first index.
     */
    private String categories[];

    /**
     * issueKeys[c][i] is the query fragment for the label issues[c][i]. saveFeedback appends it to
     * the payload as it stands, and processIssueUpdates matches it against "&issue=" plus the
     * server issue type, so each key carries its own "&name=" prefix.
     */
    private String[][] issueKeys;

    /**
     * Each key array lines up with its label array by position: the label is shown, and the key at
     * the same position is appended to the payload by saveFeedback. applyConfiguration sets the
     * pair together, and only when the configured lists have equal, non-zero length.
     */
    private String[] localeKeys;

    private String[] locales;

    private String custom1Keys[];
    private String custom1Options[];

    private String custom2Keys[];
    private String custom2Options[];

    private String frequencyKeys[];
    private String frequencies[];

    /**
     * Holds the Params given to init, shared across the process because it is static.
     */
    public static Params sParams;

    /**
     * Keeps the application context rather than the caller's, then starts InitTask at once; the
     * object can be used immediately, but api and configuration only arrive once that task has
     * run.
     */
    private HDFeedbackImpl(Context context) {
        this.app = (Application) context.getApplicationContext();
        this.authenticator = HDAuthenticate.getInstance(context.getApplicationContext());

        // kick off initialisation
        new InitTask().execute();
    }

    /**
     * @return the singleton instance of the feedback implementation
     */
    public static synchronized HDFeedback getInstance(Context context) {
        // Synchronized, so two first calls cannot both construct an instance and start two
        // InitTasks.
        if (instance == null) {
            instance = new HDFeedbackImpl(context);
        }
        return instance;
    }

    public static void init(Params params) {
        sParams = params;
    }

    @Override
    public boolean checkConfig() {
        // Reports readiness as it stood before this call, then starts another InitTask regardless,
        // which rebuilds api and may apply configuration, upload and fetch details; a false result
        // can therefore turn true once that task finishes.
        boolean configured = (api != null) && authenticator.getTokens() != null;
        new InitTask().execute();
        return configured;
    }

    @Override
    public void deRegisterForCallback() {
        HDFeedbackImpl.callback = null;
    }

    @Override
    public boolean displayFeedbackAtIndex(int index) {
        // The index counts positions in the list from the last getHistory call. Only records
        // without an "index", that is without a server id yet, are handled here; for them
        // getFeedbackStatus returns "not_sent", so the not_sent template supplies the text and
        // actions. Indexed records return false and are shown through displayFeedbackForIssue.
        if (this.history != null && index < this.history.size() && this.templates != null && this.stateTexts != null) {
            JSONObject testResult = (JSONObject) history.get(index);
            if (testResult.get("index") == null) {
                JSONObject detailsObj = new JSONObject();
                JSONObject parsedTextTemplateObj;
                String parsedTextTemplate = "";
                String parsedHtmlTextTemplate = null;
                JSONArray actions = new JSONArray();
                String status = this.getFeedbackStatus(testResult);
                try {
                    JSONParser parser = new JSONParser();
                    // Template values are stored as JSON text, so each is parsed again here; a
                    // missing status key makes toString throw, and any failure leaves empty text
                    // and no actions.
                    parsedTextTemplateObj = (JSONObject) parser.parse(this.templates.get(status).toString());
                    parsedTextTemplate = parsedTextTemplateObj.get("t").toString();
                    actions = (JSONArray) parsedTextTemplateObj.get("a");
                    if (parsedTextTemplateObj.containsKey("h")) {
                        parsedHtmlTextTemplate = parsedTextTemplateObj.get("h").toString();
                    }
                } catch (Exception pe) {
                    // keep the defaults if the template is missing or corrupt
                }
                detailsObj.put("text", parsedTextTemplate);
                if (parsedHtmlTextTemplate != null) {
                    detailsObj.put("htmlText", parsedHtmlTextTemplate);
                }
                detailsObj.put("actions", actions);
                // Record fields are copied as text from the stored record, which saveFeedback
                // wrote with these same keys.
                detailsObj.put("feedback_date", testResult.get("feedback_date").toString());
                detailsObj.put("issuedescription", testResult.get("issuedescription").toString());
                detailsObj.put("addressstring", testResult.get("addressstring").toString());
                detailsObj.put("lat", testResult.get("lat").toString());
                detailsObj.put("lon", testResult.get("lon").toString());
                if (callback != null) {
                    callback.feedbackDetailsUpdate(detailsObj);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean displayFeedbackForIssue(String messageReference) {
        String parsedTextTemplate = "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        // Reads the file rather than this.history, so it works before getHistory has run. It
        // matches the first use_af record that has both an index and a browser_uuid and whose
        // index equals messageReference.
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        // A missing or unreadable file gives "" and the method returns false without a callback.
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray testResults = (JSONArray) root.get("testresults");
                int historySize = testResults.size();
                for (int x = 0; x < historySize; x++) {
                    JSONObject testResult = (JSONObject) testResults.get(x);
                    String testType = testResult.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback")) && (testResult.get("use_af") != null) && (testResult.get("use_af").toString().equals("true"))
                            && (testResult.get("index") != null) && (testResult.get("browser_uuid") != null)) {
                        String index = testResult.get("index").toString();
                        if (messageReference.equals(index)) {
                            JSONObject detailsObj = new JSONObject();
                            // A single space is the default for "no response recorded" throughout
                            // this class; message_ref defaults to empty text.
                            String messageRef = prefs.getString("message_ref=" + index, "");
                            String feedbackResponse = prefs.getString("user_responded=" + index, " ");
                            detailsObj.put("deleted", feedbackResponse.equals("Deleted") ? "true" : "false");
                            String parsedHtmlTextTemplate = null;
                            // Opening a "Received" message moves it to a read state chosen from
                            // message_state: 700 to 799 gives "KMPRead", exactly 900 gives
                            // "AFRead", anything else or no stored state gives "Unanswered". For
                            // example message_state "705" yields "KMPRead". issue_uploaded is set
                            // to "false" so that getHistory resends this state if the update below
                            // cannot start now.
                            if (feedbackResponse.equals("Received")) {
                                // the message has now been read
                                String readState = "Unanswered";
                                String messageState = prefs.getString("message_state=" + index, " ");
                                if (!messageState.equals(" ")) {
                                    // A non-numeric state throws to the outer catch, so the method
                                    // returns false without a callback after the search.
                                    int state = Integer.parseInt(messageState);
                                    if ((state >= 700) && (state < 800)) {
                                        readState = "KMPRead";
                                    } else if (state == 900) {
                                        readState = "AFRead";
                                    }
                                }
                                Editor editor = prefs.edit();
                                editor.putString("user_responded=" + index, readState);
                                editor.putString("issue_uploaded=" + index, "false");
                                editor.apply();
                                // While another update runs, the new state stays saved with
                                // issue_uploaded "false", and a later getHistory call sends it.
                                if (!this.issueUpdateInProgress) {
                                    new IssueUpdateTask().execute(index, readState);
                                }
                            }
                            JSONArray actions = new JSONArray();
                            String status = this.getFeedbackStatus(testResult);
                            try {
                                JSONObject parsedTextTemplateObj = (JSONObject) parser.parse(this.templates.get(status).toString());
                                parsedTextTemplate = parsedTextTemplateObj.get("t").toString();
                                actions = (JSONArray) parsedTextTemplateObj.get("a");
                                if (parsedTextTemplateObj.containsKey("h")) {
                                    parsedHtmlTextTemplate = parsedTextTemplateObj.get("h").toString();
                                }
                                // A "%s" in the template is replaced by the stored KMP failure
                                // message for this issue, or removed when none is stored; for
                                // example the text "Failed: %s" with the stored message "Busy"
                                // becomes "Failed: Busy".
                                String kmpFailureMessage = prefs.getString("kmpfailuremessage=" + index, "");
                                parsedTextTemplate = parsedTextTemplate.replace("%s", kmpFailureMessage);
                                if (parsedHtmlTextTemplate != null) {
                                    parsedHtmlTextTemplate = parsedHtmlTextTemplate.replace("%s", kmpFailureMessage);
                                }
                            } catch (Exception pe) {
                                // keep the defaults if the template is missing or corrupt
                            }
                            detailsObj.put("feedback_date", testResult.get("feedback_date").toString());
                            detailsObj.put("issuedescription", testResult.get("issuedescription").toString());
                            detailsObj.put("index", testResult.get("index").toString());
                            detailsObj.put("lat", testResult.get("lat").toString());
                            detailsObj.put("lon", testResult.get("lon").toString());
                            detailsObj.put("response", messageRef);
                            detailsObj.put("text", parsedTextTemplate);
                            if (parsedHtmlTextTemplate != null) {
                                detailsObj.put("htmlText", parsedHtmlTextTemplate);
                            }
                            detailsObj.put("actions", actions);
                            if (callback != null) {
                                callback.feedbackDetailsUpdate(detailsObj);
                            }
                            return true;
                        }
                    }
                }
            } catch (Exception pe) { // corrupt result
            }
        }
        return false;
    }

    @Override
    public JSONArray getAllHistory() {
        // Unlike getHistory, it includes records with use_af "false" or without a browser_uuid,
        // leaves out records marked unrecoverable_error, starts no server updates and does not
        // change this.history. The "flag" is set on the freshly parsed copies only and is not
        // written back to the file.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        JSONArray returnHistory = new JSONArray();
        JSONObject root = this.loadSpeedTestData();
        if (root != null) {
            try {
                JSONArray testResults = (JSONArray) root.get("testresults");
                for (int x = 0; x < testResults.size(); x++) {
                    JSONObject testResult = (JSONObject) testResults.get(x);
                    String testType = testResult.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback"))) {
                        String feedbackResponse = " ";
                        if (testResult.get("index") != null) {
                            String untrackedIndex = testResult.get("index").toString();
                            feedbackResponse = prefs.getString("user_responded=" + untrackedIndex, " ");
                        }
                        if (!feedbackResponse.equals("Deleted") && !testResult.containsKey("unrecoverable_error")) {
                            String flag = getFeedbackFlag(testResult);
                            testResult.put("flag", flag);
                            returnHistory.add(testResult);
                        }
                    }
                }
            } catch (Exception pe) { // corrupt result
            }
        }
        return returnHistory;
    }

    @Override
    public String[] getCustom1() {
        // These getters load configuration lazily when their field is null; applyConfiguration
        // does nothing until InitTask has created api, so they can still return null early on.
        if (custom1Options == null)
            this.applyConfiguration();
        return custom1Options;
    }

    @Override
    public String getCustom1Question() {
        if (custom1Question == null)
            this.applyConfiguration();
        return custom1Question;
    }

    @Override
    public String[] getCustom2() {
        if (custom2Options == null)
            this.applyConfiguration();
        return custom2Options;
    }

    @Override
    public String getCustom2Question() {
        if (custom2Question == null)
            this.applyConfiguration();
        return custom2Question;
    }

    @Override
    public String[] getFrequency() {
        if (frequencies == null)
            this.applyConfiguration();
        return frequencies;
    }

    @Override
    public String getFrequencyQuestion() {
        if (frequencyQuestion == null)
            this.applyConfiguration();
        return frequencyQuestion;
    }

    @Override
    public JSONArray getHistory() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        // Replaces this.history on every call, so indices used by displayFeedbackAtIndex refer to
        // the newest list. Besides listing records, it resends local issue state that has not
        // reached the server yet.
        this.history = new JSONArray();
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray testResults = (JSONArray) root.get("testresults");
                for (int x = 0; x < testResults.size(); x++) {
                    JSONObject testResult = (JSONObject) testResults.get(x);
                    String testType = testResult.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback"))
                            && (testResult.get("use_af") != null) && (testResult.get("use_af").toString().equals("true"))
                            && (testResult.get("browser_uuid") != null)) {
                        String feedbackResponse = " ";
                        if (testResult.get("index") != null) {
                            String untrackedIndex = testResult.get("index").toString();
                            feedbackResponse = prefs.getString("user_responded=" + untrackedIndex, " ");

                            // True when issue_uploaded is "false", meaning the local response
                            // still has to be sent: "KMPPending" retries the subscribe without
                            // redrawing the issue, and any other recorded response is resent
                            // through IssueUpdateTask unless an update is already running.
                            boolean uploadedFeedback = prefs.getString("issue_uploaded=" + untrackedIndex, " ").equals("false");
                            if (uploadedFeedback) {
                                if (feedbackResponse.equals("KMPPending")) {
                                    new KmpSubscribeTask().execute(untrackedIndex, "false");
                                } else if (!feedbackResponse.equals(" ") && !this.issueUpdateInProgress) {
                                    new IssueUpdateTask().execute(untrackedIndex, feedbackResponse);
                                }
                            }
                        }
                        // Records without an index are listed too; getFeedbackFlag gives them
                        // "unsent".
                        if (!feedbackResponse.equals("Deleted")) {
                            String flag = getFeedbackFlag(testResult);
                            testResult.put("flag", flag);
                            this.history.add(testResult);
                        }
                    }
                }
            } catch (Exception pe) { // corrupt result
            }
        }
        return this.history;
    }

    @Override
    public void getIssueDetails(boolean force) {
        // A call is accepted when more than 60,000 ms have passed since the last accepted one or
        // when force is true; for example a call 30 s after the last returns at once. The
        // timestamp is updated even if the task below then does not start because api, tokens or
        // an earlier fetch are not ready.
        if (System.currentTimeMillis() - this.lastDetailsFetch > (1000 * 60) || force) {
            this.lastDetailsFetch = System.currentTimeMillis();
        } else {
            return;
        }
        if (!this.loadingDetails && this.api != null && this.authenticator.getTokens() != null) {
            // loadingDetails is cleared at the end of processIssueUpdates, which
            // IssueDetailsTask.onPostExecute calls on every completion, including a null result.
            this.loadingDetails = true;
            new IssueDetailsTask().execute();
        }
    }

    @Override
    public String[][] getIssues() {
        if (this.issues == null)
            this.applyConfiguration();
        // Each call starts a new feedback id, so the question flow that begins with getIssues gets
        // its own feedback_uuid in the following saveFeedback.
        feedbackUuid = UUID.randomUUID()
                .toString()
                .replace("-", "");
		return this.issues;
    }

    @Override
    public String[] getIssuesCategories() {
        if (this.categories == null)
            this.applyConfiguration();
        return this.categories;
    }

    @Override
    public String getIssuesCategoriesQuestion() {
        if (issuesCategoriesQuestion == null)
            this.applyConfiguration();
        return issuesCategoriesQuestion;
    }

    @Override
    public String getIssuesQuestion() {
        if (issuesQuestion == null)
            this.applyConfiguration();
        return issuesQuestion;
    }

    @Override
    public String[] getLocale() {
        if (locales == null)
            this.applyConfiguration();
        return locales;
    }

    @Override
    public String getLocaleQuestion() {
        if (localeQuestion == null)
            this.applyConfiguration();
        return localeQuestion;
    }

    @Override
    public String getReverseGeocode(float lng, float lat) {
        // Returns "" when api or tokens are not ready; KmpRegisterTask parses this text as JSON,
        // so "" fails there and its registration reports false.
        if (this.api != null && this.authenticator.getTokens() != null) {
            return this.api.getReverseGeocode(lng, lat);
        }
        return "";
    }

    @Override
    public boolean isAutoFeedbackModeAlwaysOn() {
        // True unless configuration set DoNotUseAF and the always-on override is off; for example
        // doNotUseAF true with autoFeedbackAlwaysOn false gives false, and either flag the other
        // way gives true.
        return this.autoFeedbackAlwaysOn || !this.doNotUseAF;
    }

    @Override
    public void registerForCallback(HDFeedbackCallBack feedbackCallBack) {
        HDFeedbackImpl.callback = feedbackCallBack;
    }

    @Override
    public void registerIDisagreeToPhone(String phoneNumber, float lng, float lat, Float deviceLat, Float deviceLng, String address, String[] customIds) {
        // Builds a fallback address with one decimal per coordinate in the UK locale, so the
        // decimal separator is a dot: lat 51.46 and lng -0.12 give "Your location (51.5,-0.1)".
        if (address == null) {
            address = "Your location ("
                    + String.format(Locale.UK, "%.1f", lat)
                    + ","
                    + String.format(Locale.UK, "%.1f", lng)
                    + ")";
        }

        // Every selector index is -1, so the payload carries only "&issue=0" (when issue keys are
        // loaded) and the contact request. The kmpCommMethod "mobile" marks the record use_af
        // "false" and DoNotUseAF "True", and because saveFeedback appends it last, the upload that
        // follows reports its outcome through kmpError.
        saveFeedback(-1, -1, -1, -1, -1, -1, "", "", "", phoneNumber, "", address, lat, lng, deviceLat, deviceLng, 0, "", null, true, "", "mobile", customIds);
        uploadAllOutstandingItems();
    }

    @Override
    public void registerKmpToEmail(String email, float lng, float lat, String address, String[] customIds) {
        // The third float tells KmpRegisterTask which contact type to send: 1 for email, 0 for
        // mobile.
        new KmpRegisterTask(address, email, customIds).execute(lng, lat, 1f);
    }

    @Override
    public void registerKmpToPhone(String number, float lng, float lat, String address, String[] customIds) {
        new KmpRegisterTask(address, number, customIds).execute(lng, lat, 0f);
    }

    /**
     * Builds a URL-encoded form payload and a metadata JSON string, appends a record with uploaded
     * "false" to the file, and returns the feedback id. Nothing is sent here;
     * uploadAllOutstandingItems or the next InitTask run sends the record.
     */
    @Override
    public String saveFeedback(int category, int issue, int frequency, int locale, int custom1, int custom2, String firstName, String lastName, String email, String businessTel, String comments,
            String addressString, Float lat, Float lng, Float deviceLat, Float deviceLng, int ledStatus, String pushNotificationCode, Date testDate, boolean isContactRequested,
            String issueDescription, String kmpCommMethod, String[] customerIds) {

        String issueString = "";

        String trackingProtectionString = "";

        // Index -1 for both category and issue sends "&issue=0"; a category within range with
        // issue 0 or more appends that issue's key.
        if ((this.issueKeys != null) && (category == -1) && (issue == -1)) {
            issueString = "&issue=0";
        } else if ((this.issueKeys != null) && (category >= 0) && (category < this.issueKeys.length) && (issue >= 0)) {
            issueString = issueString + this.issueKeys[category][issue];
        }

        // Negative or out-of-range selector indexes, including the -1 used for "none", are skipped
        // for frequency, locale and both custom questions.
        if ((this.frequencyKeys != null) && (frequency >= 0) && (frequency < this.frequencyKeys.length)) {
            issueString = issueString + this.frequencyKeys[frequency];
        }

        if ((this.localeKeys != null) && (locale >= 0) && (locale < this.localeKeys.length)) {
            issueString = issueString + this.localeKeys[locale];
        }
        if ((this.custom1Keys != null) && (custom1 >= 0) && (custom1 < this.custom1Keys.length)) {
            issueString = issueString + this.custom1Keys[custom1];
        }

        if ((this.custom2Keys != null) && (custom2 >= 0) && (custom2 < this.custom2Keys.length)) {
            issueString = issueString + this.custom2Keys[custom2];
        }

        if (isContactRequested) {
            // The contact request flag goes after all selector keys.
            trackingProtectionString = issueString + "&customer_wants_contact=True";
        } else {
            trackingProtectionString = issueString;
        }
        Date date = new Date(System.currentTimeMillis());
        // UTC with the UK locale gives a fixed "yyyy-MM-dd HH:mm:ss" form. The metadata dates get
        // " UTC" appended while the record's feedback_date does not, and processIssueUpdates
        // strips a trailing " UTC" from server dates so both sources match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String recordCreated = sdf.format(date) + " UTC";
        String testDateString = recordCreated;
        if (testDate != null) {
            testDateString = sdf.format(testDate) + " UTC";
        }

        String metadata = this.buildFeedbackPayload(deviceLat, deviceLng, ledStatus, recordCreated, testDateString, kmpCommMethod, customerIds);

        // Missing session uuids are sent as empty text; a record saved with an empty browser_uuid
        // is later given "earlier_version" by getFeedbackStatus.
        Session session = this.authenticator.getSessionManager().getLoginSession();
        String browserUuid = "";
        if (session.getBrowserUuid() != null) {
            browserUuid = session.getBrowserUuid();
        }
        String userUuid = "";
        if (session.getUserUuid() != null) {
            userUuid = session.getUserUuid();
        }

        // Creates an id only when getIssues has not run in this instance yet.
        if (this.feedbackUuid == null) {
            this.feedbackUuid = UUID.randomUUID()
                    .toString()
                    .replace("-", "");
        }

        // Free-text fields go through urlEncode, while coordinates and key fragments are added as
        // they are. A null Float prints as "null", and UploadTask turns a record whose lat or lon
        // reads "null" into "void" instead of uploading it.
        String feedbackData = "reporting_for=40&contract_type=0&reporter_name_first=&reporter_name_last=&reporter_email=&reporter_mobile=&customer_name_first=" + this.urlEncode(firstName)
                + "&customer_name_last=" + this.urlEncode(lastName) + "&customer_email=" + this.urlEncode(email) + "&customer_mobile=" + this.urlEncode(businessTel) + "&affected_service=0"
                + trackingProtectionString + "&loc_accuracy=0&Longitude=" + lng + "&Latitude=" + lat + "&comments=" + this.urlEncode(comments) + "&pushnotificationcode="
                + this.urlEncode(pushNotificationCode) + "&browser_uuid=" + this.urlEncode(browserUuid) + "&uuid=" + this.urlEncode(userUuid) + "&password=" + this.password + "&metadata="
                + this.urlEncode(metadata) + "&issue_location=" + this.urlEncode(addressString) + "&feedback_uuid=" + this.feedbackUuid;

        JSONObject history = new JSONObject();
        // A KMP contact method, or the configuration opt-out without the always-on override, marks
        // the record use_af "false"; that keeps it out of getHistory, displayFeedbackForIssue and
        // the uuids sent for issue details. buildFeedbackPayload applies the same test for
        // DoNotUseAF.
        if ((kmpCommMethod != null && !kmpCommMethod.equals("")) || (doNotUseAF && !autoFeedbackAlwaysOn)) {
            history.put("use_af", "false");
        } else {
            history.put("use_af", "true");
        }
        history.put("test_type", "feedback");
        String shortDate = sdf.format(date);
        if (testDate != null) {
            shortDate = sdf.format(testDate);
        }
        history.put("feedback_date", shortDate);
        history.put("payload", feedbackData);
        history.put("issuedescription", issueDescription);
        history.put("lat", "" + lat);
        history.put("lon", "" + lng);
        history.put("addressstring", addressString);
        history.put("uploaded", "false");
        history.put("autoresolution_version", "" + this.autoResolutionVersion);
        history.put("browser_uuid", "" + browserUuid);
        // Reads, extends and rewrites the whole file on the calling thread.
        this.appendTestResult(history);

        return this.feedbackUuid;
    }

    @Override
    public void selectAmazonMode(String mode) {
        // Any mode other than exactly "stc%amazonmode2" resets the platform to "android".
        this.platform = "android";
        if (mode.equals("stc%amazonmode2")) {
            this.platform = "amazon";
        }
    }

    @Override
    public void setAutoFeedbackModeAlwaysOn(String autoFeedbackAlwaysOn) {
        // Comparing from the constant side means a null argument just turns the override off.
        this.autoFeedbackAlwaysOn = "stc%afalwayson2".equals(autoFeedbackAlwaysOn);
    }

    @Override
    public void uploadAllOutstandingItems() {
        // startedUploadingFeedback fires before the task starts; finishedUploadingFeedback follows
        // from UploadTask.onPostExecute.
        if (callback != null) {
            callback.startedUploadingFeedback();
        }
        new UploadTask().execute();
    }

    @Override
    public boolean userActionForIssue(String messageReference, String action) {
        // Returns false until both templates and stateTexts are set.
        if (this.templates == null || this.stateTexts == null) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);

        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray testResults = (JSONArray) root.get("testresults");
                for (int x = 0; x < testResults.size(); x++) {
                    JSONObject testResult = (JSONObject) testResults.get(x);
                    String testType = testResult.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback")) && (testResult.get("use_af") != null) && (testResult.get("use_af").toString().equals("true"))
                            && (testResult.get("index") != null)) {
                        String index = testResult.get("index").toString();
                        if (messageReference.equals(index)) {
                            boolean actionValid = true;
                            String status = this.getFeedbackStatus(testResult);
                            JSONObject parsedTextTemplateObj;
                            try {
                                JSONParser statusParser = new JSONParser();
                                parsedTextTemplateObj = (JSONObject) statusParser.parse(this.templates.get(status).toString());
                                // The requested action must appear in the "a" list of the template
                                // for the record's current status; for example with
                                // ["select_yes","select_no"], a request for "select_delete"
                                // returns false.
                                JSONArray actions = (JSONArray) parsedTextTemplateObj.get("a");
                                boolean requestedActionWasValid = false;
                                for (int a = 0; a < actions.size(); a++) {
                                    String currentValidAction = actions.get(a).toString();
                                    if (currentValidAction.equals(action)) {
                                        requestedActionWasValid = true;
                                    }
                                }
                                if (requestedActionWasValid == false) {
                                    return false;
                                }
                                // Each action records the response and sets issue_uploaded
                                // "false", so getHistory resends it when the immediate
                                // IssueUpdateTask is skipped. "select_kmp" instead sets
                                // "KMPPending" with issue_uploaded "true" and asks
                                // KmpSubscribeTask, whose result then replaces the state.
                                final Editor editor = prefs.edit();
                                if (action.equals("select_yes")) {
                                    editor.putString("user_responded=" + index, "True");
                                    editor.putString("issue_uploaded=" + index, "false");
                                    editor.apply();
                                    if (!this.issueUpdateInProgress) {
                                        new IssueUpdateTask().execute(index, "True");
                                    }
                                } else if (action.equals("select_no")) {
                                    editor.putString("user_responded=" + index, "False");
                                    editor.putString("issue_uploaded=" + index, "false");
                                    editor.commit();
                                    if (!this.issueUpdateInProgress) {
                                        new IssueUpdateTask().execute(index, "False");
                                    }
                                } else if (action.equals("select_delete")) {
                                    editor.putString("user_responded=" + index, "Deleted");
                                    editor.putString("issue_uploaded=" + index, "false");
                                    editor.commit();
                                    if (!this.issueUpdateInProgress) {
                                        new IssueUpdateTask().execute(index, "Deleted");
                                    }
                                } else if (action.equals("select_kmp")) {
                                    editor.putString("user_responded=" + index, "KMPPending");
                                    editor.putString("issue_uploaded=" + index, "true");
                                    editor.commit();
                                    new KmpSubscribeTask().execute(index, "true");
                                } else if (action.equals("select_unsubscribe")) {
                                    editor.putString("user_responded=" + index, "KMPUnsubscribe");
                                    editor.putString("issue_uploaded=" + index, "false");
                                    editor.commit();
                                    if (!this.issueUpdateInProgress) {
                                        new IssueUpdateTask().execute(index, "KMPUnsubscribe");
                                    }
                                } else {
                                    actionValid = false;
                                }
                                // Redraws through displayFeedbackForIssue, which sends the updated
                                // details to the callback.
                                if (actionValid) {
                                    this.displayFeedbackForIssue(index);
                                }
                                return actionValid;
                            } catch (Exception e) {
                                // Invalid data structure, try the next entry
                            }
                        }
                    }
                }
            } catch (Exception pe) {
                // Invalid data structure
            }
        }
        return false;
    }

    @Override
    public void userNotifiedOfNewMessages() {
        // Marks every indexed use_af record as notified, which getFeedbackFlag turns from
        // "received" into "notified". The editor is applied once after the loop, so a parse
        // failure writes nothing.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        Editor editor = prefs.edit();
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray testResults = (JSONArray) root.get("testresults");
                for (int x = 0; x < testResults.size(); x++) {
                    JSONObject testResult = (JSONObject) testResults.get(x);
                    String testType = testResult.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback")) && (testResult.get("use_af") != null) && (testResult.get("use_af").toString().equals("true"))
                            && (testResult.get("index") != null)) {
                        String index = testResult.get("index").toString();
                        editor.putString("user_notified=" + index, "true");
                    }
                }
                editor.apply();
            } catch (Exception pe) { // handle bad data structure
            }
        }
    }

    /**
     * Copies configuration from api into the question strings and the label/key arrays, and does
     * nothing while api is null. The whole body sits in one try, so a failure part way keeps
     * whatever was assigned before it.
     */
    private void applyConfiguration() {
        if (this.api == null)
            return;
        InitParams initParams = null;

        try {
            JSONParser parser = new JSONParser();

            MainConfig module_config;
            // Only a non-null configuration fills initParams; without it the array section below
            // is skipped.
            if (this.api.getConfiguration() != null && !this.api.getConfiguration()
                    .equals("")) {

                module_config = api.getConfiguration();
                initParams = module_config.getInitParams();

                // Does user have Auto Feedback enabled?
                this.doNotUseAF = ((initParams.getHdmobileDoNotUseAF() != null) && (initParams.getHdmobileDoNotUseAF()
                        .equals("True")));

                this.exceptionValues = module_config.getLocalisationStringList("watchpointExceptionEnumValues");
                this.exceptionTexts = module_config.getLocalisationStringList("watchpointExceptionEnumTexts");

                String brandString = "";
                if (initParams.getBrand() != null) {
                    brandString = initParams.getBrand();

                }
                // Each question is replaced only when its localisation key is present, so a
                // missing key keeps the earlier value, which is null on first use.
                if (module_config.getLocalisation()
                        .get("healthFeedbackIssueCategory") != null) {
                    this.issuesCategoriesQuestion = module_config.getLocalisation()
                            .get("healthFeedbackIssueCategory")
                            .toString();
                }
                if (module_config.getLocalisation()
                        .get("healthFeedbackIssueTypes") != null) {
                    this.issuesQuestion = module_config.getLocalisation()
                            .get("healthFeedbackIssueTypes")
                            .toString();
                }
                if (module_config.getLocalisation()
                        .get("healthFeedbackFreq") != null) {
                    this.frequencyQuestion = module_config.getLocalisation()
                            .get("healthFeedbackFreq")
                            .toString();
                }
                if (module_config.getLocalisation()
                        .get("healthFeedbackLoc") != null) {
                    this.localeQuestion = module_config.getLocalisation()
                            .get("healthFeedbackLoc")
                            .toString();
                }

                if (module_config.getLocalisation()
                        .get("healthFeedbackCustq1") != null) {
                    this.custom1Question = module_config.getLocalisation()
                            .get("healthFeedbackCustq1")
                            .toString();
                }
                if (module_config.getLocalisation()
                        .get("healthFeedbackCustq2") != null) {
                    this.custom2Question = module_config.getLocalisation()
                            .get("healthFeedbackCustq2")
                            .toString();
                }

            }

            if (initParams != null) {

                List<Hdmobilefeedbackissue> issueList = initParams.getHdmobilefeedbackissues();
                // An empty issue list returns before frequencies, locales and custom options are
                // read, so those keep their previous values.
                if (issueList.size() == 0) {
                    return;
                }
                // Row i of issues and issueKeys comes from the i-th configured issue group, with
                // items and ekeys paired by position. If ekeys is shorter than items the lookup
                // throws, and the catch leaves categories, issues and issueKeys unchanged because
                // they are assigned only after the loop.
                String localIssues[][] = new String[issueList.size()][];
                String localIssueKeys[][] = new String[issueList.size()][];
                String localCategories[] = new String[issueList.size()];

                for (int i = 0; i < issueList.size(); i++) {
                    Hdmobilefeedbackissue currentIssue = issueList.get(i);
                    localCategories[i] = currentIssue.getCategory()
                            .toString();
                    localIssues[i] = new String[currentIssue.getItems()
                            .size()];
                    localIssueKeys[i] = new String[currentIssue.getItems()
                            .size()];
                    for (int j = 0; j < currentIssue.getItems()
                            .size(); j++) {
                        localIssues[i][j] = currentIssue.getItems()
                                .get(j)
                                .toString();
                        localIssueKeys[i][j] = currentIssue.getEkeys()
                                .get(j)
                                .toString();
                    }
                }
                this.categories = localCategories;
                this.issues = localIssues;
                this.issueKeys = localIssueKeys;

                List<String> localItems = initParams.getHdmobilefeedbackfrequency()
                        .getItems();
                List<String> localKeys = initParams.getHdmobilefeedbackfrequency()
                        .getKeys();
                // Both lists must have equal non-zero length; otherwise the previous arrays are
                // kept. For example 3 labels with 2 keys leave frequencies and frequencyKeys as
                // they were.
                if ((localItems.size() == localKeys.size()) && (localItems.size() > 0)) {
                    String localItemsChar[] = new String[localItems.size()];
                    String localKeysChar[] = new String[localKeys.size()];
                    for (int i = 0; i < localItems.size(); i++) {
                        localItemsChar[i] = localItems.get(i);
                        localKeysChar[i] = localKeys.get(i);
                    }
                    this.frequencies = localItemsChar;
                    this.frequencyKeys = localKeysChar;
                }

                localItems = initParams.getHdmobilefeedbacklocale()
                        .getItems();
                localKeys = initParams.getHdmobilefeedbacklocale()
                        .getKeys();
                if ((localItems.size() == localKeys.size()) && (localItems.size() > 0)) {
                    String localItemsChar[] = new String[localItems.size()];
                    String localKeysChar[] = new String[localKeys.size()];
                    for (int i = 0; i < localItems.size(); i++) {
                        localItemsChar[i] = localItems.get(i);
                        localKeysChar[i] = localKeys.get(i);
                    }
                    this.locales = localItemsChar;
                    this.localeKeys = localKeysChar;
                }

                // The custom questions are optional and null-checked, unlike the frequency and
                // locale lists above.
                if (initParams.getHdmobilefeedbackcustomq1() != null) {
                    localItems = initParams.getHdmobilefeedbackcustomq1()
                            .getItems();
                    localKeys = initParams.getHdmobilefeedbackcustomq1()
                            .getKeys();
                    if ((localItems.size() == localKeys.size()) && (localItems.size() > 0)) {
                        String localItemsChar[] = new String[localItems.size()];
                        String localKeysChar[] = new String[localKeys.size()];
                        for (int i = 0; i < localItems.size(); i++) {
                            localItemsChar[i] = localItems.get(i);
                            localKeysChar[i] = localKeys.get(i);
                        }
                        this.custom1Options = localItemsChar;
                        this.custom1Keys = localKeysChar;
                    }
                }
                if (initParams.getHdmobilefeedbackcustomq2() != null) {
                    localItems = initParams.getHdmobilefeedbackcustomq2()
                            .getItems();
                    localKeys = initParams.getHdmobilefeedbackcustomq2()
                            .getKeys();
                    if ((localItems.size() == localKeys.size()) && (localItems.size() > 0)) {
                        String localItemsChar[] = new String[localItems.size()];
                        String localKeysChar[] = new String[localKeys.size()];
                        for (int i = 0; i < localItems.size(); i++) {
                            localItemsChar[i] = localItems.get(i);
                            localKeysChar[i] = localKeys.get(i);
                        }
                        this.custom2Options = localItemsChar;
                        this.custom2Keys = localKeysChar;
                    }
                }
            }

        } catch (Exception pe) {
            // catch corrupt json data
        }
    }

    /**
     * Collects device, network and app details into the JSON text sent as "metadata". Values are
     * stored as strings, except autoresolution_version, custom_ids and led_status.
     */
    private String buildFeedbackPayload(Float phoneLatitude, Float phoneLongitude, int statusValue, String recordCreatedDate, String testDate, String kmpCommMethod, String[] customerIds) {

        TelephonyManager tm = (TelephonyManager) this.app.getSystemService(Context.TELEPHONY_SERVICE);

        // network_operator carries the operator code itself, or "0" when there is no telephony
        // manager or the code is null or empty.
        String operatorCode = "0";
        String operatorName = "0";
        if (tm != null) {
            operatorCode = tm.getNetworkOperator();
        }
        if (operatorCode != null && !operatorCode.equals("")) {
            operatorName = operatorCode;
        }
        int radioBearer = 0;
        if (tm != null) {
            // Reading the data network type needs READ_PHONE_STATE, and without it radio_bearer
            // stays 0. Otherwise radio_bearer is type * 10 + 20; for example NETWORK_TYPE_LTE (13)
            // gives 150 and NETWORK_TYPE_UNKNOWN (0) gives 20.
            if (ContextCompat.checkSelfPermission(this.app, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                int radio = tm.getDataNetworkType();
                radioBearer = radio * 10 + 20;
            }
        }
        int bearer = radioBearer;
        ConnectivityManager cMgr = (ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network sets bearer to 10, while radio_bearer keeps the cellular
        // value.
        if (cMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            bearer = 10;
        }

        int CID = -1;
        int LAC = -1;
        if (tm != null) {
            try {
                // The cast fails for a non-GSM cell location, and getCellLocation can throw
                // without location permission; either way the catch leaves cell_id and
                // location_area at -1.
                GsmCellLocation gsmCellLocation = (GsmCellLocation) tm.getCellLocation();
                if (gsmCellLocation == null) {
                    CID = -1;
                    LAC = -1;
                } else {
                    CID = gsmCellLocation.getCid();
                    LAC = gsmCellLocation.getLac();
                }
            } catch (Exception e) {
                // cell details not readable, keep what was read so far
            }

        }

        org.json.simple.JSONObject feedBackObj = new org.json.simple.JSONObject();
        feedBackObj.put("phone_model", "" + this.authenticator.getPhoneModel());
        // The same test as use_af in saveFeedback, which calls this method with the same inputs,
        // so a record with use_af "false" carries DoNotUseAF "True" in its metadata.
        if ((kmpCommMethod != null && !kmpCommMethod.equals("")) || (this.doNotUseAF && !autoFeedbackAlwaysOn)) {
            feedBackObj.put("DoNotUseAF", "True");
        }
        if (kmpCommMethod != null && !kmpCommMethod.equals("")) {
            feedBackObj.put("kmp_type", kmpCommMethod);
        }
        feedBackObj.put("platform", "" + this.platform);
        feedBackObj.put("android_version", "" + this.authenticator.getAndroidVersion());
        feedBackObj.put("kmp_af_enabled", "True");
        feedBackObj.put("phonescurrentlat", "" + phoneLatitude);
        feedBackObj.put("phonescurrentlon", "" + phoneLongitude);
        feedBackObj.put("autoresolution_version", this.autoResolutionVersion);
        feedBackObj.put("bearer", "" + bearer);
        feedBackObj.put("radio_bearer", "" + radioBearer);
        feedBackObj.put("network_operator", "" + operatorName);
        feedBackObj.put("android_api", "" + this.authenticator.getAndroidApiVersion());
        feedBackObj.put("cell_id", "" + CID);
        feedBackObj.put("location_area", "" + LAC);
        feedBackObj.put("app_version", "" + this.authenticator.getAppVersionNumber());
        feedBackObj.put("bundle", "" + this.app.getPackageName());
        feedBackObj.put("record_created", "" + recordCreatedDate);
        feedBackObj.put("feedback_date", "" + testDate);

        // Custom ids are sent as a JSON array, which is empty when none are given.
        org.json.simple.JSONArray idsArray = new org.json.simple.JSONArray();
        if (customerIds != null) {
            idsArray.addAll(Arrays.asList(customerIds));
        }

        feedBackObj.put("custom_ids", idsArray);

        // led_status is added only for values of 0 or more; registerIDisagreeToPhone passes 0, so
        // it is sent there.
        if (statusValue >= 0) {
            feedBackObj.put("led_status", statusValue);
        }
        return feedBackObj.toString();
    }

    private HDFeedbackCallBack getCallback() {
        return callback;
    }

    /**
     * Reads, extends and rewrites the whole file. A missing or empty file starts a new root; an
     * unparsable file is replaced by a root whose list holds only the new record, so the old
     * contents are lost.
     */
    private void appendTestResult(JSONObject testResults) {

        JSONObject root = new JSONObject();

        JSONArray history = new JSONArray();
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                root = (JSONObject) parser.parse(jsonData);
                history = (JSONArray) root.get("testresults");
            } catch (Exception pe) { // handle bad data structure
                history = new JSONArray();
                root.put("testresults", history);
            }
        } else {
            root.put("testresults", history);
        }
        history.add(testResults);
        this.writeStoredFile(".HDSpeedTestData", root.toString());
    }

    /**
     * Gets the feedback status for the test result
     *
     * @param entry The JSON object containing the test result
     * @return The feedback status for the current result
     */
    private String getFeedbackStatus(JSONObject entry) {
        // Maps a record to a template key: no index gives "not_sent", an empty or missing
        // browser_uuid gives "earlier_version", and no recorded response gives "awaiting_af".
        // Received and read responses use message_state through stateTexts, or "yes_no" when no
        // state is stored; for example the response "False" gives "responded_no". With stateTexts
        // null, or any response string not listed, the result falls through to "not_sent".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        if (entry.get("index") != null) {
            String index;
            String browserUUID = "";
            if (entry.get("browser_uuid") != null) {
                String uuidCheck = entry.get("browser_uuid")
                        .toString();
                if (!uuidCheck.equals("")) {
                    browserUUID = uuidCheck;
                }
            }

            if (browserUUID.equals("")) {
                return "earlier_version";
            }
            index = entry.get("index")
                    .toString();
            String feedbackResponse = prefs.getString("user_responded=" + index, " ");
            if (feedbackResponse.equals(" ")) {
                return "awaiting_af";
            }

            if (feedbackResponse.equals("Received") || feedbackResponse.equals("Unanswered") || feedbackResponse.equals("AFRead") || feedbackResponse.equals("KMPRead")) {
                String messageState = prefs.getString("message_state=" + index, " ");
                if (messageState.equals(" ")) {
                    return "yes_no";
                } else {
                    if (this.stateTexts != null) {
                        // A message_state missing from stateTexts makes toString throw to the
                        // caller, whose catch keeps the default text and actions.
                        return this.stateTexts.get(messageState)
                                .toString();
                    }
                }
            } else if (feedbackResponse.equals("KMPPending")) {
                return "tryingtosubscribe_kmp";
            } else if (feedbackResponse.equals("KMPSubscribe")) {
                return "awaiting_kmp";
            } else if (feedbackResponse.equals("KMPUnsubscribe")) {
                return "unsubscribed_kmp";
            } else if (feedbackResponse.equals("KMPRefused")) {
                return "server_rejected_kmp";
            } else if (feedbackResponse.equals("False")) {
                return "responded_no";
            } else if (feedbackResponse.equals("True")) {
                return "responded_yes";
            } else if (feedbackResponse.equals("Deleted")) {
                return "deleted";
            }

        }

        return "not_sent";
    }

    /**
     * Flag for the list view: no index gives "unsent", no response gives "sent", "Received" gives
     * "notified" once userNotifiedOfNewMessages has run and "received" before that, "Unanswered"
     * gives "unanswered", and any other response, such as "True" or "KMPSubscribe", gives "read".
     */
    private String getFeedbackFlag(JSONObject entry) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
        if (entry.get("index") != null) {
            String index = entry.get("index")
                    .toString();
            String feedbackResponse = prefs.getString("user_responded=" + index, " ");

            if (feedbackResponse.equals(" ")) {
                return "sent";
            } else if (feedbackResponse.equals("Received")) {
                String userNotified = prefs.getString("user_notified=" + index, " ");
                if (userNotified.equals("true")) {
                    return "notified";
                } else {
                    return "received";
                }
            } else if (feedbackResponse.equals("Unanswered")) {
                return "unanswered";
            } else {
                return "read";
            }
        }
        return "unsent";
    }

    /**
     * Collects the distinct browser uuids of indexed use_af records whose response is not
     * "Deleted", in file order, and returns null rather than an empty array when none qualify. A
     * uuid seen first on a deleted record is still added from a later record.
     */
    private String[] getFeedbackBrowserUuids() {
        ArrayList<String> tempStorage = new ArrayList<>();
        String[] browserUuids = null;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);

        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray history = (JSONArray) root.get("testresults");
                for (int x = 0; x < history.size(); x++) {
                    JSONObject entry = (JSONObject) history.get(x);
                    String testType = entry.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback")) && (entry.get("use_af") != null) && (entry.get("use_af").toString().equals("true"))
                            && (entry.get("browser_uuid") != null)) {
                        String browserUUID = entry.get("browser_uuid")
                                .toString();
                        if (!tempStorage.contains(browserUUID)) {
                            if (entry.get("index") != null) {
                                String userResponse = prefs.getString("user_responded=" + entry.get("index")
                                        .toString(), " ");
                                if (userResponse.equals("Deleted")) {
                                } else {
                                    tempStorage.add(browserUUID);
                                }
                            }
                        }
                    }
                }
            } catch (Exception pe) { // handle bad data
            }
        }
        if (tempStorage.size() > 0) {
            browserUuids = tempStorage.toArray(new String[tempStorage.size()]);
        }
        return browserUuids;
    }

    /**
     * Returns null for a missing, empty or unparsable file.
     */
    private JSONObject loadSpeedTestData() {
        JSONObject root = null;
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                root = (JSONObject) parser.parse(jsonData);
            } catch (Exception pe) { // handle bad json structure
            }
        }
        return root;
    }

    /**
     * Returns the numeric "error" of a response whose "success" equals the string "False", and -1
     * otherwise; for example {"success":"False","error":6} gives 6, which uploadFeedback treats as
     * unrecoverable. A non-numeric error fails the cast, which propagates to uploadFeedback's
     * catch.
     */
    private int parseErrorCode(String response) {
        try {
            if (response.length() > 0) {
                JSONParser parser = new JSONParser();
                JSONObject parsedResponse = (JSONObject) parser.parse(response);
                if (parsedResponse.containsKey("success")) {
                    if (parsedResponse.get("success")
                            .equals("False")) {
                        return ((Number) parsedResponse.get("error")).intValue();
                    }
                }
            }
        } catch (ParseException pe) {
        }
        return -1;
    }

    /**
     * Returns result.id as text when success is "True", and "-1" otherwise; for example
     * {"success":"True","result":{"id":42}} gives "42". Any parse or cast failure also gives "-1".
     */
    private String extractResultId(String response) {
        try {
            JSONParser parser = new JSONParser();
            JSONObject parsedResponse = (JSONObject) parser.parse(response);
            if (parsedResponse.get("success") != null) {
                if (parsedResponse.get("success")
                        .toString()
                        .equals("True")) {
                    if (parsedResponse.get("result") != null) {
                        parsedResponse = (JSONObject) parsedResponse.get("result");
                        if (parsedResponse.get("id") != null) {
                            return parsedResponse.get("id")
                                    .toString();
                        }
                    }
                }
            }
        } catch (Exception pe) {
        } // handle bad data structure
        return "-1";
    }

    /**
     * Encodes as UTF-8 form data, then also escapes space, dot, star, hyphen and underscore, which
     * URLEncoder leaves readable or turns into "+"; for example "a.b-c d" becomes "a%2Eb%2Dc%20d".
     * A null item makes URLEncoder throw NullPointerException, which is not caught here.
     */
    private String urlEncode(String item) {
        String encode = "VOID";
        try {
            encode = URLEncoder.encode(item, "UTF-8")
                    .replace("+", "%20")
                    .replace(".", "%2E")
                    .replace("*", "%2A")
                    .replace("-", "%2D")
                    .replace("_", "%5F");
        } catch (UnsupportedEncodingException e) { // handle unsupported encoding
        }
        return encode;
    }

    /**
     * Returns "" for a missing or unreadable file, which every caller treats as no data. Lines are
     * joined without separators; JSON written by writeStoredFile still parses, because json-simple
     * escapes newlines inside strings.
     */
    private String readStoredFile(String fileName) {
        String ret = "";
        try {
            FileInputStream inputStream = this.app.openFileInput(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }
            ret = stringBuilder.toString();
            inputStream.close();
        } catch (Exception e) {
            // missing or unreadable file
        }
        return ret;
    }

    /**
     * MODE_PRIVATE replaces the whole file. Write failures are swallowed, so callers cannot tell
     * whether the change was saved.
     */
    private void writeStoredFile(String fileName, String content) {
        try {
            FileOutputStream fos = this.app.openFileOutput(fileName, Context.MODE_PRIVATE);
            OutputStreamWriter writer = new OutputStreamWriter(fos);
            writer.write(content);
            writer.flush();
            writer.close();
            fos.close();
        } catch (Exception e) {
            // handle file write issue
        }
    }

    /**
     * Posts one stored payload and returns the server id, or -1 on any failure; UploadTask marks
     * the record uploaded only for ids above 0. Error code 6 instead marks the same record object
     * uploaded and unrecoverable, so UploadTask no longer sends it and getAllHistory hides it.
     */
    private int uploadFeedback(JSONObject item, boolean lastItem) {
        int savedIndex = -1;
        try {
            String unsafePayload = item.get("payload")
                    .toString();
            String upload = this.api.postFeedback(unsafePayload);
            String parsedResponse = this.extractResultId(upload);
            int rId = Integer.parseInt(parsedResponse);
            if ((rId > 0) && (upload.length() > 0)) {
                try {
                	JSONParser parser = new JSONParser();
                	JSONObject entry = (JSONObject) parser.parse(upload);
                	String kmpError = null;
	                // An error_kmp in a successful response is mapped to text through the
	                // exception lists. The text is saved under kmpfailuremessage=<id>, where
	                // displayFeedbackForIssue substitutes it for "%s", and is also kept for the
	                // kmpError report below.
	                if (entry.get("error_kmp") != null) {
	                    if ((this.exceptionValues != null) && (this.exceptionTexts != null)) {
	                        if (this.exceptionValues.size() == this.exceptionTexts.size()) {
	                            String errorCode = entry.get("error_kmp")
	                                    .toString();
	                            for (int y = 0; y < this.exceptionValues.size(); y++) {
	                                if (this.exceptionValues.get(y)
	                                        .toString()
	                                        .equals(errorCode)) {
	                                	final String text = this.exceptionTexts.get(y).toString();
		                            	kmpError = text;
		                                final String resultId = parsedResponse;
		                                try {
					                        // Posting to the main looper means the preference is
					                        // written on the main thread, after this call has
					                        // returned.
					                        Handler rssHandler = new Handler(Looper.getMainLooper());
					                        Runnable rssRunnable = new Runnable() {
			        
					                            @Override
					                            public void run() {
					                                    Editor editor = PreferenceManager.getDefaultSharedPreferences(
					                                            app).edit();
					                                    editor.putString("kmpfailuremessage=" + resultId, text);
					                                    editor.apply();
					                            }
			        
					                        };
					                        rssHandler.post(rssRunnable);
				                        } catch (Exception e) {
				                            
				                        }
	                                 }
	                            }
	                        }
	                    }
	                }
	                // Only the final record in the file reports back, and only when it has use_af
	                // "false" and version 2 or later: an absent or unmapped error_kmp stores ""
	                // (success) and a mapped one stores its text, which UploadTask.onPostExecute
	                // sends to finishedRegisteringIDisagreeOrKMP.
	                if (lastItem 
	                		&& item.get("use_af") != null && item.get("use_af").toString().equals("false") 
	                		&& item.get("autoresolution_version") != null 
	                		&& Integer.parseInt(item.get("autoresolution_version").toString()) >= 2) {
                        if (kmpError == null) {
                            this.kmpError = "";
                        } else {
                            this.kmpError = kmpError;
                        }
	                }
                } catch (Exception exc) {}
            } else {
                int errorCode = this.parseErrorCode(upload);
                if ((errorCode == 6)) {
                    item.put("uploaded", "true");
                    item.put("unrecoverable_error", true);
                }
            }

            // The id is extracted again so the return value is that id, or -1 when the response
            // was not a success.
            String hdResultId = this.extractResultId(upload);
            savedIndex = Integer.parseInt(hdResultId);
        } catch (Exception e) {
        }
        return savedIndex;
    }

    /**
     * Returns the browser uuid of the first use_af record with a non-empty browser_uuid and this
     * index, or null when none matches.
     */
    private String findBrowserUuidForIndex(String index) {
        String jsonData = this.readStoredFile(".HDSpeedTestData");
        String foundBrowserUuid = null;
        if (jsonData.length() > 0) {
            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);
                JSONArray history = (JSONArray) root.get("testresults");
                for (int x = 0; x < history.size(); x++) {
                    JSONObject entry = (JSONObject) history.get(x);
                    String testType = entry.get("test_type").toString();
                    if ((testType != null) && (testType.equals("feedback")) && (entry.get("use_af") != null) && (entry.get("use_af").toString().equals("true"))
                            && (entry.get("browser_uuid") != null)) {
                        String uuidCheck = entry.get("browser_uuid")
                                .toString();
                        if (!uuidCheck.equals("")) {
                            if (entry.get("index") != null) {
                                if (entry.get("index")
                                        .toString()
                                        .equals(index)) {
                                    return entry.get("browser_uuid")
                                            .toString();
                                }
                            }
                        }
                    }
                }
            } catch (Exception pe) { // handle bad data structure
            }
        }
        return foundBrowserUuid;
    }

    /**
     * Merges the server issue list into the file and preferences, then rebuilds history and
     * reports it. An issue is skipped when its state is missing, unparsable or outside 1 to 1099,
     * when it matches no local record and lacks kmp_af_enabled "True", when a known record's
     * updated_utc is unchanged, or when its issuetype cannot be turned into a description.
     */
    private void processIssueUpdates(JSONArray issues) {
        if ((issues != null) && (issues.size() > 0)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.app);
            Editor editor = prefs.edit();

            JSONParser parser = new JSONParser();
            JSONObject root = new JSONObject();
            JSONArray history = new JSONArray();
            String jsonData = this.readStoredFile(".HDSpeedTestData");
            if (jsonData.length() > 0) {
                try {
                    root = (JSONObject) parser.parse(jsonData);
                    history = (JSONArray) root.get("testresults");
                } catch (Exception pe) { // handle bad data structure
                    history = new JSONArray();
                    root.put("testresults", history);
                }
            } else {
                root.put("testresults", history);
            }

            try {
                for (int i = 0; i < issues.size(); i++) {
                    JSONObject item = (JSONObject) issues.get(i);
                    if (item.get("issue_id") != null) {

                        String issueId = item.get("issue_id")
                                .toString();
                        boolean issueFound = false;
                        JSONObject entry = null;
                        // When no match is found, entry is left pointing at the last record
                        // examined, so issueFound, not entry, decides whether a new record is
                        // needed.
                        for (int j = 0; j < history.size(); j++) {
                            entry = (JSONObject) history.get(j);
                            String testType = entry.get("test_type").toString();
                            if ((testType != null) && (testType.equals("feedback")) && (entry.get("use_af") != null) && (entry.get("use_af").toString().equals("true"))
                                    && (entry.get("index") != null)) {
                                if (entry.get("index")
                                        .toString()
                                        .equals(issueId)) {
                                    issueFound = true;
                                    break;
                                }
                            }
                        }

                        int issueState = 0;
                        if (item.get("state") != null) {
                            String issueStateCheck = item.get("state")
                                    .toString();
                            try {
                                issueState = Integer.parseInt(issueStateCheck);
                            } catch (Exception pe) { // cannot read state
                                continue;
                            }
                            // States of 0 or less and 1100 or more are ignored; for example 1100
                            // is skipped while 1030 is processed.
                            if ((issueState <= 0) || (issueState >= 1100)) {
                                continue;
                            }
                        } else {
                            continue;
                        }

                        try {

                            // Server issues unknown locally are adopted only when kmp_af_enabled
                            // is the string "True"; the new empty record is filled below and added
                            // to the list at the end.
                            if ((!issueFound) || (entry == null)) {
                                if ((item.get("kmp_af_enabled") != null) && (item.get("kmp_af_enabled")
                                        .equals("True"))) {
                                    entry = new JSONObject();
                                } else {
                                    continue;
                                }
                            } else {
                                // A known record whose updated_utc equals the stored one has
                                // nothing new and is skipped.
                                String lastUpdated = prefs.getString("updated_utc=" + issueId, " ");
                                if ((item.get("updated_utc") != null) && (lastUpdated.equals(item.get("updated_utc")))) {
                                    continue;
                                }
                            }

                            // A missing or non-numeric version counts as "1".
                            String autoResolutionVer = "1";
                            if (item.get("autoresolution_version") != null) {
                                try {
                                    autoResolutionVer = "" + Integer.parseInt(item.get("autoresolution_version")
                                            .toString());
                                } catch (NumberFormatException nfe) {
                                    autoResolutionVer = "1";
                                }
                            }
                            entry.put("autoresolution_version", autoResolutionVer);
                            entry.put("uploaded", "true");
                            // Records without browser_uuid take the current session's, or "" when
                            // the session has none.
                            if (entry.get("browser_uuid") == null) {
                                String browserUuid = this.authenticator.getSessionManager().getLoginSession().getBrowserUuid();
                                if (browserUuid != null) {
                                    entry.put("browser_uuid", browserUuid);
                                } else {
                                    entry.put("browser_uuid", "");
                                }
                            }

                            entry.put("use_af", "true");
                            entry.put("test_type", "feedback");
                            entry.put("index", issueId);

                            if (item.get("updated_utc") != null) {
                                editor.putString("updated_utc=" + issueId, item.get("updated_utc")
                                        .toString());
                            }

                            int issueUpdateState = 0;
                            if (item.get("autofeedbackState") != null) {
                                try {
                                    issueUpdateState = Integer.parseInt(item.get("autofeedbackState")
                                            .toString());
                                    editor.putString("message_state=" + issueId, "" + issueUpdateState);
                                } catch (Exception pe) {
                                    // Cannot read issue state
                                    issueUpdateState = 0;
                                }
                            }

                            if (item.get("response") != null) {
                                String responseRef = item.get("response")
                                        .toString();
                                if (responseRef.length() > 0) {
                                    editor.putString("message_ref=" + issueId, "" + responseRef);
                                }
                            }

                            // States below 120 clear any recorded response and message_ref and
                            // mark the issue synced, so getFeedbackStatus gives "awaiting_af".
                            // State 120 marks a new message: "Received", not yet notified, with
                            // issue_uploaded "false", so the next getHistory sends the received
                            // state back through IssueUpdateTask.
                            if (issueState < 120) {
                                if (prefs.contains("user_responded=" + issueId)) {
                                    editor.remove("user_responded=" + issueId);
                                }
                                if (prefs.contains("message_ref=" + issueId)) {
                                    editor.remove("message_ref=" + issueId);
                                }
                                editor.putString("issue_uploaded=" + issueId, "true");
                                editor.apply();
                            } else {
                                if (issueState == 120) {
                                    editor.putString("user_responded=" + issueId, "Received");
                                    editor.putString("issue_uploaded=" + issueId, "false");
                                    editor.putString("user_notified=" + issueId, "false");
                                } else {
                                    // Closing states are checked first (1030 Deleted, 1020 True,
                                    // 1010 False), then the autofeedback state (705 KMPSubscribe,
                                    // 750 KMPRefused), then 125 Received and 130 a read state
                                    // split as in displayFeedbackForIssue. For example state 130
                                    // with autofeedback state 710 gives "KMPRead". Any other
                                    // combination keeps the stored response but still marks the
                                    // issue synced.
                                    String responseState = null;
                                    if (issueState == 1030) {
                                        responseState = "Deleted";
                                    } else if (issueState == 1020) {
                                        responseState = "True";
                                    } else if (issueState == 1010) {
                                        responseState = "False";
                                    } else if (issueUpdateState == 705) {
                                        responseState = "KMPSubscribe";
                                    } else if (issueUpdateState == 750) {
                                        responseState = "KMPRefused";
                                    } else if (issueState == 125) {
                                        responseState = "Received";
                                    } else if (issueState == 130) {
                                        if (issueUpdateState < 700) {
                                            responseState = "Unanswered";
                                        } else if ((issueUpdateState >= 700) && (issueUpdateState < 800)) {
                                            responseState = "KMPRead";
                                        } else {
                                            responseState = "AFRead";
                                        }
                                    }
                                    if (responseState != null) {
                                        editor.putString("user_responded=" + issueId, responseState);
                                    }
                                    editor.putString("issue_uploaded=" + issueId, "true");
                                }
                                editor.commit();
                            }

                            // A trailing " UTC" is removed so server dates match the form
                            // saveFeedback stores.
                            if (item.get("feedback_date") != null) {
                                String feedbackDate = item.get("feedback_date")
                                        .toString();
                                if ((feedbackDate.length() > 4) && (feedbackDate.substring(feedbackDate.length() - 4)
                                        .equals(" UTC"))) {
                                    feedbackDate = feedbackDate.substring(0, feedbackDate.length() - 4);
                                }
                                entry.put("feedback_date", feedbackDate);
                            }

                            if (item.get("lat") != null) {
                                entry.put("lat", item.get("lat")
                                        .toString());
                            }
                            if (item.get("lon") != null) {
                                entry.put("lon", item.get("lon")
                                        .toString());
                            }
                            if (item.get("addressstring") != null) {
                                entry.put("addressstring", item.get("addressstring")
                                        .toString());
                            }

                            if (item.get("issuetype") != null) {

                                // Issue descriptions come from the local tables, so configuration
                                // is loaded here if it is still missing.
                                if ((this.issues == null) || (this.issueKeys == null)) {
                                    this.applyConfiguration();
                                }

                                String selectedIssueType = item.get("issuetype")
                                        .toString();
                                // Issue type "0" with version 2 or later means no specific issue
                                // and gets an empty description. Other types must match a key in
                                // the first category row, such as "&issue=3" for type "3"; no
                                // match skips the record without saving it, although its
                                // preference changes were already written above.
                                if (selectedIssueType.equals("0") && Integer.parseInt(autoResolutionVer) > 1) {
                                    entry.put("issuedescription", "");
                                } else {
                                    String issueKey = "&issue=" + selectedIssueType;
                                    int category = -1;
                                    int issue = -1;

                                    if (this.issueKeys != null) {
                                        // only the first category's keys are searched
                                        if (this.issueKeys.length > 0) {
                                            for (int k = 0; k < this.issueKeys[0].length; k++) {
                                                if (this.issueKeys[0][k].equals(issueKey)) {
                                                    issue = k;
                                                    category = 0;
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        continue;
                                    }

                                    if (category < 0) {
                                        continue;
                                    }
                                    // The description is the label at the same position as the
                                    // matched key.
                                    if ((category < this.issues.length) && (issue >= 0) && (issue < this.issues[category].length)) {
                                        entry.put("issuedescription", this.issues[category][issue]);
                                    } else {
                                        continue;
                                    }
                                }
                            } else {
                                continue;
                            }
                            // A found entry is the same object held in root, so writing root saves
                            // the changes made above. A new entry is added to the same array first.
                            if (!issueFound) {
                                history.add(entry);
                            }
                            // The file is rewritten once for each merged issue.
                            this.writeStoredFile(".HDSpeedTestData", root.toString());
                        } catch (Exception pe) { // handle structure exception
                        }
                    }
                }
            } catch (Exception e) {
                // Something wrong with the JSON structure.
            }
        }

        // Refresh the history
        this.getHistory();

        // Return all issue history result
        if (callback != null) {
            // history here is the list just rebuilt by getHistory, which may also have started
            // resends for issues left with issue_uploaded "false".
            callback.feedbackHistoryUpdate(this.history);
        }
        // Cleared last, so a new details fetch can start only after this merge and the callback
        // have finished.
        this.loadingDetails = false;
    }

    // ==========  ASYNC TASKS ==========
    private class InitTask extends AsyncTask<Context, Void, Boolean> {

        /**
         * Builds a fresh api object on the worker thread, then blocks until the authenticator has
         * finished initialising; the task is started with no arguments, so params is not read.
         */
        @Override
        protected Boolean doInBackground(Context... params) {

            // Clearing here drops any KMP result not yet reported.
            kmpError = null;

            // A new api object replaces the old one on every run, including runs started by
            // checkConfig.
            HDFeedbackImpl.this.api = new HDFeedbackApiImpl(app, authenticator);

            // Wait for configuration retrieval if necessary
            try {

                // The lock and condition come from the authenticator; the lock is held while
                // isInitialising is checked and awaited, and the loop checks again after each
                // wake-up.
                Pair<ReentrantLock, Condition> lck = authenticator.getInitialisingLock();
                lck.getFirst().lock();
                try {
                    while (authenticator.isInitialising()) {
                        lck.getSecond().await();
                    }
                } finally {
                    lck.getFirst().unlock();
                }

            } catch (Exception e) {
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread. Migration depends on the stored "autoresolution_version"
            // preference: "0", the default when nothing is stored, marks every pending record
            // uploaded; "1" fills missing browser_uuid on use_af records from the session.
            // Afterwards the preference is set to this class's version, so the migration runs only
            // once.
            if (authenticator.isInitialised()) {

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

                String autoResolutionVer = prefs.getString("autoresolution_version", "0");

                if (!autoResolutionVer.equals("2")) {
                    if (autoResolutionVer.equals("0")) {
                        HDFeedbackImpl.this.fixUploadedFlags();
                    } else if (autoResolutionVer.equals("1")) {

                        String jsonData = HDFeedbackImpl.this.readStoredFile(".HDSpeedTestData");
                        if (jsonData.length() > 0) {

                            JSONParser parser = new JSONParser();
                            try {

                                boolean dataUpdated = false;

                                JSONObject root = (JSONObject) parser.parse(jsonData);
                                JSONArray testResults = (JSONArray) root.get("testresults");
                                int historySize = testResults.size();

                                for (int i = 0; i < historySize; i++) {

                                    JSONObject testResult = (JSONObject) testResults.get(i);

                                    String testType = testResult.get("test_type").toString();
                                    if ((testType != null) && (testType.equals("feedback"))) {
                                        if ((testResult.get("use_af") != null) && (testResult.get("use_af").toString().equals("true"))) {
                                            if (testResult.get("browser_uuid") == null) {
                                                dataUpdated = true;
                                                // A session without a browser uuid stores a JSON
                                                // null here.
                                                String browserUuid = HDFeedbackImpl.this.authenticator.getSessionManager().getLoginSession().getBrowserUuid();
                                                testResult.put("browser_uuid", browserUuid);
                                            }
                                        }
                                    }
                                }
                                if (dataUpdated) {
                                    HDFeedbackImpl.this.writeStoredFile(".HDSpeedTestData", root.toString());
                                }
                            } catch (Exception pe) { // handle bad structure
                            }
                        }
                    }

                    Editor editor = prefs.edit();
                    editor.putString("autoresolution_version", "" + HDFeedbackImpl.this.autoResolutionVersion);
                    editor.apply();
                }
                // With tokens and configuration available, configuration is applied only when it
                // differs from what api already holds, then outstanding uploads run and a forced
                // details fetch starts. Otherwise configuration is applied only while the issue
                // table is still empty.
                if (HDFeedbackImpl.this.authenticator.getTokens() != null && authenticator.getConfiguration() != null) {
                    if (HDFeedbackImpl.this.api.getConfiguration() == null || !HDFeedbackImpl.this.api.getConfiguration()
                            .equals(HDFeedbackImpl.this.authenticator.getConfiguration())) {
                        HDFeedbackImpl.this.api.setConfiguration(HDFeedbackImpl.this.authenticator.getConfiguration());
                        HDFeedbackImpl.this.applyConfiguration();
                    }
                    new UploadTask().execute();
                    getIssueDetails(true);
                    return;
                }
            }
            if (HDFeedbackImpl.this.issues == null) {
                HDFeedbackImpl.this.applyConfiguration();
            }
        }
    }

    /**
     * Walks every record in the file on a worker thread, uploads feedback records still marked
     * uploaded "false", and writes the file back once at the end, including changes made inside
     * uploadFeedback.
     */
    private class UploadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            String jsonData = HDFeedbackImpl.this.readStoredFile(".HDSpeedTestData");
            if (jsonData.length() > 0) {
                JSONParser parser = new JSONParser();
                try {
                    JSONObject root = (JSONObject) parser.parse(jsonData);

                    JSONArray testResults = (JSONArray) root.get("testresults");

                    // The size is read once; nothing in the loop adds records.
                    int historySize = testResults.size();

                    for (int x = 0; x < historySize; x++) {

                        JSONObject testResult = (JSONObject) testResults.get(x);
                        String testType = testResult.get("test_type").toString();
                        String uploaded = testResult.get("uploaded").toString();
                        if ((testType != null) && (testType.equals("feedback"))) {
                            // A feedback record without usable coordinates becomes "void" and is
                            // not uploaded. If the next record has testrun_index 0, is still
                            // unuploaded and is marked after_feedback "true", it is marked
                            // uploaded as well, so it is not sent on its own.
                            if (((testResult.get("lon") == null) || (testResult.get("lat") == null)) || (testResult.get("lon")
                                    .toString()
                                    .equals("null") || testResult.get("lat")
                                    .toString()
                                    .equals("null"))) {
                                testResult.put("test_type", "void");
                                if (x + 1 < historySize) {
                                    JSONObject followingResult = (JSONObject) testResults.get(x + 1);
                                    if ((followingResult.get("testrun_index") != null) && (Integer.parseInt(followingResult.get("testrun_index")
                                            .toString()) == 0)) {
                                        if ((followingResult.get("uploaded") != null) && (followingResult.get("uploaded")
                                                .toString()
                                                .equals("false"))) {
                                            if ((followingResult.get("after_feedback") != null) && (followingResult.get("after_feedback")
                                                    .toString()
                                                    .equals("true"))) {
                                                followingResult.put("uploaded", "true");
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (uploaded.equals("false")) {
                                    // lastItem is true only for the final record in the file,
                                    // which is where saveFeedback appends; that lets a just-saved
                                    // KMP record report its outcome through kmpError.
                                    int returnedIndex = HDFeedbackImpl.this.uploadFeedback(testResult, (x == (historySize - 1)));
                                    // Only positive ids are accepted; the id becomes "index",
                                    // which links the record to server issues and to the
                                    // preference keys.
                                    if (returnedIndex > 0) {
                                        testResult.put("uploaded", "true");
                                        testResult.put("index", "" + returnedIndex);
                                    }
                                }
                            }
                        }
                    }
                    HDFeedbackImpl.this.writeStoredFile(".HDSpeedTestData", root.toString());
                    return true;
                } catch (Exception pe) { // handle bad structure
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // finishedUploadingFeedback is sent even when the pass failed. A pending kmpError is
            // reported once and cleared; with no callback registered it is kept for a later pass.
            super.onPostExecute(result);
            if (HDFeedbackImpl.this.getCallback() != null) {
                HDFeedbackImpl.this.getCallback().finishedUploadingFeedback();
                if (kmpError != null) {
                	if (kmpError.equals("")) {
                		HDFeedbackImpl.this.getCallback().finishedRegisteringIDisagreeOrKMP(Boolean.valueOf(true), "Success");
                	} else {
                		HDFeedbackImpl.this.getCallback().finishedRegisteringIDisagreeOrKMP(Boolean.valueOf(false), kmpError);
                	}
                	kmpError = null;
                }
            }
            return;
        }
    }

    /**
     * Waits in 10 ms steps while an issue update is in flight, so the fetched state includes that
     * update. It then posts the known browser uuids as {"browser_uuids":[...]} and returns the
     * "issues" array, or null on any failure or when there is nothing to ask about.
     */
    private class IssueDetailsTask extends AsyncTask<Void, Void, JSONArray> {
        @Override
        protected JSONArray doInBackground(Void... params) {
            while (HDFeedbackImpl.this.issueUpdateInProgress) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
            Session session = HDFeedbackImpl.this.authenticator.getSessionManager().getLoginSession();
            // Nothing is fetched without a session browser uuid, even when stored records carry
            // their own.
            if ((HDFeedbackImpl.this.api != null) && (session.getBrowserUuid() != null) && (!session.getBrowserUuid().equals(""))) {

                String[] browserUuids = getFeedbackBrowserUuids();
                JSONParser parser = new JSONParser();
                if ((browserUuids != null) && (browserUuids.length > 0)) {
                    org.json.simple.JSONArray uuidsToSend = new org.json.simple.JSONArray();
                    for (String uuid : browserUuids) {
                        uuidsToSend.add(uuid);
                    }
                    org.json.simple.JSONObject uuidsToUpload = new org.json.simple.JSONObject();
                    uuidsToUpload.put("browser_uuids", uuidsToSend);
                    String unsafePayload = uuidsToUpload.toJSONString();
                    String issueDetails = HDFeedbackImpl.this.api.postIssueDetails(unsafePayload);
                    if (issueDetails.length() > 0) {
                        try {
                            JSONObject issuesObj = (JSONObject) parser.parse(issueDetails);
                            if (issuesObj.get("success") != null) {
                                if (issuesObj.get("success")
                                        .toString()
                                        .equals("True")) {
                                    if (issuesObj.get("issues") != null) {
                                        // issues is parsed from its text form, so this works
                                        // whether the server sent an array or a string holding
                                        // one.
                                        org.json.simple.JSONArray issueArray = (org.json.simple.JSONArray) parser.parse(issuesObj.get("issues")
                                                .toString());
                                        return issueArray;
                                    }
                                }
                            }
                        } catch (Exception pe) { // handle bad structure
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONArray issues) {
            super.onPostExecute(issues);
            // Runs on the main thread, where processIssueUpdates also clears loadingDetails.
            HDFeedbackImpl.this.processIssueUpdates(issues);
        }
    }

    /**
     * Sends one local response for an issue as browser_uuid, message_ref, is_closed and, when
     * known, updated_utc. It then stores the server's updated_utc and marks the issue synced on
     * success.
     */
    private class IssueUpdateTask extends AsyncTask<String, Void, JSONArray> {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HDFeedbackImpl.this.app);
        String issueId;
        Boolean succeeded = false;

        @Override
        protected JSONArray doInBackground(String... input) {
            // Set on the worker thread and cleared only in onPostExecute, so it stays true until
            // the result has been handled.
            HDFeedbackImpl.this.issueUpdateInProgress = true;
            // The encoded id is also the preference suffix; for a numeric index such as "42" the
            // encoded form is identical, so the keys match those written elsewhere.
            this.issueId = HDFeedbackImpl.this.urlEncode(input[0]);
            if (HDFeedbackImpl.this.api != null) {

                // The record's own browser uuid is used first and the session's second; if both
                // are missing, StringBuilder appends the text "null".
                String browserUuid = HDFeedbackImpl.this.findBrowserUuidForIndex(this.issueId);
                if (browserUuid != null) {
                    browserUuid = HDFeedbackImpl.this.urlEncode(browserUuid);
                }

                Session session = HDFeedbackImpl.this.authenticator.getSessionManager().getLoginSession();

                if ((browserUuid == null) && (session.getBrowserUuid() != null) && (!session.getBrowserUuid()
                        .equals(""))) {
                    browserUuid = HDFeedbackImpl.this.urlEncode(session.getBrowserUuid());
                }

                String unsafePayload = new StringBuilder("browser_uuid=").append(browserUuid).append("&message_ref=")
                        .append(this.issueId)
                        .append("&is_closed=")
                        .append(HDFeedbackImpl.this.urlEncode(input[1]))
                        .toString();

                // updated_utc is sent only once one has been stored for this issue.
                String lastUpdated = this.prefs.getString("updated_utc=" + this.issueId, " ");
                if (!lastUpdated.equals(" ")) {
                    unsafePayload = new StringBuilder(unsafePayload).append("&updated_utc=")
                            .append(HDFeedbackImpl.this.urlEncode(lastUpdated))
                            .toString();
                }

                String response = HDFeedbackImpl.this.api.postIssueUpdate(unsafePayload);

                if (response.length() > 0) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject parsedResponse = (JSONObject) parser.parse(response);
                        if (parsedResponse.get("success") != null) {
                            if (parsedResponse.get("success")
                                    .toString()
                                    .equals("True")) {
                                this.succeeded = true;
                            }
                            if (parsedResponse.get("issues") != null) {
                                org.json.simple.JSONArray updateArray = (org.json.simple.JSONArray) parser.parse(parsedResponse.get("issues")
                                        .toString());
                                return updateArray;
                            }
                        }
                    } catch (Exception pe) { // handle bad structure
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONArray response) {
            super.onPostExecute(response);
            if (response != null) {
                Editor editor = this.prefs.edit();
                for (int i = 0; i < response.size(); i++) {
                    JSONObject item = (JSONObject) response.get(i);
                    if (item.get("issue_id") != null) {
                        if (item.get("issue_id")
                                .toString()
                                .equals(this.issueId)) {

                            if (item.get("updated_utc") != null) {
                                editor.putString("updated_utc=" + this.issueId, item.get("updated_utc")
                                        .toString());
                            }
                            // issue_uploaded changes to "true" only on success and only while it
                            // is still "false".
                            if ((this.succeeded) && (this.prefs.getString("issue_uploaded=" + this.issueId, " ")
                                    .equals("false"))) {
                                editor.putString("issue_uploaded=" + this.issueId, "true");
                            }
                            editor.apply();
                        }
                    }
                }

                // When the server answers with an issues list but not "True", a details fetch
                // starts so the server's state replaces the local one, unless a fetch is already
                // loading.
                if (!this.succeeded && !HDFeedbackImpl.this.loadingDetails) {
                    HDFeedbackImpl.this.issueUpdateInProgress = false;
                    HDFeedbackImpl.this.loadingDetails = true;
                    new IssueDetailsTask().execute();
                }
            }
            HDFeedbackImpl.this.issueUpdateInProgress = false;
        }
    }

    /**
     * Asks the server to subscribe an issue: 1 on success, 2 on a "False" reply, with errno mapped
     * to text when possible, and 0 when api is missing or the reply is empty or unreadable.
     * onPostExecute records "KMPSubscribe" or "KMPRefused" and leaves the state unchanged on 0.
     */
    private class KmpSubscribeTask extends AsyncTask<String, Void, Integer> {

        String issueId = "";
        String refreshAfter = "false";
        String failureMessage = "";

        @Override
        protected Integer doInBackground(String... params) {
            if (HDFeedbackImpl.this.api == null) {
                return 0;
            }

            this.issueId = HDFeedbackImpl.this.urlEncode(params[0]);
            // "true", passed by userActionForIssue, redraws the issue after the result; getHistory
            // passes "false".
            this.refreshAfter = params[1];

            String unsafePayload = "network_issue_id=" + this.issueId;
            String response = HDFeedbackImpl.this.api.postKmpSubscribeRequest(unsafePayload);

            if (response.length() > 0) {
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject parsedResponse = (JSONObject) parser.parse(response);
                    if ((parsedResponse.get("success") != null) && (parsedResponse.get("success")
                            .toString()
                            .equals("True"))) {
                        return 1;
                    }
                    if (parsedResponse.get("success") != null && parsedResponse.get("success")
                            .toString()
                            .equals("False")) {
                        if (parsedResponse.get("errno") != null) {
                            if ((HDFeedbackImpl.this.exceptionValues != null) && (HDFeedbackImpl.this.exceptionTexts != null)) {
                                if (HDFeedbackImpl.this.exceptionValues.size() == HDFeedbackImpl.this.exceptionTexts.size()) {
                                    String errorCode = parsedResponse.get("errno")
                                            .toString();
                                    for (int y = 0; y < HDFeedbackImpl.this.exceptionValues.size(); y++) {
                                        if (HDFeedbackImpl.this.exceptionValues.get(y)
                                                .toString()
                                                .equals(errorCode)) {
                                            // When several values match, the last one wins.
                                            this.failureMessage = HDFeedbackImpl.this.exceptionTexts.get(y)
                                                    .toString();
                                        }
                                    }
                                }
                            }
                        }
                        return 2;
                    }
                } catch (Exception pe) { // handle bad data structure
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HDFeedbackImpl.this.app);
            Editor editor = prefs.edit();
            if (result == 1) {
                editor.putString("user_responded=" + this.issueId, "KMPSubscribe");
                editor.putString("issue_uploaded=" + this.issueId, "true");
                editor.apply();
                if (this.refreshAfter.equals("true")) {
                    HDFeedbackImpl.this.displayFeedbackForIssue(this.issueId);
                }
            } else if (result == 2) {
                editor.putString("user_responded=" + this.issueId, "KMPRefused");
                editor.putString("kmpfailuremessage=" + this.issueId, this.failureMessage);
                editor.putString("issue_uploaded=" + this.issueId, "true");
                editor.commit();
                if (this.refreshAfter.equals("true")) {
                    HDFeedbackImpl.this.displayFeedbackForIssue(this.issueId);
                }
            }
        }
    }

    /**
     * Registers a phone number or email for KMP messages. info holds lng, lat and a type flag;
     * when no address was given, it reverse-geocodes and uses the first search result's location,
     * and fails when "not_found" is anything but "False".
     */
    private class KmpRegisterTask extends AsyncTask<Float, Void, Boolean> {
        private String location, contact;
		private String result = "";
        private String[] customIds;

        private KmpRegisterTask(String location, String contact, String[] customIds) {
            this.contact = contact;
            this.location = location;
            this.customIds = customIds;
        }

        @Override
        protected Boolean doInBackground(Float... info) {

            JSONParser parser = new JSONParser();
            String address = null;
            if (this.location == null) {
                String geocodeResponse = HDFeedbackImpl.this.getReverseGeocode(info[0], info[1]);
                try {
                    JSONObject geocode = (JSONObject) parser.parse(geocodeResponse);
                    String notFound = geocode.get("not_found")
                            .toString();
                    if (!notFound.equals("False")) {
                        return Boolean.valueOf(false);
                    }
                    org.json.simple.JSONArray locationArray = (org.json.simple.JSONArray) parser.parse(geocode.get("search_results")
                            .toString());
                    // An empty search_results list throws here and ends in the catch with a false
                    // result.
                    JSONObject nearestLocation = (JSONObject) locationArray.get(0);
                    address = nearestLocation.get("location")
                            .toString();

                    // Form fields are the type plus mobile or email, the encoded address, lon and
                    // lat as printed floats, and one custom_ids[] pair for each id.
                    String urls = "type=mobile&mobile=" + HDFeedbackImpl.this.urlEncode(this.contact) + "&address=" + HDFeedbackImpl.this.urlEncode(address) + "&lon=" + info[0] + "&lat=" + info[1];
                    if (info[2] == 1.0f) {
                        urls = "type=email&email=" + HDFeedbackImpl.this.urlEncode(this.contact) + "&address=" + HDFeedbackImpl.this.urlEncode(address) + "&lon=" + info[0] + "&lat=" + info[1];
                    }
                    StringBuilder stringBuilder = new StringBuilder(urls);
                    if (this.customIds != null) {
                        for (String customId : this.customIds) {
                            stringBuilder.append("&custom_ids[]=");
                            stringBuilder.append(HDFeedbackImpl.this.urlEncode(customId));
                        }
                    }
                    String addionalQueryParams = stringBuilder.toString();
                    String unsafePayload = addionalQueryParams;
                    String response = HDFeedbackImpl.this.api.postKmpRegisterRequest(unsafePayload);
                    if (response.length() > 0) {
                        JSONObject parsedResponse = (JSONObject) parser.parse(response);
                        if ((parsedResponse.get("success") != null) && (parsedResponse.get("success")
                                .toString()
                                .equals("True"))) {
                        	this.result = "success";
                            return Boolean.valueOf(true);
                        }
                        if (parsedResponse.get("success") != null && parsedResponse.get("success")
                                .toString()
                                .equals("False")) {
                            if (parsedResponse.get("error") != null) {
                                if ((HDFeedbackImpl.this.exceptionValues != null) && (HDFeedbackImpl.this.exceptionTexts != null)) {
                                    if (HDFeedbackImpl.this.exceptionValues.size() == HDFeedbackImpl.this.exceptionTexts.size()) {
                                        String errorCode = parsedResponse.get("error")
                                                .toString();
                                        for (int y = 0; y < HDFeedbackImpl.this.exceptionValues.size(); y++) {
                                            if (HDFeedbackImpl.this.exceptionValues.get(y)
                                                    .toString()
                                                    .equals(errorCode)) {
                                            	// result stays "" when the error is unmapped, so the
                                            	// callback then gets false with empty text.
                                            	this.result = HDFeedbackImpl.this.exceptionTexts.get(y)
                                                        .toString();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception pe) { // handle bad data structure
                }
            } else {
                // Same request as above, using the caller's address as it stands.
                try {
                    String urls = "type=mobile&mobile=" + HDFeedbackImpl.this.urlEncode(this.contact) + "&address=" + HDFeedbackImpl.this.urlEncode(this.location) + "&lon=" + info[0] + "&lat=" + info[1];
                    if (info[2] == 1.0f) {
                        urls = "type=email&email=" + HDFeedbackImpl.this.urlEncode(this.contact) + "&address=" + HDFeedbackImpl.this.urlEncode(this.location) + "&lon=" + info[0] + "&lat=" + info[1];
                    }
                    StringBuilder stringBuilder = new StringBuilder(urls);
                    if (this.customIds != null) {
                        for (String customId : this.customIds) {
                            stringBuilder.append("&custom_ids[]=");
                            stringBuilder.append(HDFeedbackImpl.this.urlEncode(customId));
                        }
                    }
                    String unsafePayload = stringBuilder.toString();
                    String response = HDFeedbackImpl.this.api.postKmpRegisterRequest(unsafePayload);
                    if (response.length() > 0) {
                        JSONObject parsedResponse = (JSONObject) parser.parse(response);
                        if ((parsedResponse.get("success") != null) && (parsedResponse.get("success")
                                .toString()
                                .equals("True"))) {
                        	this.result = "success";
                            return Boolean.valueOf(true);
                        }
                        if (parsedResponse.get("success") != null && parsedResponse.get("success")
                                .toString()
                                .equals("False")) {
                            if (parsedResponse.get("error") != null) {
                                if ((HDFeedbackImpl.this.exceptionValues != null) && (HDFeedbackImpl.this.exceptionTexts != null)) {
                                    if (HDFeedbackImpl.this.exceptionValues.size() == HDFeedbackImpl.this.exceptionTexts.size()) {
                                        String errorCode = parsedResponse.get("error")
                                                .toString();
                                        for (int y = 0; y < HDFeedbackImpl.this.exceptionValues.size(); y++) {
                                            if (HDFeedbackImpl.this.exceptionValues.get(y)
                                                    .toString()
                                                    .equals(errorCode)) {
                                            	this.result = HDFeedbackImpl.this.exceptionTexts.get(y)
                                                        .toString();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception pe) { // handle bad data structure
                }
            }
            return Boolean.valueOf(false);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Reported straight to the callback; unlike kmpError in UploadTask, nothing is kept
            // for a later pass when no callback is registered.
            if (HDFeedbackImpl.this.getCallback() != null) {
                HDFeedbackImpl.this.getCallback().finishedRegisteringIDisagreeOrKMP(success, this.result);
            }
        }
    }

    /**
     * Marks every record still at "false" as uploaded, so records from before migration are not
     * sent by UploadTask; InitTask calls it only when the stored autoresolution_version is "0".
     */
    private void fixUploadedFlags() {
        String jsonData = this.readStoredFile(".HDSpeedTestData");

        if (jsonData.length() > 0) {

            JSONParser parser = new JSONParser();
            try {
                JSONObject root = (JSONObject) parser.parse(jsonData);

                JSONArray testResults = (JSONArray) root.get("testresults");
                int historySize = testResults.size();

                for (int i = 0; i < historySize; i++) {

                    JSONObject testResult = (JSONObject) testResults.get(i);
                    if ((testResult.get("uploaded") != null) && (testResult.get("uploaded")
                            .toString()
                            .equals("false"))) {
                        testResult.put("uploaded", "true");
                    }
                }

                this.writeStoredFile(".HDSpeedTestData", root.toString());

            } catch (Exception pe) { // handle file cannot be updated
            }
        }
    }

    /**
     * Holder passed to init and kept in sParams.
     */
    public static class Params {

        public String mRegion;
    }

}
