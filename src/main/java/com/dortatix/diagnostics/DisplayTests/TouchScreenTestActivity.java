/*
 * Runs a touch-screen diagnostic in a full-screen activity, reporting pass when a local
 * "touchScreenTestResults" broadcast carries Done=true and failure when no touch arrives before
 * the timeout. internalOnTestStart loads the defaults and JSON overrides, starts a single-thread
 * scheduler for the timeout, registers the receiver and sizes the brush from the screen
 * dimensions. Each onTouchEvent records the touch point and restarts the timeout. Done, cancel and
 * pause all go through cleanUp, which broadcasts "cancelThread", unregisters the receiver and
 * stops the scheduler. Touch position, brush color and size, and the area figures live in public
 * static fields.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TouchScreenTestActivity extends TestLibraryActivity implements
		DiagnosticsInterface {

	private Rect layoutRect;

	public static boolean uncovered_area_condition = false;

	public static int[] m_colorOfBrushRGB;
	private static ScheduledExecutorService timer;
	private static ScheduledFuture<?> timerHandler;

	public static float x;
	public static float y;
	public static Context ctx;
	private TextView header;
	private RelativeLayout layoutTitle;
	public static double circle_area;
	public static double filled_area;
	public static double area;
	public LocalBroadcastManager localBroadcastManager;

	public static boolean bUserTouched;

	/**
	 * Expects a "#RRGGBB" string and parses character pairs 1-2, 3-4 and 5-6 as hex, so "#33cccc"
	 * gives {51, 204, 204}; a shorter string or non-hex digits throw, which internalOnTestStart's
	 * catch absorbs.
	 */
	public static int[] hex2Rgb(String colorStr) {
		return new int[] {
				Integer.valueOf(colorStr.substring(1, 3), 16),
				Integer.valueOf(colorStr.substring(3, 5), 16),
				Integer.valueOf(colorStr.substring(5, 7), 16) };
	}

	public static TextView uncoverd_area;
	public static int m_colorOfBrush;
	public static int m_brushSize;
	public Activity instance = this;
	public static View background;
	private int screenWidth;
	private int screenHeight;
	public static int height;
	public static int width;
	public static int counter;
	public static int brush_percentages;
	public static int numOfMinToutch;

	public static float getX() {
		return x;
	}

	public static float getY() {
		return y;
	}

	public Object m_testParam3;
	public Object m_testParam4;

	/**
	 * Only an intent whose "Done" extra is true ends the test; a false or absent "Done" is
	 * ignored.
	 */
	public BroadcastReceiver panelColoringDone = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean bDone = intent.getExtras().getBoolean("Done");
			if (bDone) {
				try
				{
					// Reports a pass that is not a timeout; any exception from finishing is
					// swallowed.
					TestDone(true, false);
				}
				catch (Exception e){
				}
			}
		}
	};

	/**
	 * The CANCELED result is sent only when a proxy exists, but the activity finishes either way.
	 */
	private void finishHardwareIsntAvailable() {
		if(this.mDiagnosticsProxy!= null)
		{this.mDiagnosticsProxy.done( new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));}
		this.finish();
	}

	/**
	 * testParam02 is the brush color read at test start, testParam03 is the brush percentage, and
	 * the timeout is 10 seconds.
	 */
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();

		m_testTitleStr = getString(R.string.touch_screen_header);
		m_testInsturcionsStr = getString(R.string.touch_screen_instructions);
		m_testParam1 = "#00c100";
		m_testParam2 = "#33cccc";
		m_testParam3 = 10;
		m_testParam4 = "true";
		m_testAskTitle = getString(R.string.touch_screen_header);
		m_testTimeout = 10;
	}

	/**
	 * Adds the two test-specific keys to the overrides the base class applies.
	 */
	public void OverrideTestDefaultParams(JSONObject oParams) {
		super.OverrideTestDefaultParams(oParams);
		initTestKey("testParam03", oParams);
		initTestKey("testParam04", oParams);
	}

	/**
	 * One missing key or view stops the rest, so a missing "testTitle" also leaves the
	 * instructions text unchanged.
	 */
	public void OverrideTexts() {
		try {
			TextView tv = (TextView) findViewById(R.id.touch_screen_header);
			String s = m_jsonTestParams.getString("testTitle");
			tv.setText(s);

			tv = (TextView) findViewById(R.id.touch_screen_instructions);
			s = m_jsonTestParams.getString("testInstructions");
			tv.setText(s);
		} catch (Exception e) {
	
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.touch_screen);
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		header = (TextView) findViewById(R.id.touch_screen_header);
		Typeface tfUI;
		tfUI = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		header.setTypeface(tfUI);

		uncoverd_area = (TextView) findViewById(R.id.uncoverd_area);
		uncoverd_area.setTypeface(tfUI);
		uncoverd_area.setTextColor(Color.BLACK);
		instance = this;
		background = findViewById(android.R.id.content);
		layoutTitle = (RelativeLayout) findViewById(R.id.title_layout);

		// A new Point is (0,0), so width and height are set to 0 here; the real size is read later
		// by getScreenDimensions.
		Point size = new Point();
		this.width = size.x;
		this.height = size.y;

		// Pretend there is no permanent menu key so the overflow menu is shown
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			// Uses reflection on a private platform field; any failure is ignored and the default
			// menu-key behavior stays.
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
		}

		ctx = this.getApplicationContext();
		// ready() is sent before the touchscreen check, so a device without touch sends ready and
		// then CANCELED.
		mDiagnosticsProxy.ready();
		if (!getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_TOUCHSCREEN))
		finishHardwareIsntAvailable();
	}

	/**
	 * Called from done, cancel and pause, so it can run more than once; the catch keeps a failed
	 * unregister from skipping the scheduler shutdown.
	 */
	private void cleanUp() {
		localBroadcastManager.sendBroadcast(new Intent("cancelThread"));
		try
		{
			localBroadcastManager.unregisterReceiver(panelColoringDone);
		}
		catch (Exception e){
		}
		// timer is null only before the first test start.
		if (null != timer) {
			timer.shutdownNow();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void getScreenDimensions() {
		// Display.getSize is used from API 14; older versions fall back to the deprecated width
		// and height getters.
		if (Build.VERSION.SDK_INT > 13) {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
			screenHeight = size.y;
		}
		else {
			Display display = getWindowManager().getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
		}
		// Full screen pixel count, e.g. 1080 × 1920 = 2,073,600.
		area = screenHeight * screenWidth;
	}


	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	@Override
	public void internalOnTestStart(JSONObject oParams) {
		try {
			InitTestDefaultParams();
			bUserTouched = false;
			m_bIsOnPauseCalledAfterTestDone = false;
			OverrideTestDefaultParams(oParams);
			OverrideTexts();
			// A new scheduler is created on each start; the timeout comes from "timeout",
			// defaulting to 10 seconds.
			timer = Executors.newSingleThreadScheduledExecutor();
			timerHandler = timer.schedule(testTimer,
					m_jsonTestParams.optInt("timeout", 10), TimeUnit.SECONDS);
			localBroadcastManager.registerReceiver(panelColoringDone,
					new IntentFilter("touchScreenTestResults"));
			// area is reset here and recomputed by getScreenDimensions below.
			area = 0;
			filled_area = 0;
			m_colorOfBrushRGB = hex2Rgb(m_jsonTestParams
					.getString("testParam02"));
			m_colorOfBrush = Color.parseColor(m_jsonTestParams
					.getString("testParam02"));

		} catch (Exception e) {
			
		}

		// Falls back to 10 when testParam03 is missing or not an integer.
		try {
			brush_percentages = m_jsonTestParams.getInt("testParam03");
		} catch (Exception e) {
			brush_percentages = 10;
		}

		int a = 400; // another constant to tune the brush size
		int b = 250; // constant number to tune the brush size

		// With 10 percent, tmp_percentage = 250 × 10 / 100 = 25, so brush_constant = 400 − 125 =
		// 275; higher percentages shrink the divisor and enlarge the brush, and 120 percent makes
		// it 0.
		int tmp_percentage = b * brush_percentages / 100; // The relevant part
															// of b

		int brush_constant = a - (100 + tmp_percentage); // the constant
															// that is used to
															// change the size
															// of the brush
		try {
			getScreenDimensions();
			// For 1080 × 1920, (10800 + 19200) / 275 = 109 by integer division; a zero
			// brush_constant throws, and the catch leaves the brush values unchanged.
			m_brushSize = (10 * screenWidth + 10 * screenHeight)
					/ brush_constant; // radius of circle
			circle_area = (m_brushSize * m_brushSize);
			circle_area *= Math.PI;
			// Continuing the example, 2,073,600 / (109² × π ≈ 37,325.5) truncates to 55 brush
			// circles to cover the screen.
			numOfMinToutch = (int) (area / circle_area);
		} catch (Exception e) {
		}
	}

	@Override
	public void internalTestDone(boolean bPass, boolean bIsTimeout) {
		try
		{
		// The receiver is unregistered again inside cleanUp; both calls are wrapped so the result
		// is still reported.
		localBroadcastManager.unregisterReceiver(panelColoringDone);
		}
		catch (Exception e){
		}
		super.m_bIsOnPauseCalledAfterTestDone = true;
		cleanUp();
		if (bPass) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
		} else {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bIsTimeout ? "Timeout" : "Test Failed"));
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	@Override
	public void internalOnTestCancel() {
		cleanUp();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
		finish();
	}

	/**
	 * Fires only when no touch restarted the timer within the timeout, then reports a failed,
	 * timed-out test.
	 */
	private Runnable testTimer = new MCERunnable(
		mThrowableHandler
	) {
		public void mce_run() {{
			timerHandler.cancel(true);
			TestDone(false /* bPass */, true /* bIsTimeout */);
		}}
	};

	@Override
	public void internalOnPause() {
		cleanUp();
	}

	public boolean onTouchEvent(MotionEvent motionEvent) {
		x = motionEvent.getX();
		// The reported y is shifted up by 10 pixels.
		y = motionEvent.getY() - 10;
		// Before the test starts timerHandler is null, and after cleanUp the scheduler rejects new
		// tasks; both failures are ignored.
		try
		{
		timerHandler.cancel(true);
		timerHandler = timer.schedule(testTimer,
				m_jsonTestParams.optInt("timeout", 10), TimeUnit.SECONDS);
		}
		catch (Exception e)
		{
			e.getCause();
		}

		if (!bUserTouched) {
			// setBackground exists only from API 16, so older devices keep the title background.
			if (Build.VERSION.SDK_INT >= 16)
				layoutTitle.setBackground(getResources().getDrawable(
						R.drawable.border_transparent));
		}
		
		bUserTouched = true;
		return true;
	}
	/**
	 * Posting to the main looper lets callers on any thread update the label; the text gets a "%"
	 * suffix.
	 */
	public void update_text(final String txt) {

		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new MCERunnable(mThrowableHandler) {
			public void mce_run() { {
				uncoverd_area.setText((txt + "%"));
			}}
		}, 0);

	}
}
