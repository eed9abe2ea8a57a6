/*
 * Checks that the device can see at least one Wi-Fi network. It registers a scan-results receiver,
 * and 3 seconds later it turns Wi-Fi on if needed and starts a scan. The test passes on the first
 * broadcast that carries any result, or fails when the configured timeout fires. Both end paths,
 * and a cancel, stop the two schedulers, restore Wi-Fi if the test enabled it, and unregister the
 * receiver before reporting.
 */
package com.dortatix.diagnostics.Connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder.Results;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WifiDetectionTest extends TestLibraryActivity implements
		DiagnosticsInterface {
	private TextView mTextStatus;
	private TextView header;
	private ProgressBar spinner;
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService startwifi;
	private Context ctx;
	private WifiManager wManager;
	/**
	 * Delay in seconds between test start and the first scan request.
	 */
	private final int m_timeTowifiTesting = 3;

	private Runnable testTimer = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			TestDone(false, true);
		};

	};

	private Runnable startwificheck = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			CheckForWifDetection();
		};

	};

	/**
	 * True only when this test switched Wi-Fi on, so the end paths switch it back off and leave a
	 * user-enabled radio alone.
	 */
	private boolean isWifiTurnedOn = false;

	private void CheckForWifDetection() {
		if (!wManager.isWifiEnabled()) {
			wManager.setWifiEnabled(true);
			isWifiTurnedOn = true;
		}
		wManager.startScan();
	}

	public BroadcastReceiver wifiScan = new BroadcastReceiver() {
		public void onReceive(Context c, Intent intent) {
			// pass as soon as any network has been found
			if (wManager != null && wManager.getScanResults().size() > 0) {
				timer.shutdownNow();
				startwifi.shutdownNow();
				TestDone(true, false);
			}
		}
	};

	@Override
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();
		// set defaults
		m_testTitleStr = getString(R.string.wifi_network_detection_test_header);
		m_testInsturcionsStr = getString(R.string.wifi_network_detection_test_instructions);
		m_testTimeout = 30;
	}

	public void OverrideTexts() {

		// If either JSON key is missing, the catch fills only the views that are still empty with
		// the default strings. A header already set from testTitle is kept.
		try {

			header.setText(m_jsonTestParams
					.getString("testTitle"));

			mTextStatus.setText(m_jsonTestParams
					.getString("testInstructions"));

		} catch (Exception e) {

			if (header.getText().equals("")) {
				header.setText(m_testTitleStr);
			}

			if (mTextStatus.getText().equals("")) {
				mTextStatus.setText(m_testInsturcionsStr);
			}

		}
	}

	public void onTestCancelBackKey() {
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	/**
	 * Left empty so the back key does not end the test; cancelling goes through
	 * onTestCancelBackKey instead.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void internalOnTestCancel() {

		timer.shutdownNow();
		m_bIsOnPauseCalledAfterTestDone = true;
		startwifi.shutdownNow();
		if (isWifiTurnedOn) {
			wManager.setWifiEnabled(false);
		}
		// The receiver was registered in internalOnTestStart, so a cancel before that start would
		// reach this call with nothing registered.
		ctx.unregisterReceiver(wifiScan);
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
				Results.ABORTED).reason(m_cancelMsg));
		finish();

	}

	@Override
	public void internalOnTestStart(JSONObject params) {

		InitTestDefaultParams();
		OverrideTestDefaultParams(params);
		OverrideTexts();
		m_bIsOnPauseCalledAfterTestDone = false;
		// start Receiver

		ctx.registerReceiver(wifiScan, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// start timeout counter
		timer = Executors.newSingleThreadScheduledExecutor();
		startwifi = Executors.newSingleThreadScheduledExecutor();
		load(spinner);
		wManager = (WifiManager) getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		// Both schedules share this try, so a missing or non-integer "timeout" key also skips the
		// delayed scan and leaves the test waiting with the spinner shown.
		try {
			int m_testtimeout = m_jsonTestParams
					.getInt("timeout");
			timer.schedule(testTimer, m_testtimeout, TimeUnit.SECONDS);
			startwifi.schedule(startwificheck, m_timeTowifiTesting,
					TimeUnit.SECONDS);

		} catch (Exception e) {

		}

	}

	@Override
	public void internalTestDone(boolean pass, boolean fBTimeout) {
		m_bIsOnPauseCalledAfterTestDone = true;
		if (pass)
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.PASS).reason("Test Success"));
		else
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.FAIL).reason(fBTimeout ? "Timeout" : "Test Failed"));
		timer.shutdownNow();
		startwifi.shutdownNow();

		// turn Wi-Fi back off if the test turned it on
		if (isWifiTurnedOn) {
			wManager.setWifiEnabled(false);
		}
		ctx.unregisterReceiver(wifiScan);
		((WifiDetectionTest) ctx).finish();

	}

	/**
	 * The view argument is not used; this always shows the layout's spinner.
	 */
	public void load(View view) {
		spinner.setVisibility(View.VISIBLE);

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic_sec);
		header = (TextView) findViewById(R.id.generic_text_header_sec);
		Typeface typFontHeader = TestLibraryActivity.m_ResourceLoader
				.LoadFont("SEGOEUI.TTF");
		header.setTypeface(typFontHeader);
		mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);
		spinner = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
		spinner.getIndeterminateDrawable().setColorFilter(0xFFFFAC2B,
				PorterDuff.Mode.MULTIPLY);
		spinner.setVisibility(View.GONE);
		try {
			ImageView ivIcon = (ImageView) findViewById(R.id.generic_icon_sec);
			ivIcon.setImageDrawable(TestLibraryActivity.m_ResourceLoader
					.GetSVGResourceFromDevice("iconconnectivity.svg").getDrawable());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ivIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			}
		} catch (Exception ex) {

		}
		// Used by the receiver register/unregister calls and finish() in
		// internalTestDone.
		ctx = this;
		mDiagnosticsProxy.ready();
	}

}
