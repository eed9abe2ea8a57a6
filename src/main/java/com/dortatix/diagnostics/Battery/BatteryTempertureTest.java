/*
 * Runs a one-shot battery temperature check on a hidden screen. internalOnTestStart creates two
 * static single-thread executors: one takes a reading after m_timeToStartTesting seconds, and the
 * other fires a timeout. A reading at or below the threshold reports PASS, a higher reading
 * reports FAIL, and the timeout reports FAIL with reason "Timeout". internalTestDone and
 * internalOnTestCancel shut both executors down and finish the activity, so either one needs
 * internalOnTestStart to have run first.
 */
package com.dortatix.diagnostics.Battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class BatteryTempertureTest extends TestLibraryActivity implements DiagnosticsInterface
{
	/**
	 * Delay in seconds between test start and the single temperature reading.
	 */
	private int					m_timeToStartTesting = 1;
	private static ScheduledExecutorService startbatterytempertureCheck;
	private static ScheduledExecutorService timer; 
	private float 				resultExtra;
	private String				extra = "";
	
    private  Runnable    		testTimer       = new MCERunnable(mThrowableHandler) { 
    												public void mce_run() { TestDone(false, true);}
    
														};         
    
    private  Runnable startBatteryTemp;	
    
	public BatteryTempertureTest(){
		
		startBatteryTemp = new MCERunnable(mThrowableHandler) { 
			
			public void mce_run() 
			{
				// extra is the reading rounded to whole degrees and is sent as "Extra" in the
				// result, e.g. 31.6 becomes "32"; resultExtra keeps the unrounded value for the
				// comparison.
				resultExtra = getBatteryTemp();
				extra = String.format("%.0f", resultExtra);
				float temprature = 30.0f;
				try
				{
					// The threshold comes from the shared test parameters as an int; if
					// testParam01 is missing or not numeric, the exception is swallowed and the
					// default of 30 stays.
					temprature = ((TestLibraryActivity.m_jsonTestParams.getInt("testParam01")));

				}
				catch (Exception e)
				{

				}
				// The bound is inclusive: with the default threshold 30.0 passes and 30.1 fails.
				if (resultExtra <= temprature)
				{

					TestDone(true, false);
				}
				else
				{
					TestDone(false, false);
				}

			}
		};		
	}

	public void  InitTestDefaultParams()
	{
		super.InitTestDefaultParams();

		m_testTitleStr = getResources().getString(R.string.battery_temperature_header);
		m_testInsturcionsStr = getResources().getString(R.string.battery_temperature_instructions);

		m_testTimeout = 40;
		m_testParam1 = 30;
	}

	public float getBatteryTemp()
	{
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Passing a null receiver registers nothing and just returns the current sticky
		// ACTION_BATTERY_CHANGED intent, or null if there is none.
		Intent batteryStatus = registerReceiver(null, ifilter);

		float temperatureInCelsius = 0;
		if (batteryStatus != null)
		{
			// EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31.5; a missing
			// extra gives -0.1 and a null intent gives 0, and both pass the default threshold.
			int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
			temperatureInCelsius = (float) temp / 10f;
		}
		return temperatureInCelsius;
	}
	
	public void internalOnTestCancel()
	{
		// Both executors must already exist, which means internalOnTestStart has to run before a
		// cancel.
		startbatterytempertureCheck.shutdownNow();
		timer.shutdownNow();

	     mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));

		finish();
	}

	public void internalOnTestStart( JSONObject params)
	{
		InitTestDefaultParams();
	  	OverrideTestDefaultParams(params);
	  	
	  	this.resultExtra = -1;
 
	  	startbatterytempertureCheck = Executors.newSingleThreadScheduledExecutor();
	  	timer = Executors.newSingleThreadScheduledExecutor();
	  	
        try
        {
        	startbatterytempertureCheck.schedule(startBatteryTemp, m_timeToStartTesting, TimeUnit.SECONDS); 
        	// The reading is scheduled before the timeout, so if "timeout" cannot be read as an
        	// int, the reading still runs and the catch only supplies a 40-second timeout.
        	timer.schedule(testTimer, TestLibraryActivity.m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        }
        catch (Exception e)
        {            	
            timer.schedule(testTimer, 40, TimeUnit.SECONDS);
        }
         
	}
 
	public void internalTestDone(final boolean isTestSucceed, final boolean isTimeOutReached)
	{ 
		
		TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;

		if (isTestSucceed)
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success").safePut("Extra", this.extra));
		}
		else
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(isTimeOutReached ? "Timeout" : "Test Failed").safePut("Extra", this.extra));
		}

		// shutdownNow cancels whichever of the reading or timeout task is still pending, so the
		// later one does not report a second result.
		timer.shutdownNow();
		startbatterytempertureCheck.shutdownNow();
		this.finish();
	}
	
	/**
	 * Left empty so the system back key does not close the test; back-key cancellation goes
	 * through onTestCancelBackKey instead.
	 */
	@Override
	public void onBackPressed()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.activity_hidden);
        
        // Signals readiness only after the layout is set, so a test start can follow.
        mDiagnosticsProxy.ready();
	}
  
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{ 
		return true; 
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTestCancelBackKey()
	{
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}
}
