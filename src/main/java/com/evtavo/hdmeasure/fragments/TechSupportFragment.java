/*
 * Drives the screen that turns remote tech support on and off, through a TechSupportManager that
 * reports back through the TechSupportLifecycle callbacks. Enabling takes two steps. The Enable
 * button starts a negotiation. The manager then returns an auth code and its expiry time, which
 * the fragment shows on the second ViewFlipper page. At the same time it starts a Timer that ends
 * the negotiation if the code is still unused when it expires. Done sends the typed PIN together
 * with that stored code, and success closes the activity. The manager is created in
 * onActivityCreated, and every click handler and callback uses it afterwards.
 */
package com.evtavo.hdmeasure.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dynatrace.android.callback.Callback;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.helpers.AppModeHelper;
import com.evtavo.hdmeasure.techsupport.AuthCodeResponse;
import com.evtavo.hdmeasure.techsupport.TechSupportLifecycle;
import com.evtavo.hdmeasure.techsupport.TechSupportManager;
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;

import com.dd.CircularProgressButton;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TechSupportFragment extends HDMeasureFragment implements TechSupportLifecycle {

    /**
     * Intent extra read in onDisabled. When it is true, measurements are also switched off once
     * tech support has been disabled.
     */
    public static final String EXTRA_DISABLE_MEAS = "EXTRA_DISABLE_MEAS";
    private TextView mTitle;
    private View mDisableView;
    private TextView mTitleDisable;
    private CircularProgressButton mEnable;
    private CircularProgressButton mDone;
    private Button mBack;
    private ViewFlipper mViewFlipper;
    private TextView mCodeComponent;
    private EditText mPinInput;
    private TextView mDebugText;
    private CircularProgressButton mDisable;
    private TextView mSummaryEnable;
    private TextView mSummaryDisable;
    private TextView mDisclaimerText;
    private TechSupportManager mTechSupportManager;
    /**
     * Auth code from the last completed step 1. It is null until then, and Done sends it with the
     * PIN.
     */
    private String mAuthorisationCode;
    /**
     * At most one pending expiry timer at a time. It is null when no negotiation is waiting for a
     * PIN.
     */
    @Nullable
    private Timer mAuthCodeExpiryTimer;

    public TechSupportFragment() {
    }

    /**
     * The expiresAt value is taken as milliseconds since the epoch, as Date.setTime expects. If
     * that moment has already passed, Timer runs the task straight away.
     */
    private void createAuthCodeExpiryTimer(long expiresAt) {

        // A new code replaces the old one, so the earlier expiry must not fire against it.
        if (mAuthCodeExpiryTimer != null) {

            mAuthCodeExpiryTimer.cancel();
        }

        final Date expirationDate = new Date();
        expirationDate.setTime(expiresAt);

        mAuthCodeExpiryTimer = new Timer();
        // Runs on the Timer's own background thread, not the main thread.
        mAuthCodeExpiryTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                // The state is checked again because the PIN may have been confirmed, or the
                // session aborted, before the timer fired.
                if (mTechSupportManager.getState() == TechSupportManager.State.NEGOTIATING) {

                    mTechSupportManager.negotiateExpire();
                    showAuthCodeExpired();
                }
            }
        }, expirationDate);
    }

    public static TechSupportFragment newInstance() {
        return new TechSupportFragment();
    }

    /**
     * Returns the screen to the first page with the Enable button idle.
     */
    private void resetUi() {

        // The timer is stopped before the isAdded check, so it is cancelled even when the fragment
        // is no longer attached.
        stopAuthCodeExpiryTimer();

        if (!isAdded()) {

            return;
        }

        mViewFlipper.setDisplayedChild(0);
        mDebugText.setText("State: " + mTechSupportManager.getState().toString());
        mEnable.setProgress(0);

        updateFirstView();
    }

    private void showAuthCodeExpired() {

        showDialog(null, getString(R.string.sb_TechSupport_Error_Code_Expired));
    }

    /**
     * Posts to the main looper because one caller is the expiry timer's background thread.
     * getContext() is read only when the posted task runs.
     */
    private void showDialog(@Nullable final String title, final String message) {

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                if (title != null) {

                    builder.title(title);
                }

                // The dialog cannot be cancelled, so only the OK button dismisses it.
                builder.content(message)
                        .positiveText(android.R.string.ok)
                        .cancelable(false)
                        .show();
            }
        });
    }

    private void stopAuthCodeExpiryTimer() {

        if (mAuthCodeExpiryTimer != null) {

            mAuthCodeExpiryTimer.cancel();
            mAuthCodeExpiryTimer = null;
        }
    }

    /**
     * Switches the first page between its two layouts. When the state is ENABLED it shows the
     * disable controls and summary. In any other state it shows the enable controls, Back, the
     * disclaimer and the enable summary.
     */
    private void updateFirstView() {

        if (mTechSupportManager.getState() == TechSupportManager.State.ENABLED) {

            mDisable.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.GONE);
            mTitleDisable.setVisibility(View.VISIBLE);
            mDisableView.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.GONE);
            mEnable.setVisibility(View.GONE);
            mDisclaimerText.setVisibility(View.GONE);
            mSummaryEnable.setVisibility(View.GONE);
            mSummaryDisable.setVisibility(View.VISIBLE);
        } else {

            mDisable.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            mTitleDisable.setVisibility(View.GONE);
            mDisableView.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mEnable.setVisibility(View.VISIBLE);
            mDisclaimerText.setVisibility(View.VISIBLE);
            mSummaryEnable.setVisibility(View.VISIBLE);
            mSummaryDisable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The manager is created here, after onCreateView, so the views it updates already exist.
        mTechSupportManager = new TechSupportManagerImpl(getContext(), this);
        mDebugText.setText("State: " + mTechSupportManager.getState().toString());

        // A new fragment starts on page 0 with no stored auth code, so a negotiation left in
        // progress cannot be finished and is aborted.
        if (mTechSupportManager.getState() == TechSupportManager.State.NEGOTIATING) {

            mTechSupportManager.abort();
        }

        updateFirstView();
    }

    /**
     * A failed step 1 is reported briefly, and the manager is told to disable.
     */
    @Override
    public void onAuthCodeError(String errorMessage) {

        Toast.makeText(getContext(),
                       errorMessage,
                       Toast.LENGTH_SHORT).show();
        mTechSupportManager.disable();
    }

    @Override
    public void onBackPressed() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View result = inflater.inflate(R.layout.fragment_tech_support, container, false);
        mSummaryEnable = result.findViewById(R.id.tech_support_1_summary_enable);
        mSummaryDisable = result.findViewById(R.id.tech_support_1_summary_disable);
        mTitle = result.findViewById(R.id.tech_support_1_title);
        mTitleDisable = result.findViewById(R.id.tech_support_1_title_disable);
        mDisableView = result.findViewById(R.id.tech_support_disable_view);
        mEnable = result.findViewById(R.id.tech_support_1_enable);
        mEnable.setIndeterminateProgressMode(true);
        mBack = result.findViewById(R.id.tech_support_1_back);
        mDebugText = result.findViewById(R.id.tech_support_debug);
        mViewFlipper = result.findViewById(R.id.tech_support_view_pager);
        mViewFlipper.setDisplayedChild(0);
        mDisclaimerText = result.findViewById(R.id.tech_support_disclaimer);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click handler brackets its work with onClick_enter and onClick_exit. Exit
                // runs on both normal and exceptional return, and the exception is then rethrown.
                Callback.onClick_enter(v);
                try {
                    getActivity().onBackPressed();
                    Callback.onClick_exit();
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        });
        mCodeComponent = result.findViewById(R.id.tech_support_2_code);
        mDone = result.findViewById(R.id.tech_support_2_done);
        mPinInput = result.findViewById(R.id.tech_support_2_code_enter);
        mDone.setIndeterminateProgressMode(true);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Callback.onClick_enter(v);
                try {
                    // The button goes back to 0 before 50 so that a retry after an error (-1)
                    // starts from the idle state and then spins.
                    mDone.setProgress(0);
                    mDone.setProgress(50);
                    final String pin = mPinInput.getText().toString();
                    mTechSupportManager.confirmPin(pin, mAuthorisationCode);
                    final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Passes a null window token when no view has focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus() == null ? null : getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Callback.onClick_exit();
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        });
        mDisable = result.findViewById(R.id.tech_support_1_disable);
        mDisable.setIndeterminateProgressMode(true);
        mDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Callback.onClick_enter(v);
                try {
                    // Shows progress until the manager's onDisabled or error callback resets the
                    // UI.
                    mDisable.setProgress(50);
                    mTechSupportManager.disable();
                    Callback.onClick_exit();
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        });
        return result;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Stops the timer and aborts the session, so no expiry or negotiation outlives the
        // fragment.
        stopAuthCodeExpiryTimer();
        mTechSupportManager.abort();
    }

    @Override
    public void onDisabled() {

        resetUi();

        boolean disableMeas;
        try {

            // Any exception here, such as no activity being attached, is treated as the extra
            // being absent.
            disableMeas = getActivity().getIntent().getBooleanExtra(EXTRA_DISABLE_MEAS, false);
        } catch (final Exception e) {

            // No usable intent: leave measurements as they are
            disableMeas = false;
        }

        if (disableMeas) {

            HDMeasure.setMeasurementsEnabledState(getContext(), false);
        }

        if (getActivity() != null) {

            // The activity is null-checked here, while the intent read above relies on the catch
            // block instead.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onNegotiateExpired() {

        resetUi();
    }

    @Override
    public void onNegotiateStep1Complete(AuthCodeResponse authCodeResponse) {

        // The timer starts before the isAdded check, so the expiry is still enforced if the view
        // is gone.
        createAuthCodeExpiryTimer(authCodeResponse.getAuthCodeExpiresAt());

        if (!isAdded()) {

            return;
        }

        mAuthorisationCode = authCodeResponse.getAuthCode();
        mCodeComponent.setText(authCodeResponse.getAuthCode());
        mPinInput.setText("");
        // Page 1 holds the auth code display, the PIN field and Done.
        mViewFlipper.setDisplayedChild(1);
        mDebugText.setText("State: " + mTechSupportManager.getState().toString());
        mDone.setProgress(0);
        mEnable.setProgress(0);
        mPinInput.requestFocus();
    }

    /**
     * When sessionAborted is true, a blocking dialog is shown and tech support is disabled.
     * Otherwise a toast appears and Done is set to its error state (-1) so the user can retry,
     * since the next Done click resets it to 0.
     */
    @Override
    public void onPinError(String errorMessage, boolean sessionAborted) {

        if (sessionAborted) {

            showDialog(null, errorMessage);
            mTechSupportManager.disable();
        } else {

            Toast.makeText(getContext(),
                           errorMessage,
                           Toast.LENGTH_SHORT).show();
            mDone.setProgress(-1);
        }
    }

    @Override
    public void onSessionError(String errorMessage) {

        // Any session error is shown, then the UI is reset and tech support is disabled.
        Toast.makeText(getContext(),
                       errorMessage,
                       Toast.LENGTH_SHORT).show();
        resetUi();
        mTechSupportManager.disable();
    }

    @Override
    public void onTechSupportEnabled() {

        // The code has been used, so its expiry no longer applies.
        stopAuthCodeExpiryTimer();

        if (!isAdded()) {

            return;
        }

        mDebugText.setText("State: " + mTechSupportManager.getState().toString());
        mViewFlipper.setDisplayedChild(0);
        updateFirstView();
        mDone.setProgress(100);
        // Finishes the host activity once tech support is enabled.
        getActivity().finish();
        mDisable.setProgress(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // This listener is set here rather than in onCreateView, unlike Done, Back and Disable. In
        // both cases it is in place before any click can reach the manager.
        mEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Callback.onClick_enter(v);
                try {
                    mEnable.setProgress(50);
                    mTechSupportManager.startNegotiation();
                    Callback.onClick_exit();
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        });

        // The state debug line stays visible only in app mode 2.
        if (AppModeHelper.getAppMode(getContext()) != 2) {

            mDebugText.setVisibility(View.GONE);
        }
    }
}
