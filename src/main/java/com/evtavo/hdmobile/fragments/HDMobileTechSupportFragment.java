/*
 * Runs the screen that turns remote tech support on and off by driving a TechSupportManager and
 * reacting to its TechSupportLifecycle callbacks. Enabling starts a negotiation. The auth code
 * that comes back is shown on the flipper's second page, and an expiry timer is armed. The user's
 * 4-digit PIN is then sent back with that code, and success finishes the hosting activity.
 * Disabling calls the manager and, once onDisabled arrives, may switch measurements off and leave
 * the screen. The manager and the view fields are shared by the click listeners, the timer thread
 * and the callbacks.
 */
package com.evtavo.hdmobile.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.fragments.HDMeasureFragment;
import com.evtavo.hdmeasure.helpers.AppModeHelper;
import com.evtavo.hdmeasure.techsupport.AuthCodeResponse;
import com.evtavo.hdmeasure.techsupport.TechSupportLifecycle;
import com.evtavo.hdmeasure.techsupport.TechSupportManager;
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;
import com.evtavo.hdmobile.FidoTextBox;
import com.evtavo.hdmobile.R;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class HDMobileTechSupportFragment extends HDMeasureFragment implements TechSupportLifecycle {

    /**
     * Fires once at the auth code's expiry time; it is replaced on each new code and cleared when
     * negotiation ends, fails or the fragment detaches.
     */
    private Timer expiryTimer;
    /**
     * Created in onActivityCreated, so it is null during onCreateView and onViewCreated; the click
     * listeners only read it when clicked.
     */
    private TechSupportManager techSupportManager;

    private ViewFlipper viewFlipper;

    /**
     * Auth code from the last completed negotiation step, sent back with the PIN on Done.
     */
    private String authCode;
    private TextView enableSummary;
    private TextView disableSummary;
    private TextView enableTitle;
    private TextView disableTitle;
    private View disableView;
    private Button disableButton;
    private Button enableButton;
    private Button backButton;
    private Button doneButton;
    private TextView codeText;
    private FidoTextBox codeInput;
    private TextView debugText;
    private ProgressDialog progressDialog;
    private TextView disclaimer;

    /**
     * Any dialog already showing is cancelled first, so at most one spinner is tracked and
     * hideProgressDialog can always dismiss it.
     */
    private void showProgressDialog(String title, String message) {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * The timeout is an absolute time in epoch milliseconds, because it is put straight into a
     * Date; java.util.Timer runs a task whose date is already past right away.
     */
    private void scheduleExpiry(long timeout) {
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
        final Date date = new Date();
        date.setTime(timeout);
        expiryTimer = new Timer();
        expiryTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (getTechSupportManager(HDMobileTechSupportFragment.this).getState() == TechSupportManager.State.NEGOTIATING) {
                    getTechSupportManager(HDMobileTechSupportFragment.this).negotiateExpire();
                    expireCode(HDMobileTechSupportFragment.this);
                }

            }
        }, date);
    }

    /**
     * The timer is cancelled before the isAdded check, so a pending expiry is dropped even when
     * the fragment has no views to update.
     */
    private void resetState() {
        cancelExpiryTimer();
        if (!isAdded()) {
            return;
        }
        hideProgressDialog();
        viewFlipper.setDisplayedChild(0);
        debugText.setText("State: " + techSupportManager.getState().toString());
        updateButtons();
    }

    private void cancelExpiryTimer() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
            expiryTimer = null;
        }
    }

    /**
     * Two layouts: the ENABLED state shows the disable controls; every other state, NEGOTIATING
     * included, shows the enable controls, disclaimer and back button.
     */
    private void updateButtons() {

        if (techSupportManager.getState() == TechSupportManager.State.ENABLED) {
            disableButton.setVisibility(View.VISIBLE);
            enableTitle.setVisibility(View.GONE);
            disableTitle.setVisibility(View.VISIBLE);
            disableView.setVisibility(View.VISIBLE);
            enableButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            disclaimer.setVisibility(View.GONE);
            enableSummary.setVisibility(View.GONE);
            disableSummary.setVisibility(View.VISIBLE);
        } else {
            disableButton.setVisibility(View.GONE);
            enableTitle.setVisibility(View.VISIBLE);
            disableTitle.setVisibility(View.GONE);
            disableView.setVisibility(View.GONE);
            enableButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            disclaimer.setVisibility(View.VISIBLE);
            enableSummary.setVisibility(View.VISIBLE);
            disableSummary.setVisibility(View.GONE);
        }
    }

    private void showMaterialDialog(final String title, final String message) {
        // Posted to the main looper because callers include the expiry timer's background thread,
        // and dialogs must be built on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MaterialDialog.Builder mdb = new MaterialDialog.Builder(getContext());
                if (title != null) {
                    mdb.title(title);
                }
                mdb.content(message)
                        .positiveText(android.R.string.ok)
                        .cancelable(false).show();
            }
        });
    }

    private void showCodeExpired() {
        showMaterialDialog(null, getString(R.string.sb_TechSupport_Error_Code_Expired));
    }

    public static HDMobileTechSupportFragment newInstance() {
        return new HDMobileTechSupportFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        techSupportManager = new TechSupportManagerImpl(getContext(), this);
        debugText.setText("State: " + techSupportManager.getState().toString());
        if (techSupportManager.getState() == TechSupportManager.State.NEGOTIATING) {
            techSupportManager.abort();
        }
        updateButtons();
    }

    @Override
    public void onAuthCodeError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        techSupportManager.disable();
        hideProgressDialog();
    }

    @Override
    public void onBackPressed() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sb_hdmobile_tech_support, container, false);
        enableSummary = view.findViewById(R.id.tech_support_1_summary_enable);
        disableSummary = view.findViewById(R.id.tech_support_1_summary_disable);
        enableTitle = view.findViewById(R.id.tech_support_1_title);
        disableTitle = view.findViewById(R.id.tech_support_1_title_disable);
        disableView = view.findViewById(R.id.tech_support_disable_view);
        enableButton = view.findViewById(R.id.tech_support_1_enable);
        backButton = view.findViewById(R.id.tech_support_1_back);
        debugText = view.findViewById(R.id.tech_support_debug);
        viewFlipper = view.findViewById(R.id.tech_support_view_pager);
        viewFlipper.setDisplayedChild(0);
        disclaimer = view.findViewById(R.id.tech_support_disclaimer);
        codeText = view.findViewById(R.id.tech_support_2_code);
        doneButton = view.findViewById(R.id.tech_support_2_done);
        codeInput = view.findViewById(R.id.tech_support_2_code_enter);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The PIN is numeric and capped at 4 characters.
        codeInput.setMaxLength(4);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDMobileTechSupportFragment.showProgress(HDMobileTechSupportFragment.this,
                        getString(R.string.sb_TechSupport_ValidatingPin),
                        getString(R.string.sb_TechSupport_PleaseWait));
                // The PIN is paired with the authCode kept from onNegotiateStep1Complete; the
                // outcome arrives later via onTechSupportEnabled or onPinError.
                String pin = getCodeInput(HDMobileTechSupportFragment.this).getText();
                getTechSupportManager(HDMobileTechSupportFragment.this).confirmPin(pin,
                        getAuthCode(HDMobileTechSupportFragment.this));
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(
                                Activity.INPUT_METHOD_SERVICE);
                // With nothing focused, a null token is passed and the keyboard call has no window
                // to act on.
                imm.hideSoftInputFromWindow((getActivity().getCurrentFocus() == null) ? null : getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        disableButton = view.findViewById(R.id.tech_support_1_disable);
        disableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HDMobileTechSupportFragment.showProgress(HDMobileTechSupportFragment.this,
                        getString(R.string.sb_TechSupport_Disabling),
                        getString(R.string.sb_TechSupport_PleaseWait));
                HDMobileTechSupportFragment.getTechSupportManager(HDMobileTechSupportFragment.this).disable();
            }
        });
        return view;
    }

    /**
     * Static accessors that the anonymous listeners and the timer task use to reach this
     * instance's private state.
     */
    public static TechSupportManager getTechSupportManager(HDMobileTechSupportFragment hdMobileTechSupportFragment) {
        return hdMobileTechSupportFragment.techSupportManager;
    }

    public static FidoTextBox getCodeInput(HDMobileTechSupportFragment hdMobileTechSupportFragment) {
        return hdMobileTechSupportFragment.codeInput;
    }

    public static String getAuthCode(HDMobileTechSupportFragment hdMobileTechSupportFragment) {
        return hdMobileTechSupportFragment.authCode;
    }

    public static void showProgress(HDMobileTechSupportFragment hdMobileTechSupportFragment, String s,
                                     String pleaseWait) {
        hdMobileTechSupportFragment.showProgressDialog(s, pleaseWait);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelExpiryTimer();
        techSupportManager.abort();
    }

    @Override
    public void onDisabled() {
        resetState();
        boolean exitMeas;
        try {
            exitMeas = getActivity().getIntent().getBooleanExtra("EXTRA_DISABLE_MEAS", false);
        } catch (Exception e){
            exitMeas = false;
        }
        if(exitMeas)
            HDMeasure.setMeasurementsEnabledState(getContext(), false);

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onNegotiateExpired() {
        resetState();
    }

    @Override
    public void onNegotiateStep1Complete(AuthCodeResponse authCode) {
        scheduleExpiry(authCode.getAuthCodeExpiresAt());
        if (!isAdded()) {
            return;
        }
        this.authCode = authCode.getAuthCode();
        codeText.setText(authCode.getAuthCode());
        codeInput.setText("");
        viewFlipper.setDisplayedChild(1);
        debugText.setText("State: " + techSupportManager.getState().toString());
        hideProgressDialog();
        // Focus goes to the PIN field at once so the user can type the code shown above it.
        codeInput.requestFocus();
    }

    @Override
    public void onPinError(String errorMessage, boolean fatal) {
        if (fatal) {
            showMaterialDialog(null, errorMessage);
            techSupportManager.disable();
        } else {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
        hideProgressDialog();
    }

    @Override
    public void onSessionError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        resetState();
        techSupportManager.disable();
    }

    @Override
    public void onTechSupportEnabled() {
        cancelExpiryTimer();
        if (!isAdded()) {
            return;
        }
        debugText.setText("State: " + techSupportManager.getState().toString());
        viewFlipper.setDisplayedChild(0);
        updateButtons();
        hideProgressDialog();

        getActivity().finish();
    }

    public static void expireCode(HDMobileTechSupportFragment hdMobileTechSupportFragment) {
        hdMobileTechSupportFragment.showCodeExpired();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts step 1 of negotiation; the spinner stays until a step-1, auth-code,
                // enable or error callback hides it.
                getTechSupportManager(HDMobileTechSupportFragment.this).startNegotiation();
                HDMobileTechSupportFragment.showProgress(HDMobileTechSupportFragment.this,
                        getString(R.string.sb_TechSupport_GetAuthCode),
                        getString(R.string.sb_TechSupport_PleaseWait));
            }
        });
        // the debug state text is only shown in app mode 2
        if (AppModeHelper.getAppMode(getContext()) != 2) {
            debugText.setVisibility(View.GONE);
        }
    }
}
