/*
 * Runs a pinch-zoom diagnostic that forwards every touch on the activity to ZoomImageView's static
 * scale detector and waits for "doneZoom" local broadcasts. internalOnTestStart resets the two
 * flags in mDonePinching, registers the receiver and schedules a timeout failure on timerFail
 * (default 30 seconds). When a "doneZoom" broadcast arrives while every flag is true, the done
 * message fades in and a pass is scheduled 2 seconds later on timerSucees. Done and cancel both
 * shut down both schedulers and unregister the receiver. The marker views, the image view and the
 * flags are static, so the static SetSizeMarkerText and the receiver can reach them.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.DisplayTests.DisplayUtils.ZoomImageView;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

@SuppressLint({ "ShowToast", "NewApi" })
public class ZoomTestActivity extends TestLibraryActivity implements DiagnosticsInterface {
	public LocalBroadcastManager localBroadcastManager;
	private static TextView m_sizeMarkerTextIn;
	private static TextView m_sizeMarkerTextOut;
	private static TextView m_sizeMarkerTextDone;
	private static ScheduledExecutorService timerFail;
	private static ScheduledExecutorService timerSucees;
	private Context ctx;
	public static ZoomImageView deviceImg;
	private ImageView iconImg;
	public static Display zoomDisplay;
	public static boolean[] mDonePinching;
	public static boolean bDoneTest;
	public TextView testInstructions;
	public String mDoneMsg = "Pinching Done Successfully";

	// Returns true only when every entry is true; an empty array also returns true.
	private boolean DoneTest(boolean[] data) {
		for (int i = 0; i < data.length; i++)
			if (!data[i])
				return false;

		return true;
	}

	private Runnable testTimerFail = new MCERunnable(
		mThrowableHandler
	) {
		public void mce_run() {{
			TestDone(false, true);
		}}
	};

	// Passes bIsTimeout as true, but internalTestDone reads that flag only for failures, so the
	// reason is still "Test Success".
	private Runnable testTimerSuccess = new MCERunnable(
		mThrowableHandler
	) {
		public void mce_run() {{
			TestDone(true, true);
		}}
	};

	private void finishHardwareIsntAvailable() {
		if(this.mDiagnosticsProxy!= null)
		{this.mDiagnosticsProxy.done( new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));}
		this.finish();
	}

	// testParam01 and testParam02 are the texts shown for the zoom-in and zoom-out gestures.
	@Override
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();
		m_testTitleStr =  getString(R.string.zoom_header);
		m_testInsturcionsStr =  getString(R.string.zoom_test_instructions);
		m_testParam1 = "Zoom in gesture detected";
		m_testParam2 = "Zoom out gesture detected";
		m_testTimeout = 30;
	}

	public void OverrideTexts() {
		try {
			TextView tv = (TextView) findViewById(R.id.zoom_header);
			String s = m_jsonTestParams.getString("testTitle");
			tv.setText(s);
			tv = (TextView) findViewById(R.id.zoom_instruction);
			s = m_jsonTestParams.getString("testInstructions");
			tv.setText(s);
		} catch (Exception e) {
		}
	}

	// The flag only picks which text is shown; placement is the same for both directions.
	public static void SetSizeMarkerText(boolean fInOrOut) {
		String szIN = "";
		String szOUT = "";

		// If either key is missing, both texts stay empty.
		try {
			szIN = m_jsonTestParams.getString("testParam01");
			szOUT = m_jsonTestParams.getString("testParam02");
		} catch (Exception e) {
			szIN = "";
		}

		Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
		if (fInOrOut) {
			// While the Out view's text is not equal to the empty string, new text goes to the In
			// view; otherwise it goes to the Out view, so the first gesture fills Out and later
			// ones fill In.
			if (!m_sizeMarkerTextOut.getText().equals("")) {
				m_sizeMarkerTextIn.setText(szIN);

				animation1.setDuration(750);
				m_sizeMarkerTextIn.startAnimation(animation1);
			} else {
				m_sizeMarkerTextOut.setText(szIN);
				animation1.setDuration(750);
				m_sizeMarkerTextOut.startAnimation(animation1);
			}
		} else {// OUT
			if (!m_sizeMarkerTextOut.getText().equals("")) {
				m_sizeMarkerTextIn.setText(szOUT);

				animation1.setDuration(750);
				m_sizeMarkerTextIn.startAnimation(animation1);
			} else {
				m_sizeMarkerTextOut.setText(szOUT);
				animation1.setDuration(750);
				m_sizeMarkerTextOut.startAnimation(animation1);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesture_zoom);
		localBroadcastManager = LocalBroadcastManager.getInstance(this);

		TextView zoomBigInstructions = (TextView) findViewById(R.id.zoom_header);
		m_sizeMarkerTextDone = (TextView) findViewById(R.id.sizeMarkerText);
		m_sizeMarkerTextIn = (TextView) findViewById(R.id.sizeMarkerTextIn);
		m_sizeMarkerTextOut = (TextView) findViewById(R.id.sizeMarkerTextOut);

		Typeface tfUI;
		tfUI = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		zoomBigInstructions.setTypeface(tfUI);
		zoomDisplay = getWindowManager().getDefaultDisplay();
		// Any failure finding the views or loading the SVG resources leaves the images unset
		// without stopping onCreate.
		try {
			iconImg = (ImageView) findViewById(R.id.displayIcon);
			deviceImg = (ZoomImageView) findViewById(R.id.zoom_illustration);
			SvgResource deviceIcon = m_ResourceLoader.GetSVGResourceFromDevice("icondisplay.svg");
			SvgResource zoomImg = m_ResourceLoader.GetSVGResourceFromDevice("displayzoom.svg");
			iconImg.setImageDrawable(deviceIcon.getDrawable());
			deviceImg.setImageDrawable(zoomImg.getDrawable());

			// setLayerType exists from Honeycomb; both views are then drawn with a software layer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				deviceImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		} catch (Exception e) {
		}

		testInstructions = (TextView) findViewById(R.id.zoom_instruction);
		ctx = this;
		// ready() is sent before the touchscreen check, so a device without touch sends ready and
		// then CANCELED.
		mDiagnosticsProxy.ready();
		if (!getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_TOUCHSCREEN))
		finishHardwareIsntAvailable();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void internalOnTestStart(JSONObject oParams) {
		InitTestDefaultParams();
		OverrideTestDefaultParams(oParams);
		OverrideTexts();

		// Read from the raw oParams, not the merged parameters; a missing or empty value keeps the
		// default message.
		mDoneMsg = oParams.optString("testParam03").length() != 0 ? oParams.optString("testParam03") : "Pinching Done Successfully";
		m_bIsOnPauseCalledAfterTestDone = false;

		localBroadcastManager.registerReceiver(doneZoom, new IntentFilter(
				"doneZoom"));
		// A fresh two-flag array for each run; the explicit loop keeps every flag false.
		mDonePinching = new boolean[2];
		bDoneTest = false;
		for (int i = 0; i < mDonePinching.length; i++)
			mDonePinching[i] = false;

		timerSucees = Executors.newSingleThreadScheduledExecutor();
		timerFail = Executors.newSingleThreadScheduledExecutor();

		// getInt throws when "timeout" is missing or not an integer, so the fallback schedules 30
		// seconds.
		try {
			timerFail.schedule(testTimerFail, m_jsonTestParams.getInt("timeout"),
					TimeUnit.SECONDS);
		} catch (Exception e) {
			timerFail.schedule(testTimerFail, 30, TimeUnit.SECONDS);
		}
	}

	@Override
	public void internalTestDone(boolean bPass, boolean bIsTimeout) {
		// The result is reported first, then shutdownNow drops whichever timer is still pending so
		// it cannot report a second result.
		super.m_bIsOnPauseCalledAfterTestDone = true;
		if (bPass) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
		} else {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bIsTimeout ? "Timeout" : "Test Failed"));
		}
		timerSucees.shutdownNow();
		timerFail.shutdownNow();
		localBroadcastManager.unregisterReceiver(doneZoom);
		finish();
	}

	@Override
	public void onBackPressed() {
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	@Override
	public void internalOnTestCancel() {
		// Same teardown as internalTestDone, but the result is ABORTED with the stored cancel
		// message.
		timerSucees.shutdownNow();
		timerFail.shutdownNow();
		super.m_bIsOnPauseCalledAfterTestDone = true;
		localBroadcastManager.unregisterReceiver(doneZoom);
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
		finish();
	}

	@Override
	public void onTestCancelBackKey() {
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	public boolean onTouchEvent(MotionEvent motionEvent) {
		{
			// Every event goes to the static detector and is always consumed.
			ZoomImageView.mScaleDetector.onTouchEvent(motionEvent);
		}
		return true;
	}

	@SuppressLint("NewApi")
	private BroadcastReceiver doneZoom = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast that arrives before both flags are set does nothing; the test keeps
			// waiting for another broadcast or the fail timer.
			if (DoneTest(mDonePinching)) {
				bDoneTest = true;
				Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
				m_sizeMarkerTextDone.setText(mDoneMsg);
				animation1.setDuration(750);
				m_sizeMarkerTextDone.startAnimation(animation1);

				/* Report success 2 sec later, after the done text is displayed */
				timerSucees.schedule(testTimerSuccess, 2, TimeUnit.SECONDS);
			}
		}
	};

}
