/*
 * Runs a fingerprint-sensor diagnostic as an Activity and reports PASS, FAIL, CANCELED or ABORTED
 * to mDiagnosticsProxy. onCreate checks platform level, permission and hardware, and
 * internalOnTestStart then reads display texts and a timeout in seconds from the input JSON. When
 * a fingerprint is enrolled, it starts authentication through the nested FingerprintHandler and
 * schedules testTimeout on a single-thread executor. Otherwise it shows a dialog that sends the
 * user to Settings, and the test resumes in onActivityResult. A recognised or an unrecognised
 * finger read passes, an authentication error cancels and the timeout fails; each of these endings
 * runs cleanup before reporting and finishing.
 */
package com.dortatix.diagnostics.Sensors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder.Results;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

@RequiresApi(api = Build.VERSION_CODES.M)
public class TouchIDTest extends TestLibraryActivity implements DiagnosticsInterface {

    /**
     * Static, so the manager found in checkFingerPrintSupport is shared by every instance;
     * onActivityResult and enableFingerPrintListener rely on it having been set there.
     */
    private static FingerprintManager mFingerprintManager;
    /**
     * Ties the startActivityForResult call in alertDialog to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_FOR_SETUP_FINGERPRINT = 5555;
    /**
     * Set once in onCreate; when true, internalOnTestStart cancels at once and the result is
     * CANCELED rather than ABORTED.
     */
    private boolean isDeviceNotSupported = false;
    /**
     * Set once a listener exists, so cleanup only calls stopListening when mFingerprintHandler is
     * non-null.
     */
    private boolean isListening = false;
    /**
     * True while no fingerprint is enrolled and the user is sent to Settings. It keeps
     * onUserLeaveHint from treating that trip as a cancel, and it makes internalOnTestStart show
     * the setup dialog instead of listening.
     */
    private boolean userWasInSettings ;
    /**
     * Makes internalOnTestCancel report CANCELED instead of ABORTED.
     */
    private boolean isCanceledByUser =false;
    /**
     * Read from "addCancelButton"; defaults to true when the key is missing or not a boolean.
     */
    private boolean addCancelButton=false;
    /**
     * Created in internalOnTestStart and set back to null in cleanup, so a repeated cleanup skips
     * it.
     */
    private static ScheduledExecutorService testTimer;
    /**
     * Timeout in seconds; 10 when the input has no usable "timeout".
     */
    public int intParamFromJsonToTimeout = 0;
    private FingerprintHandler mFingerprintHandler;
    private TextView header, mTextStatus;
    private ImageView iconImg, deviceImage;
    private AlertDialog alert;
    /**
     * Kept with toastHandler so cleanup can remove the delayed reminder toast posted from the
     * setup dialog.
     */
    private Runnable toastRunnable;
    private Handler toastHandler;
    /**
     * Filled in getTextsFromJson from the input or from string resources.
     */
    private String alertTitle = "", alertMessage = "", toastMessage_01 = ""
            , toastMessage_02 = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Support is checked first. setLayout must run before internalOnTestStart, because
        // getTextsFromJson writes into the views it finds.
        isDeviceNotSupported = !checkFingerPrintSupport();
        setContentView(R.layout.activity_diagnostics_generic);
        setLayout();
        mDiagnosticsProxy.ready();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, is logged and consumed by returning true, so hardware keys
        // cannot end or affect the test.
        Logger.log("[TouchIDTest] onKeyDown keyCode: " + keyCode);
        return true;
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        //if not from test setup finger print
        if(!userWasInSettings) {
            // Leaving the app during the test counts as a user cancel; the check above spares the
            // trip to Settings started by the setup dialog.
            m_cancelMsg = "userCancel";
            isCanceledByUser = true;
            internalOnTestCancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("[TouchIDTest] onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        // Only the enrollment trip is handled. If a fingerprint is now enrolled, the flag is
        // cleared and listening starts with a full new timeout. Returning without one fails the
        // test, and because isTimeout is true the reason is "Timeout".
        if (requestCode == REQUEST_CODE_FOR_SETUP_FINGERPRINT) {
            if (mFingerprintManager.hasEnrolledFingerprints()) {
                if(userWasInSettings) {
                    userWasInSettings = false;
                    enableFingerPrintListener();
                    // testTimer was created in internalOnTestStart before the dialog appeared, so
                    // it is non-null here unless cleanup has run.
                    testTimer.schedule(testTimeout, intParamFromJsonToTimeout, TimeUnit.SECONDS);
                }
            } else {
                internalTestDone(false, true);
            }
        }
    }

    /**
     * Wraps FingerprintManager authentication behind a three-method listener. Errors, unrecognised
     * fingers and matches are forwarded; help messages are only shown as toasts. The constructor
     * prepares the signal and callback that startListening and stopListening use.
     */
    public static class FingerprintHandler {

        public interface OnAuthenticationListener {

            void onAuthError();

            void onAuthFailed();

            void onAuthSucceeded();
        }

        private FingerprintManager mFingerprintManager;

        private Context mContext;

        private OnAuthenticationListener mAuthListener;

        private CancellationSignal mCancellationSignal;

        private FingerprintManager.AuthenticationCallback mAuthenticationCallback;

        public FingerprintHandler(Context context, FingerprintManager fingerprintManager,
                                  OnAuthenticationListener authListener) {

            this.mFingerprintManager = fingerprintManager;
            this.mContext = context;
            this.mAuthListener = authListener;
            initCallbacks();
        }

        /**
         * Builds a new CancellationSignal and callback, and fetches a manager from the context if
         * none was passed. Below API 23 nothing is created.
         */
        public void initCallbacks() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (mFingerprintManager == null) {
                    mFingerprintManager = mContext.getSystemService(FingerprintManager.class);
                }

                mCancellationSignal = new CancellationSignal();

                mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {

                        super.onAuthenticationError(errMsgId, errString);

                        String message = "onAuthenticationError " + errString + " " + errMsgId;

                        if (mAuthListener != null) {
                            mAuthListener.onAuthError();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {

                        super.onAuthenticationFailed();

                        // This fires when a finger is read but not recognised; the listener in
                        // enableFingerPrintListener still counts it as a pass.
                        if (mAuthListener != null) {
                            mAuthListener.onAuthFailed();
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

                        super.onAuthenticationHelp(helpMsgId, helpString);

                        String message = "onAuthenticationHelp " + helpString + " " + helpMsgId;
                        // Hints such as a partial or moving finger appear as a long toast and do
                        // not end the test.
                        Toast.makeText(mContext, helpString, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

                        super.onAuthenticationSucceeded(result);
                        if (mAuthListener != null) {
                            mAuthListener.onAuthSucceeded();
                        }
                    }
                };
            }
        }

        /**
         * Checks only that a manager exists and reports sensor hardware. Enrollment is not checked
         * here; checkFingerPrintSupport covers it.
         */
        public boolean isFingerScannerAvailableAndSet() {

            if (mFingerprintManager == null) {
                return false;
            }

            return mFingerprintManager.isHardwareDetected();
        }

        public void startListening() {
            if (isFingerScannerAvailableAndSet()) {
                try {
                    // Uses no CryptoObject and flags 0. Any exception is swallowed, so only the
                    // timeout can then end the test.
                    mFingerprintManager.authenticate(null, mCancellationSignal, 0, mAuthenticationCallback, null);
                } catch (Exception e) {
                }
            }
        }

        public void stopListening() {
            if (isFingerScannerAvailableAndSet()) {
                try {
                    // Cancelling stops the pending authenticate call. The signal is then dropped,
                    // so listening again needs initCallbacks first.
                    mCancellationSignal.cancel();
                    mCancellationSignal = null;
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Returns false and sets m_cancelMsg to "lowerVersion", "missingPermission" or "notSupported"
     * in three cases: the platform is below API 23, USE_FINGERPRINT is not granted, or the
     * manager, sensor or fingerprint feature is missing. A supported device with no enrolled
     * fingerprint still returns true, but it sets userWasInSettings and
     * m_bBlockOnPauseBackKeyPressed so that the test goes through the setup dialog.
     */
    @SuppressLint("NewApi")
    public boolean checkFingerPrintSupport() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            m_cancelMsg = "lowerVersion";
            return false;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            m_cancelMsg = "missingPermission";
            return false;
        }
        mFingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);

        if(mFingerprintManager != null) {
            // Both the manager's hardware check and the package feature flag must pass.
            if(!mFingerprintManager.isHardwareDetected() || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                m_cancelMsg = "notSupported";
                return false;
            }
        }else{
            m_cancelMsg = "notSupported";
            return false;
        }

        if(!userWasInSettings && !mFingerprintManager.hasEnrolledFingerprints()){
            userWasInSettings = true;
            m_bBlockOnPauseBackKeyPressed = true;
            return true;
        }else {
            return true;
        }

    }

    /**
     * onAuthFailed and onAuthSucceeded both pass, so any finger read counts. onAuthError cancels,
     * and because neither cancel flag is set it reports ABORTED.
     */
    public void enableFingerPrintListener() {
        FingerprintHandler.OnAuthenticationListener authenticationListener = new FingerprintHandler.OnAuthenticationListener() {

            @Override
            public void onAuthError() {
                internalOnTestCancel();
            }

            @Override
            public void onAuthFailed() {
                internalTestDone(true, false);
            }

            @Override
            public void onAuthSucceeded() {
                internalTestDone(true, false);
            }
        };

        mFingerprintHandler = new FingerprintHandler(this, mFingerprintManager, authenticationListener);
        mFingerprintHandler.startListening();
        isListening = true;
    }

    /**
     * Runs on testTimer's thread after intParamFromJsonToTimeout seconds and fails with reason
     * "Timeout". shutdownNow in cleanup drops it if another ending comes first.
     */
    public Runnable testTimeout = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            internalTestDone(false, true);
        }
    };

    @Override
    public void internalOnTestStart(JSONObject input) {
        if (isDeviceNotSupported) {
            // Reports CANCELED with the m_cancelMsg set in checkFingerPrintSupport; no timer is
            // created.
            internalOnTestCancel();
        } else {
            getTextsFromJson(input);
            testTimer = Executors.newSingleThreadScheduledExecutor();
            try {
                // For example, {"timeout": 30} waits 30 seconds, and a missing or non-integer
                // value falls back to 10.
                intParamFromJsonToTimeout = input.getInt("timeout");
            } catch (JSONException e) {
                intParamFromJsonToTimeout = 10;
                Logger.log("[TouchIDTest] Failed to get timeout value " + e);
            }

            // With no enrolled fingerprint, listening and the timeout wait until onActivityResult.
            if(userWasInSettings){
                alertDialog();
            }else {
                enableFingerPrintListener();
                testTimer.schedule(testTimeout, intParamFromJsonToTimeout, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Shows a dialog whose positive button opens Settings with REQUEST_CODE_FOR_SETUP_FINGERPRINT.
     * The negative button and the cancel listener are added only when addCancelButton is true, and
     * both report a user cancel.
     */
    private void alertDialog() {
        // From API 26 an AppCompat dialog theme is used; earlier releases pass the literal 1 as
        // the theme argument.
        int alertStyle = (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ?
                R.style.Theme_AppCompat_DayNight_Dialog_Alert : 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, alertStyle);
        builder.setTitle(alertTitle);
        builder.setMessage(alertMessage + "\n" + toastMessage_02);
        builder.setPositiveButton("Setup FingerPrint", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // When isProblematicDevice is true, this opens the top-level Settings screen
                    // instead of the security screen.
                    startActivityForResult((isProblematicDevice() ? new Intent(Settings.ACTION_SETTINGS) :
                            new Intent(Settings.ACTION_SECURITY_SETTINGS)), REQUEST_CODE_FOR_SETUP_FINGERPRINT);
                    toastRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), toastMessage_02, Toast.LENGTH_LONG).show();
                        }
                    };
                    toastHandler = new Handler(Looper.getMainLooper());
                    // After 15000 ms on the main looper, toastMessage_02 appears as a reminder
                    // while the user is in Settings; cleanup removes it if the test ends first.
                    toastHandler.postDelayed(toastRunnable, 15000);
                }catch (Exception e){
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        });

        if(addCancelButton) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        m_cancelMsg = "userCancel";
                        isCanceledByUser = true;
                        internalOnTestCancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener(){
                @Override
                public void onCancel(DialogInterface dialog){
                    m_cancelMsg = "userCancel";
                    isCanceledByUser = true;
                    internalOnTestCancel();
                }
            });
        }
        alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        // Back presses and outside taps cannot close the dialog, so only its buttons act.
        alert.setCancelable(false);
        try {
            // A failure to show is only logged.
            alert.show();
        } catch (Exception e){
            Logger.log("[TouchIDTest] Alert Exception " + e);
        }
    }

    /**
     * Reads each key on its own, so one missing key does not block the others. Missing keys fall
     * back to string resources, with two exceptions: testInstructions keeps the layout's text and
     * addCancelButton becomes true.
     */
    public void getTextsFromJson(JSONObject input){
        try {
            header.setText(input.getString("testTitle"));
        } catch (JSONException e) {
            header.setText(getString(R.string.touch_id_header));
            Logger.log("[TouchIDTest] Failed to get testTitle text");
        }

        try {
            mTextStatus.setText(input.getString("testInstructions"));
        } catch (JSONException e) {
            Logger.log("[TouchIDTest] Failed to get testInstructions text");
        }

        try {
            alertTitle = input.getString("alertTitle");
        } catch (JSONException e) {
            alertTitle = getString(R.string.touch_id_alert_header);
            Logger.log("[TouchIDTest] Failed to get alertTitle text");
        }

        try {
            alertMessage = input.getString("alertMessage");
        } catch (JSONException e) {
            alertMessage = getString(R.string.touch_id_alert_message);
            Logger.log("[TouchIDTest] Failed to get alertMessage text");
        }

        try {
            toastMessage_01 = input.getString("toastMessage_01");
        } catch (JSONException e) {
            toastMessage_01 = getString(R.string.touch_id_toast_message);
            Logger.log("[TouchIDTest] Failed to get toastMessage_01 text");
        }

        try {
            toastMessage_02 = input.getString("toastMessage_02");
        } catch (JSONException e) {
            toastMessage_02 = getString(R.string.touch_id_toast_message2);
            Logger.log("[TouchIDTest] Failed to get toastMessage_02 text");
        }

        try {
            addCancelButton = input.getBoolean("addCancelButton");
        } catch (JSONException e) {
            addCancelButton = true;
            Logger.log("[TouchIDTest] Failed to get addCancelButton value");
        }
    }

    @Override
    public void internalTestDone(boolean isPassed, boolean isTimeout) {
        // cleanup runs first, so the timer, sensor, dialog and toast are stopped on every ending.
        // A pass gives "Test Success"; a fail gives "Timeout" when isTimeout is true and "Test
        // Failed" otherwise.
        cleanup();
        if (isPassed) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.FAIL).reason(isTimeout ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    @Override
    public void internalOnTestCancel() {
        cleanup();
        // CANCELED when the device was unsupported or the user cancelled, and ABORTED otherwise,
        // as after an authentication error; the reason is always m_cancelMsg.
        if (isDeviceNotSupported||isCanceledByUser) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.CANCELED).reason(m_cancelMsg));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.ABORTED).reason(m_cancelMsg));
        }
        finish();
    }

    /**
     * Each step is guarded so it works at any stage: the timer may be null, the dialog never
     * shown, listening never started or the toast never posted.
     */
    private void cleanup() {
        if (testTimer != null) {
            // shutdownNow also drops the pending testTimeout, so a timeout cannot report after
            // another result.
            testTimer.shutdownNow();
            testTimer = null;
        }

        if (alert != null) {
            alert.dismiss();
        }

        if (isListening) {
            mFingerprintHandler.stopListening();
        }
        try {
            if (toastHandler != null) {
                toastHandler.removeCallbacks(toastRunnable);
            }
        }catch (Exception e){
            Logger.log("[TouchIDTest] failed to removeCallbacks from handler " + e);
        }
    }

    private boolean isProblematicDevice() {
        // True for one exact model name, compared ignoring case, or for any brand whose
        // lower-cased name contains the given substring.
        return ((Build.MODEL.compareToIgnoreCase("ZTE B2017G") == 0) || (Build.BRAND.toLowerCase().contains("oppo")));
    }

    private Intent openFingerPrintSettingsZTE() {
        // Builds an explicit launch intent for a vendor fingerprint settings activity, flagged to
        // start in a new task.
        Intent settingIntent = new Intent(Intent.ACTION_MAIN);
        settingIntent.setComponent(new ComponentName("com.zte.fingerprints", "com.zte.fingerprint.main.FingerSettingActivity"));
        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return settingIntent;
    }

    public void setLayout(){
        // Binds the header, instruction and two image views. Each SVG load that fails is logged
        // with only the exception class and leaves that view as the layout set it.
        header = findViewById(R.id.generic_text_header);
        mTextStatus = findViewById(R.id.generic_text_instructions);

        iconImg = findViewById(R.id.generic_icon);
        try {
            SvgResource source  = m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg");
            iconImg.setImageDrawable(source.toDrawable());
            iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        catch (Exception e){
            Logger.log("[TouchIDTest] Error parsing SVG: " + e.getClass().toString());
        }

        deviceImage = findViewById(R.id.generic_image_full);
        try {
            SvgResource source = m_ResourceLoader.GetSVGResourceFromDevice("fingerprint.svg");
            deviceImage.setImageDrawable(source.toDrawable());
            deviceImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }catch (Exception e){
            Logger.log("[TouchIDTest] Error parsing SVG: " + e.getClass().toString());
        }
    }
}
