/*
 * Runs a screen dimming test. After a short delay, the screen alternates between a bright and a
 * dim level, and then the user is asked whether the dimming worked. internalOnTestStart saves the
 * current brightness, schedules the overall timeout on dimmingTimer, and after three seconds runs
 * the dimming loop on timerToDimm's thread. Each DimScreen call sets the system brightness and the
 * window brightness on the main thread, then sleeps 500 ms on the caller. DisplayTestMessage asks
 * the user and swaps in alertTimer. The result, timeout and cancel paths set m_testDone to stop
 * the loop, shut the timers down and restore the saved brightness.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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

import unnamed.SvgResource;

public class DimmingTestActivity extends TestLibraryActivity implements DiagnosticsInterface {   

	private static Context ctx;
	private static ScheduledExecutorService dimmingTimer;
	private ScheduledExecutorService alertTimer;
	private TextView header;
	private TextView mTextStatus;
	private ImageView iconImg;
	/**
	 * Pause after each brightness step; DimScreen sleeps it on the calling thread.
	 */
	private final int m_timeBetweenDimsInMili = 500;
	private final int m_timeToStartDimming = 3;
	/**
	 * Number of brightness steps, which is testParam01 multiplied by two.
	 */
	private int m_dimMaxTimes;
	private static ScheduledExecutorService timerToDimm;
	
	private Runnable testTimerRunnable = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			TestDone(false, true);
		}
	};
	
	private int m_dimScreenTimes;
	/**
	 * Volatile because the loop reads it on timerToDimm's thread while the done and cancel paths
	 * set it from other threads.
	 */
	private volatile boolean m_testDone;
	// alternates between full and minimal brightness until the maximum number of dims is reached
	private Thread dimmingThread = new Thread(new MCERunnable(mThrowableHandler){
		public void mce_run() {
			int MAX_VALUE = 1000;
			while((m_dimScreenTimes < m_dimMaxTimes) && !m_testDone )
			{
				// Even steps go to full brightness and odd steps to the minimum. With testParam01
				// = 10 there are 20 steps, about 10 seconds at 500 ms each.
				if (m_dimScreenTimes % 2 == 0)
				
					{
						DimScreen(1000, MAX_VALUE);
					}
				else
					{
						DimScreen(0.1f, 1);
					}								
				m_dimScreenTimes++;
			}
			// Reset so that a later run starts counting from zero.
			m_dimScreenTimes = 0;
			// Skipped when the test already ended during the loop, so no question appears after a
			// result.
			if(!m_testDone)
				DisplayTestMessage(true);
		}
	});
	
	
	private int currentBrightnessValue;
	private float currentBrightnessPercentage;
	/**
	 * Saves the system brightness setting and the window brightness for restoring at the end; if
	 * reading fails, both become 1000.
	 */
	private void initCurrBrightness(){
		try {
			currentBrightnessValue = android.provider.Settings.System.getInt(
					ctx.getContentResolver(),
					android.provider.Settings.System.SCREEN_BRIGHTNESS);
			currentBrightnessPercentage = getWindow().getAttributes().screenBrightness;
		}catch(Exception e){
			currentBrightnessValue = 1000;
			currentBrightnessPercentage =1000;
		}
			
	}
	
	public void DimScreen(float fDimPercentage, int fDimValue) {
		// The system setting holds 0 to 255, so the value wraps: 1000 becomes 232, and 1 stays 1.
		fDimValue %= 256;
		
		try{
			final float temp = fDimPercentage;
			final int temp2 = fDimValue;
			
			// The window attributes are changed on the main thread; this loop runs off it.
			new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
				public void mce_run() {
						Settings.System.putInt(ctx.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, temp2);
						WindowManager.LayoutParams lp = DimmingTestActivity.this.getWindow().getAttributes();
					    lp.screenBrightness = temp; 
					  
						DimmingTestActivity.this.getWindow().setAttributes(lp);						
				}
			});			
			// The sleep paces the loop at one step per 500 ms; callers on the main thread also
			// wait for it.
			Thread.sleep(m_timeBetweenDimsInMili);
		}
		catch(Exception e){
			}
		
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic);

		header = (TextView) findViewById(R.id.generic_text_header);
		Typeface font = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		header.setTypeface(font);
		mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
		try
		{
			iconImg =(ImageView)findViewById(R.id.generic_icon);
			SvgResource resourceIcon = m_ResourceLoader.GetSVGResourceFromDevice("icondisplay.svg");
			iconImg.setImageDrawable(resourceIcon.getDrawable());
			// The software layer for the SVG drawable is set only on API level 11 and up, where
			// setLayerType exists.
			if (Build.VERSION.SDK_INT >= 11) {
				iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		} catch (Exception e) {
		}
		ctx = this;
		mDiagnosticsProxy.ready();			
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}
	
	// Override the default test parameters
	@Override
	public void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();
		m_testTitleStr = getString(R.string.dimming_test_header);
		m_testInsturcionsStr = getString(R.string.dimming_test_instructions);
		m_testAskTitle = getString(R.string.dimming_test_askHeader);
		m_testDescriptionStr = getString(R.string.dimming_test_description);
		m_testTimeout = 6 * 3;
		m_testParam1 = 10;
		m_alertTimeout = 10;
	}

	public void OverrideTexts()
    {
    	try
    	{
			header.setText(m_jsonTestParams.getString("testTitle"));
			mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
    	}
    	catch (Exception ex)
    	{
    		// Fallback texts fill only views that are still empty.
    		if (header.getText().equals(""))
    			header.setText(m_testTitleStr);
			if(mTextStatus.getText().equals(""))
				mTextStatus.setText(m_testInsturcionsStr);    			
    	}
    }
	
	// Will be called in case the user hit the CANCEL button
	@Override
	public void internalOnTestCancel() {
		// Set first so that the dimming loop stops at its next check.
		m_testDone = true;
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));    
		dimmingTimer.shutdownNow();
		if(alertTimer != null)
			alertTimer.shutdownNow();
		m_bIsOnPauseCalledAfterTestDone = true;
		timerToDimm.shutdownNow();
		((DimmingTestActivity)ctx).DimScreen(currentBrightnessPercentage,  currentBrightnessValue);
		((DimmingTestActivity)ctx).finish();
		// Calls finish again on this instance, which ctx normally points to after onCreate.
		finish();
	}

	// Will be called in case of start test
	@SuppressWarnings("deprecation")
	@Override
	public void internalOnTestStart(JSONObject json) {
		m_dimScreenTimes = 0;
		initCurrBrightness();
		// Starts from full brightness: system value 232 after the wrap and window brightness 1000,
		// followed by a 500 ms sleep.
		DimScreen(1000,1000);

		InitTestDefaultParams();
		m_bIsOnPauseCalledAfterTestDone = false;

		m_testDone = false;
		alertTimer = null;
		OverrideTestDefaultParams(json);
		OverrideTexts();
		dimmingTimer = Executors.newSingleThreadScheduledExecutor();
		timerToDimm = Executors.newSingleThreadScheduledExecutor();
		
		try {
			dimmingTimer.schedule(testTimerRunnable,
					m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
			// If timeout is present but testParam01 is not, the catch schedules a second 60-second
			// timeout and uses 20 steps, which is 10 cycles.
			m_dimMaxTimes = m_jsonTestParams.getInt("testParam01") * 2; // *2 because each cycle has a bright and a dark step
																						
		} catch (Exception ex) {
			dimmingTimer.schedule(testTimerRunnable, 10 * 6,
					TimeUnit.SECONDS);
			m_dimMaxTimes = 20;
		}
		// Dimming starts 3 seconds after the test starts.
		timerToDimm.schedule(testTimer, m_timeToStartDimming, TimeUnit.SECONDS);

	}

	// Will be called in case of test timeout or on test PASS/FAIL
	@Override
	public void internalTestDone(final boolean fBRes, boolean fBIsTimeout) {
		m_bIsOnPauseCalledAfterTestDone = true;
		if (fBRes == true) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					DiagnosticsResultBuilder.Results.PASS).reason(
							("Test Success")));

		} else {
			mDiagnosticsProxy
			.done(new DiagnosticsResultBuilder().result(
					DiagnosticsResultBuilder.Results.FAIL)
					.reason((fBIsTimeout) ? "Timeout" : "Test Failed"));
		}
		// Set after the result is sent; the loop ends at its next check and then skips the
		// question.
		m_testDone = true;
		dimmingTimer.shutdownNow();
		if(alertTimer != null)
			alertTimer.shutdownNow();
		timerToDimm.shutdownNow();
		// restore the brightness saved at test start
		((DimmingTestActivity)ctx).DimScreen(currentBrightnessPercentage,  currentBrightnessValue);		
		finish();
	}
	
	/**
	 * Runs the dimming loop on the thread of timerToDimm.
	 */
	private Runnable testTimer = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			dimmingThread.run();
		}
	};
	
	@Override
	public void onBackPressed() {
		// Checked for null because the back key can be pressed before internalOnTestStart creates
		// the timer.
		if (dimmingTimer != null)
			dimmingTimer.shutdownNow();
		m_cancelMsg = "Back key pressed";
		onTestCancel();   
	}
	
	@Override
	public void onTestCancelBackKey()
	{
		m_cancelMsg = "Back key pressed";
		onTestCancel();   
	}
	
	private void DisplayTestMessage(final boolean fBRes){
		// Posted to the main thread, where the question is shown through askUser.
		new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
			public void mce_run() {

				if(fBRes)
				{
					try{
						final JSONArray optionsArray = new JSONArray("["+
								"{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", \"id\" : \"1\"},"+
								"{\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", \"id\" : \"2\"}" + "]" );
						final ResponseCallback mResponseCallback = new ResponseCallback() {
							@Override
							public void onResponse(JSONObject arg0) {
								int res = 0;
								try{
									res = Integer.parseInt(arg0.getString("id"));
								}catch(Exception ex){ }
								// Any id other than 1 counts as a failure, including a missing or
								// non-numeric id.
								boolean fbRes = (res == 1) ? true : false;
								TestDone(fbRes, false);
							}
						};
						// Restores full brightness before the question appears; this also sleeps
						// 500 ms on the main thread.
						DimScreen(1000, 1000);
						mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", optionsArray, mResponseCallback, ctx);
						// The overall timeout stops and the answer timeout starts. If alertTimeout
						// is missing, the exception lands in the empty catch after the question is
						// shown, and no answer timeout is set.
						dimmingTimer.shutdownNow();
						alertTimer = Executors.newSingleThreadScheduledExecutor(); 
						alertTimer.schedule(testTimerRunnable, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
					}
					catch (Exception e) {				
					
					}
				}
			}
		});
	}	
}
