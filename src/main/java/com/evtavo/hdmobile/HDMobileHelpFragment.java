/*
 * Help screen fragment that shows a locale-dependent FAQ page from the app assets in a WebView,
 * plus two checkable rows: one for measurements and one for tech support. The tech support row
 * only opens its settings while measurements are enabled. Turning measurements off while tech
 * support is on goes through the tech support activity instead. Both rows read their state from
 * HDMeasure and the tech support manager, and refreshMeasurementToggle and onResume re-read it so
 * the rows follow changes made in launched activities.
 */
package com.evtavo.hdmobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.techsupport.TechSupportManager;
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;
import com.evtavo.hdmobile.activities.HDMobileMeasurementActivity;
import com.evtavo.hdmobile.activities.HDMobileTechSupportActivity;

import java.util.Locale;

public class HDMobileHelpFragment extends Fragment {

    private CheckedTextView allowMeasView;
    private CheckedTextView techSupportView;

    private TechSupportManager techSupportManager;

    /**
     * Routes every link tapped in the help page away from the WebView: one fixed URL closes the
     * hosting activity, and any other URL opens in an external viewer through ACTION_VIEW.
     */
    public static class MyWewbViewClient extends WebViewClient {
        private Activity activity = null;

        private MyWewbViewClient(Activity activity){
            this.activity = activity;
        }

        public MyWewbViewClient(FragmentActivity activity) {
            this((Activity) activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url.equals("https://mynetwork/#covpage")) {
                if (activity != null) {
                    activity.finish();
                    return true;
                }
            }
            if (activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
            // Always true, so the WebView never loads a URL itself; with a null activity the tap
            // does nothing.
            return true;
        }
    }

    public static HDMobileHelpFragment newInstance() {
        return new HDMobileHelpFragment();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sb_hdmobile_help, container, false);

        WebView w = (WebView) view.findViewById(R.id.webView1);

        InstrumentorApi.setWebViewClient(w,new MyWewbViewClient(getActivity()));

        w.setBackgroundColor(Color.TRANSPARENT);

        w.getSettings().setJavaScriptEnabled(true);

        Locale locale = getResources().getConfiguration().locale;

        boolean isPro = HDMeasure.isMeasurementsEnabled(getContext());

        // Matching on the language code, e.g. "fr" for fr_CA, selects the French FAQ; every other
        // language gets the default page.
        boolean isFrench = locale.getLanguage().contains("fr");

        InstrumentorApi.trackWebView(w);
        w.loadUrl(isFrench ? "file:///android_asset/faqsf.html" : "file:///android_asset/faqs.html");

        w.getSettings().setLoadWithOverviewMode(true);
        w.getSettings().setUseWideViewPort(true);

        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created on each view creation; the row click handlers and refreshMeasurementToggle read
        // it through this field.
        techSupportManager = new TechSupportManagerImpl(getContext(), null);

        allowMeasView = view.findViewById(R.id.sb_Settings_AllowMeas);
        techSupportView = view.findViewById(R.id.sb_Settings_TechSupport);

        techSupportView.setChecked(techSupportManager.isEnabled());
        allowMeasView.setChecked(HDMeasure.isMeasurementsEnabled(getContext()));

        // With tech support on, the change goes to the tech support activity with
        // EXTRA_DISABLE_MEAS set rather than being made here, and the rows are not refreshed in
        // that branch. Otherwise a checked row is unchecked and measurements are disabled
        // directly. An unchecked row opens the measurement activity and stays unchanged until
        // onResume re-reads the state.
        allowMeasView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dynatrace click tracking brackets the handler; the exit call sits in finally so
                // it runs even if the body throws.
                Callback.onClick_enter(v);
                try {
                    if (getTechSupportManager().isEnabled()) {

                        Intent intent = new Intent(getContext(), HDMobileTechSupportActivity.class);
                        intent.putExtra("EXTRA_DISABLE_MEAS", true);
                        getContext().startActivity(intent);

                    }  else {

                        if (getAllowMeasView().isChecked()) {
                            getAllowMeasView().setChecked(false);

                            HDMeasure.setMeasurementsEnabledState(getContext(), false);

                        } else {

                            startActivity(new Intent(getContext(), HDMobileMeasurementActivity.class));
                        }

                        refreshMeasurementToggle();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        refreshMeasurementToggle();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Activities launched from this screen may change measurement or tech support state while
        // it is paused, so both rows are re-synced here.
        refreshMeasurementToggle();

        allowMeasView.setChecked(HDMeasure.isMeasurementsEnabled(getContext()));

    }

    private TechSupportManager getTechSupportManager() {
        return techSupportManager;
    }

    private CheckedTextView getAllowMeasView() { return allowMeasView; }

    /**
     * Greys out the tech support row when measurements are off. It also sets a new click listener
     * on each call, replacing the previous one.
     */
    private void refreshMeasurementToggle() {
        //Check State of Measurement and tech support
        if (HDMeasure.isMeasurementsEnabled(getContext())) {
            techSupportView.setTextColor(ContextCompat.getColor(getContext(), R.color.sb_black));
            techSupportView.setTypeface(null, Typeface.BOLD);
        } else {
            techSupportView.setTextColor(ContextCompat.getColor(getContext(), R.color.sb_grey));
            techSupportView.setTypeface(null, Typeface.NORMAL);
        }

        techSupportView.setChecked(techSupportManager.isEnabled());
        techSupportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Tech support settings open only while measurements are enabled; otherwise a
                    // dialog explains why nothing opens.
                    if (HDMeasure.isMeasurementsEnabled(getContext())) {

                        getContext().startActivity(new Intent(getContext(), HDMobileTechSupportActivity.class));

                    }  else {

                        new MaterialDialog.Builder(getContext())
                                .title(R.string.sb_Settings_Meas_Tech_No_Meas_Title)
                                .content(R.string.sb_Settings_Meas_Tech_No_Meas_Content)
                                .show();

                    }
                } finally {
                    Callback.onClick_exit();
                }

            }
        });
    }
}
