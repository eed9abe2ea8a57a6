/*
 * Base activity for a diagnostic test screen. On creation it sets window flags so the test shows
 * over the lock screen with the screen on, fixes the orientation, points a static resource loader
 * at a fixed folder, and reads the session ID from the intent to build the proxy that reports
 * results. onTestStart reads the toolbar options from the JSON arguments and wires the skip and
 * abort buttons, then hands control to the subclass's internalOnTestStart. Cancel and done go
 * through final methods whose flags stop the subclass hooks from repeating, and any Throwable is
 * passed to handleThrowable. Test parameters live in a static JSON object that
 * InitTestDefaultParams fills before OverrideTestDefaultParams runs, because the override falls
 * back to the default fields.
 */
package com.dortatix.diagnostics;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TestLibraryActivity extends Activity implements DiagnosticsInterface, DiagnosticsTestThrowableHandler {
	/**
	 * Static, so every test activity shares it; each onCreate replaces it with the loader for the
	 * newest activity.
	 */
	public static ResourcesLoader m_ResourceLoader;
	private RelativeLayout hiddenPanel;
	public boolean m_bShowBottomToolbar = false;
	public int m_nSessionID;
	public long m_nTestStartTime;
	private boolean swipeBottomToolbar;
	private float x, y;
	private boolean isMenuToolbarUp = false;
	private int height;
	public boolean isOnUserLeaveHintCalled = false;
	private static final String RESOURCE_FOLDER = "/data/local/tmp/hwd_res/";
	public DiagnosticsTestThrowableHandler mThrowableHandler = this;
	/**
	 * Starts true in onCreate, then holds whether the keyguard was locked at creation.
	 */
	public static boolean m_screenLock;
	public DiagnosticsProxy mDiagnosticsProxy = null;
	private boolean m_bResumeWasCalled;
	/**
	 * When true, onPause skips both the abort check and the resume bookkeeping.
	 */
	public boolean m_bBlockOnPauseBackKeyPressed;
	public boolean m_bOnTestCancelledCalled; // makes sure internalOnTestCancel is called only once
	public boolean m_bTestDoneCalled; // it is for making sure we call internalTestDone only once
	/**
	 * Static, so it is shared across test activities; onCreate resets it to false, and while it is
	 * true onPause does not abort.
	 */
	public static boolean m_bIsOnPauseCalledAfterTestDone;

	public static String m_cancelMsg;
	/**
	 * Static and shared; InitTestDefaultParams replaces it with a new empty object, so any earlier
	 * values are dropped.
	 */
	public static JSONObject m_jsonTestParams;
	public String m_testTitleStr;
	public String m_testInsturcionsStr;
	public Object m_testParam1;
	public Object m_testParam2;
	public Object m_testParam3;
	public Object m_testParam4;
	public Object m_testParam5;
	public boolean m_volumeIncrease;
	public Object m_volumeLevel;
	public String m_testAskTitle;
	public String m_testDescriptionStr;
	public String m_testPassKeyStr;
	public String m_testFailKeyStr;
	public int m_testTimeout;
	public int m_alertTimeout;

	/**
	 * If the toolbar is hidden, the code expects both the button row and the separator to exist in
	 * the layout. Captions and listeners are still set, so the buttons work if the row is shown
	 * later.
	 */
	private void initBottomToolbar(JSONObject args) {
		if (!m_bShowBottomToolbar) { // hide bottom toolbar
			LinearLayout layout_btns = (LinearLayout) findViewById(R.id.layout_btns);
			View view_preview_linesep_btns = findViewById(R.id.view_preview_linesep_btns);
			layout_btns.setVisibility(View.INVISIBLE);
			view_preview_linesep_btns.setVisibility(View.INVISIBLE);
		}

		// now init bottom toolbar buttons caption and init onClick listeners
		TextView btn_diagnostics_skip;
		TextView btn_diagnostics_abort;
		// Runs when either button exists. A missing button makes its setText throw, but each
		// caption has its own try, so the other caption is still applied.
		if ((findViewById(R.id.btn_diagnostics_skip) != null) || (findViewById(R.id.btn_diagnostics_abort) != null)) {
			btn_diagnostics_skip = (TextView)findViewById(R.id.btn_diagnostics_skip);
			btn_diagnostics_abort = (TextView)findViewById(R.id.btn_diagnostics_abort);

			// setup button captions
			if (args != null) {
				try {
					if (args.has("skipButtonCaption")) {
						btn_diagnostics_skip.setText(args.getString("skipButtonCaption"));
					}
				} catch (Exception E) {
					// using default caption
				}

				try {
					if (args.has("abortButtonCaption")) {
						btn_diagnostics_abort.setText(args.getString("abortButtonCaption"));
					}
				} catch (Exception E) {
					// using default caption
				}
			}

			// setup button callbacks
			if (btn_diagnostics_skip != null) {
				btn_diagnostics_skip.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Skip goes through onTestCancel, so the cancel hook's run-once guard
						// applies here too.
						onTestCancel();
					}
				});
			}
			if (btn_diagnostics_abort != null) {
				btn_diagnostics_abort.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// report the whole run as aborted and close the test
						if (mDiagnosticsProxy != null) {
							// Reports the whole run as ABORTED with reason "AbortAll" and then
							// finishes. With no proxy, tapping abort does nothing.
							mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
									.result(DiagnosticsResultBuilder.Results.ABORTED)
									.reason("AbortAll"));
							TestLibraryActivity.this.finish();
						}
					}
				});
			}
		}
	}

	/**
	 * Every tests need to init their json values
	 */
	public void InitTestDefaultParams() {
		// Must run before OverrideTestDefaultParams, because missing keys take their values from
		// the fields set here.
		m_jsonTestParams 		= new JSONObject();
		m_testTitleStr 			= "";
		m_testInsturcionsStr 	= "";
		m_volumeLevel 			= new Object();
		m_testParam1 			= new Object();
		m_testParam2 			= new Object();
		m_testParam3 			= new Object();
		m_testParam4 			= new Object();
		m_testParam5 			= new Object();
		m_testAskTitle 			= "";
		m_testDescriptionStr 	= "";
		m_testPassKeyStr 		= getString(R.string.success);
		m_testFailKeyStr 		= getString(R.string.fail);
		m_testTimeout 			= 60;
		m_alertTimeout 			= 10;
		m_cancelMsg 			= "";
		m_volumeIncrease 		= true;
	}

	/**
	 * For the update json
	 *
	 * Every tests need to init their json values
	 */
	public void OverrideTestDefaultParams(JSONObject args) {
		// Each key takes the supplied value as a string, or the field default when absent. The
		// args object must be non-null, because initTestKey calls has on it.
		initTestKey("testTitle", args);
		initTestKey("testInstructions", args);
		initTestKey("testParam01", args);
		initTestKey("testParam02", args);
		initTestKey("askTitle", args);
		initTestKey("askDescription", args);
		initTestKey("passKey", args);
		initTestKey("failKey", args);
		initTestKey("timeout", args);
		initTestKey("alertTimeout", args);
		initTestKey("volumeLevel", args);
		initTestKey("volumeIncrease", args);

	}

	/**
	 * Formats one line per frame, each with the "[Exception Stack Trace] " prefix and a CRLF
	 * ending. A null or empty array gives an empty string.
	 */
	public static void logStackTrace(StackTraceElement[] st) {
		StringBuilder sb = new StringBuilder();
		if (st != null) {
			if (st.length > 0) {
				for (StackTraceElement elem : st) {
					sb.append("[Exception Stack Trace] ");
					sb.append(elem.toString());
					sb.append("\r\n");
				}
			}
		}
		String exceptionStackTrace = sb.toString();
	}

	public static void setOrientation(Activity activity) {
		// need to try catch this part of code because there might be case for android API versions that not supports it
		try {
			// API 26 and 27 leave the orientation unspecified, and all other versions lock it to
			// portrait. An exception here is swallowed, so the orientation stays as it was.
			if ((Build.VERSION.SDK_INT == 26) || (Build.VERSION.SDK_INT == 27)) { // Android 8.0 / 8.1
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			} else {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} catch(Exception e) {
		}
	}

// ------------------------------------------------------------------------------------------------------------------------------------------------------- //
//	Diagnostics Abstract Methods
// ------------------------------------------------------------------------------------------------------------------------------------------------------- //
	public abstract void internalOnTestCancel();
	public abstract void internalOnTestStart(JSONObject args);
	public abstract void internalTestDone(boolean success, boolean reason);

// ------------------------------------------------------------------------------------------------------------------------------------------------------- //
//	Diagnostics Methods
// ------------------------------------------------------------------------------------------------------------------------------------------------------- //

	public final void TestDone(boolean success, boolean cancelled) {
		try {
			// The flag is set only after internalTestDone returns. If the hook throws,
			// handleThrowable runs, and a later TestDone call will run the hook again.
			if (!m_bTestDoneCalled) {
				internalTestDone(success, cancelled);
				m_bTestDoneCalled = true;
			}
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	@Override
	public void handleThrowable(Throwable throwable) {
		// Reports CANCELED with reason "Test Error" when a proxy exists, then formats the trace
		// and finishes. Each step is guarded, so a failure in one does not stop the next.
		if(mDiagnosticsProxy != null) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.CANCELED)
					.reason("Test Error"));
		}
		try {
			logStackTrace(throwable.getStackTrace());
		} catch (Exception e) {
		}
		try {
			finish();
		}
		catch (Exception e) {
		}
	}

	/**
	 * Puts the default value of the given key into m_jsonTestParams
	 */
	public void initTestJsonDefault(String jsonKey) {
		try {
			// Unknown keys are ignored. Defaults keep their field types, so timeout stays the
			// integer 60, while an override of timeout is stored as the string "30".
			switch (jsonKey) {
				case "testTitle":
					m_jsonTestParams.put("testTitle", m_testTitleStr);
					break;
				case "testInstructions":
					m_jsonTestParams.put("testInstructions", m_testInsturcionsStr);
					break;
				case "testParam01":
					m_jsonTestParams.put("testParam01", m_testParam1);
					break;
				case "testParam02":
					m_jsonTestParams.put("testParam02", m_testParam2);
					break;
				case "volumeLevel":
					m_jsonTestParams.put("volumeLevel", m_volumeLevel);
					break;
				case "volumeIncrease":
					m_jsonTestParams.put("volumeIncrease", m_volumeIncrease);
					break;
				case "askTitle":
					m_jsonTestParams.put("askTitle", m_testAskTitle);
					break;
				case "askDescription":
					m_jsonTestParams.put("askDescription", m_testDescriptionStr);
					break;
				case "passKey":
					m_jsonTestParams.put("passKey", m_testPassKeyStr);
					break;
				case "failKey":
					m_jsonTestParams.put("failKey", m_testFailKeyStr);
					break;
				case "timeout":
					m_jsonTestParams.put("timeout", m_testTimeout);
					break; // end timeout
				case "alertTimeout":
					m_jsonTestParams.put("alertTimeout", m_alertTimeout);
					break; // end alertTimeout
				default:
					break;
			}
		} catch (JSONException e) {
		}
	}

	/**
	 * init json for each key with default / post values
	 */
	public void initTestKey(String jsonKey, JSONObject json) {
		if (json.has(jsonKey)) {
			try {
				// Turns "<br/>" tags into newlines, so "Press<br/>OK" is stored as "Press\nOK". A
				// failing key is skipped without falling back to its default.
				String jsonString = json.getString(jsonKey).replaceAll("<br/>", "\n");
				m_jsonTestParams.put(jsonKey, jsonString);
			} catch (Exception e) {}
		} else {
			initTestJsonDefault(jsonKey);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("");
		// Start of the 1500 ms grace window that onPause checks.
		m_nTestStartTime = System.currentTimeMillis();
		// Flags come from the overridable getTestWindowManagerFlags and are added before any
		// content is set.
		getWindow().addFlags(getTestWindowManagerFlags());
		setOrientation(this);

		// init resources loader
		m_ResourceLoader = ResourcesLoader.GetInstance(this);
		m_ResourceLoader.setResourceFolder(RESOURCE_FOLDER);

		m_cancelMsg = "";
		m_bResumeWasCalled = false;
		m_bBlockOnPauseBackKeyPressed = false;
		m_bOnTestCancelledCalled = false;
		m_bTestDoneCalled = false;
		m_screenLock = true;

		try 
		{
			// With no extras, getExtras returns null and the exception is caught. The ID then
			// stays at its current value, 0 for a new instance, and the proxy below is still built
			// with it.
			m_nSessionID = getIntent().getExtras().getInt("sessionId");
			String logMessage = "Current Test Session ID: " + m_nSessionID;
		}
		catch (Exception e) {}
		mDiagnosticsProxy = new DiagnosticsProxy(m_nSessionID, this);

		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		// False below API 16 or when no KeyguardManager is returned.
		m_screenLock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager != null && keyguardManager.isKeyguardLocked();

		m_bIsOnPauseCalledAfterTestDone = false;
	}

	@Override
	public void onPause() {
		// right after the test started, pause without aborting the test
		if ((System.currentTimeMillis() - m_nTestStartTime < 1500) && !isOnUserLeaveHintCalled) {
			super.onPause();
			return;
		}

		try { // need to wrap onPause with try catch handler
			// The subclass hook runs before the abort decision.
			internalOnPause();
			if (!m_bBlockOnPauseBackKeyPressed) {
				boolean isScreenOn = ((PowerManager) getSystemService(POWER_SERVICE)).isScreenOn();
				try {
					String logMessage = "Screen On: " + isScreenOn + " m_bIsOnPauseCalledAfterTestDone is: " + m_bIsOnPauseCalledAfterTestDone;
					// Aborts only while the screen is on and the test is not marked done, so a
					// pause from the screen turning off does not abort the test.
					if (!m_bIsOnPauseCalledAfterTestDone && isScreenOn) {
						testAborted();
					}
				} catch (Exception e) {
					try {
						String logMessage = "Exception in onPause: " + e.getClass().getSimpleName();
					} catch (Exception ex) {
						// Nothing to log here
					}
				}

				// Now update onPause info
				if (m_bResumeWasCalled) {
					m_bResumeWasCalled = false;
					m_bIsOnPauseCalledAfterTestDone = false;
				}
			}
		} catch (Throwable t) {
			// A Throwable here reports and finishes, but super.onPause below still runs, as the
			// Activity lifecycle requires.
			handleThrowable(t);
		}
		super.onPause();
	}

	/**
	 * Hook for subclasses, called from onPause
	 */
	public void internalOnPause() {}

	@Override
	public final void onTestCancel() {
		try {
			// The flag is set before the hook runs, so a re-entrant call, or a second call after
			// the hook throws, does not run the hook again.
			if (!m_bOnTestCancelledCalled) {
				m_bOnTestCancelledCalled = true;
				internalOnTestCancel();
			}
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	@Override
	public void onTestCancelBackKey() {
		// The static message is set before cancelling, so the cancel hook can read the cause.
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	@Override
	public final void onTestStart(JSONObject jsonTestArgs) {
		try {
			/** Initiate a simple parameters */
			if (jsonTestArgs.has("showFooter")) {
				m_bShowBottomToolbar = jsonTestArgs.optBoolean("showFooter", false);
			} else {
				m_bShowBottomToolbar = jsonTestArgs.optBoolean("showBottomToolbar", true);
			}

			// The display height is recorded only on API 13 and above.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				height = size.y;
				swipeBottomToolbar = true;
			}
			// The toolbar is set up first, so the subclass start hook sees the views already
			// configured and can adjust them.
			initBottomToolbar(jsonTestArgs);
			internalOnTestStart(jsonTestArgs);
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	public void testAborted() {
		// Routes the abort through onBackPressed, so any back-key handling in a subclass applies.
		this.onBackPressed();
	}

	/**
	 * To add some specific flags to TestLibrary Activity
	 * Input: none
	 * Output: Flags of feature to be set on window initiating
	 */
	public int getTestWindowManagerFlags() {
		// Keeps the screen on, turns it on, and shows the activity over the keyguard or dismisses
		// it. Subclasses override this to change the set.
		return (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	}


}
