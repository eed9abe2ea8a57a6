/*
 * Runs a display check that fills the screen with one configured color and then asks the user
 * whether it looked right. internalOnTestStart paints the container, shows a toast and starts two
 * executors: Msg_timer fires DSP_MSG after testParam03 milliseconds, and timer fires the failure
 * timeout after "timeout" seconds. DSP_MSG swaps the overall timeout for alert_timer's answer
 * window and posts the pass/fail question to the UI thread, and the answer ends the test through
 * TestDone. The executors are static, so all instances share them, and internalOnPause,
 * onBackPressed and internalTestDone each shut all three down.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Discoloration extends TestLibraryActivity implements  DiagnosticsInterface {

	/**
	 * Overall test deadline; DSP_MSG shuts it down once the question is due, so from then on only
	 * alert_timer can time the test out.
	 */
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService alert_timer;
	private static ScheduledExecutorService Msg_timer;
	private String BackgroundColor;
	public Toast toast;
	private RelativeLayout container;

	private Context ctx;

	/**
	 * Scheduled first on timer and later on alert_timer; when it fires it reports a failure with
	 * the reason "Timeout".
	 */
	private final Runnable timeout = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			TestDone(false, true);
		}
	};

	private final Runnable DSP_MSG = new MCERunnable(mThrowableHandler) {
		public void mce_run() {

			if (timer != null) {
				timer.shutdownNow();
			}
			// A new executor is made each time DSP_MSG runs; alertTimeout is read in seconds, and
			// a missing or non-integer value falls back to 10.
			alert_timer = Executors.newSingleThreadScheduledExecutor();
			try {
				alert_timer.schedule(timeout, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
			} catch (Exception e) {
				alert_timer.schedule(timeout, 10, TimeUnit.SECONDS);
			}

			DisplayTestMessage(true);

		}
	};

	/**
	 * With fBRes false the posted task does nothing; only true builds and shows the question.
	 */
	private void DisplayTestMessage(final boolean fBRes) {
		Handler uiHandler = new Handler(Looper.getMainLooper());
		// Run the code we want on the UI thread
		uiHandler.post(new MCERunnable(mThrowableHandler) {
			public void mce_run() {
				if (fBRes) {
					JSONArray jArr = null;
					try {
						// passKey and failKey are quoted as JSON strings, so any caption text parses.
						jArr = new JSONArray("[{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) +
								", \"id\" : \"1\"},{\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", \"id\" : \"2\"}]");
						// The chosen button's id decides the result: "1" passes, "2" fails, and a
						// missing or unparsable id leaves result at 0, which also fails.
						ResponseCallback rc = new ResponseCallback() {
							@Override
							public void onResponse(JSONObject jo) {
								int result = 0;
								try {
									result = Integer.parseInt(jo.getString("id"));
								} catch (Exception ignore) {}
								boolean fTestSuccess = (result == 1);
								TestDone(fTestSuccess, false);
							}
						};
						// A missing ask key or any other exception here is swallowed, so no
						// question appears and the running alert_timer is left to end the test.
						mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", jArr, rc, ctx);
					} catch (Exception ignore) { }
				}
			}
		});
	}

    @Override
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();

		m_testAskTitle = getString(R.string.discoloration_test_askHeader);
		m_testDescriptionStr = getString(R.string.discoloration_test_description);
        m_testTimeout = 15;
		m_alertTimeout = 10;

		m_testParam1 = getString(R.string.discoloration_test_toast);
		m_testParam2 = "#FFFFFF";
        // testParam03 is the delay in milliseconds before the question; internalOnTestStart
        // divides it by 1000, so 10000 gives 10 seconds.
        m_testParam3 = 10000;
	}

	@Override
	public void OverrideTestDefaultParams(JSONObject oJsonTestParams)
	{
		super.OverrideTestDefaultParams(oJsonTestParams);

        initTestKey("testParam03", oJsonTestParams);
	}

	@Override
	public void internalOnPause(){
		if (toast != null) {
			toast.cancel();
		}
		if (timer != null) {
			timer.shutdownNow();
		}
		if (alert_timer != null) {
			alert_timer.shutdownNow();
		}
		if (Msg_timer != null) {
			Msg_timer.shutdownNow();
		}
	}

	public void internalOnTestCancel()
	{
		// Do not remove this
		m_bIsOnPauseCalledAfterTestDone = true;

		// Cancellation is reported as ABORTED with whatever m_cancelMsg holds, for example "Back
		// key pressed" when it comes from onBackPressed.
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED)
				.reason(m_cancelMsg));

		finish();
	}

	public void internalOnTestStart(JSONObject oJsonTestParams)
	{
	    InitTestDefaultParams();
	    OverrideTestDefaultParams(oJsonTestParams);

        m_bIsOnPauseCalledAfterTestDone = false;

		Msg_timer = Executors.newSingleThreadScheduledExecutor();
		timer = Executors.newSingleThreadScheduledExecutor();
		toast = null;
		try {
			// Integer division truncates, so 2500 ms gives a 2-second delay and anything under
			// 1000 asks at once; a missing key falls back to 10 seconds.
			Msg_timer.schedule(DSP_MSG, m_jsonTestParams.getInt("testParam03") / 1000, TimeUnit.SECONDS);
		} catch (Exception e) {
			Msg_timer.schedule(DSP_MSG, 10, TimeUnit.SECONDS);
		}
		try {
			// "timeout" is in seconds; without it the test fails after 15 seconds unless DSP_MSG
			// shuts this executor down first.
			timer.schedule(timeout, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
		} catch (Exception e) {
			timer.schedule(timeout, 15, TimeUnit.SECONDS);
		}
		String Str;
		try {
			Str = m_jsonTestParams.getString("testParam01");
		} catch (Exception e) {
			Str = getString(R.string.discoloration_test_toast);
		}

		try {
			BackgroundColor = m_jsonTestParams.getString("testParam02");
		} catch (Exception e) {
			BackgroundColor = "#FFFFFF";
		}

		try {
			if (container == null) {
				container = (RelativeLayout) findViewById(R.id.container);
			}
			// Color.parseColor throws on a string it cannot read; the catch prints it and the
			// background stays as it was.
			int colorAsInt = Color.parseColor(BackgroundColor);
			container.setBackgroundColor(colorAsInt);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The toast is kept in a field so the pause, back and done paths can cancel it.
		toast = Toast.makeText(ctx,Str,Toast.LENGTH_LONG);
		toast.show();

		Runtime r = Runtime.getRuntime();
		long mem = r.totalMemory() - r.freeMemory();
		String str = ""+mem;


	}

	public void internalTestDone(boolean passed, boolean timedOut){
		// Do not remove this
		m_bIsOnPauseCalledAfterTestDone = true;

		if (toast != null) {
			toast.cancel();
		}
		if (timer != null) {
			timer.shutdownNow();
		}
		if (alert_timer != null) {
			alert_timer.shutdownNow();
		}
		if (Msg_timer != null) {
			Msg_timer.shutdownNow();
		}

			// timedOut only changes the failure reason: "Timeout" comes from the timer runnable
			// and "Test Failed" from a fail answer.
			if (passed) {
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
						.reason("Test Success"));
			} else {
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
						.reason(timedOut ? "Timeout" : "Test Failed"));
			}

		finish();
	}

	@Override
	public void onBackPressed() {
		m_cancelMsg = "Back key pressed";
		if (timer != null) {
			timer.shutdownNow();
		}
		if (alert_timer != null) {
			alert_timer.shutdownNow();
		}
		if (Msg_timer != null) {
			Msg_timer.shutdownNow();
		}
		if (toast != null) {
			toast.cancel();
		}


		/* Invoke the super class to handle the rest of the back operation */
		this.onTestCancel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_discoloration);
		// This context is what the toast and askUser use, so it must be set before the test
		// starts.
		ctx = this;

		mDiagnosticsProxy.ready();
		container = (RelativeLayout) findViewById(R.id.container);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}
}
