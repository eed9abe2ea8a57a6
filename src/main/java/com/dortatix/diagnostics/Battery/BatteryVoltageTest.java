/*
 * Takes one battery voltage reading m_timeToStartTesting seconds after start and passes when it
 * lies within the min and max bounds parsed from testParam02, whose default is
 * "min:2300,max:4400". The reading goes into the result as "Extra". A second static executor fires
 * a timeout that reports FAIL with reason "Timeout". Both done and cancel shut the two executors
 * down and finish the activity, so internalOnTestStart must run first: it creates the executors
 * and sets MinValue and MaxValue.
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

public class BatteryVoltageTest extends TestLibraryActivity implements DiagnosticsInterface
{
	/**
	 * Delay in seconds before the single voltage reading, which also gives internalOnTestStart
	 * time to set the bounds that the reading parses.
	 */
	private int					m_timeToStartTesting = 3;
	private static ScheduledExecutorService startbatteryvoltageCheck;
	private static ScheduledExecutorService timer; 
	private float 				resultExtra;
	public String 				MaxValue;
	public String 				MinValue;
	public String []			MinMaxVoltageValues;
	
    private  Runnable    		testTimer       = new MCERunnable(mThrowableHandler) { 
    												public void mce_run() { TestDone(false, true);}
														};         
    
    private  Runnable startBatteryVoltage;	
    
	public BatteryVoltageTest(){
		
		startBatteryVoltage = new MCERunnable(mThrowableHandler) { 
			
			public void mce_run() 
			{
				resultExtra = getBatteryVoltage();	
				
				// Both bounds are inclusive: with the defaults, 2300 and 4400 pass and 4401 fails.
				if(Float.parseFloat(MaxValue) >= resultExtra && resultExtra >= Float.parseFloat(MinValue) )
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

		m_testTitleStr = getResources().getString(R.string.battery_voltage_header);

		m_testTimeout = 40;
		m_testParam1 = 1000;
		m_testParam2 = "min:2300,max:4400";
	}

	public float getBatteryVoltage()
	{
		int 		dataTemp = 0;
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent batteryStatus =  registerReceiver(null, ifilter);
		
        if (batteryStatus != null)
        {
        	// Values under 1000 are multiplied by 1000, so a reading of 4 becomes 4000. A missing
        	// extra (-1) becomes -1000 and a null intent leaves 0, and both fail the default
        	// range.
        	dataTemp = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
		    if ( dataTemp <1000)
		    	 dataTemp = dataTemp *1000;
        }
        
        return dataTemp;
	}
	
	public void internalOnTestCancel()
	{
		TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
		startbatteryvoltageCheck.shutdownNow();
		timer.shutdownNow();

	     mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));

		finish();
	}

	public void internalOnTestStart( JSONObject params)
	{
		InitTestDefaultParams();
	  	OverrideTestDefaultParams(params);
	  	
	  	this.resultExtra = -1;
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = false;
  		m_cancelMsg = "";
	  	startbatteryvoltageCheck = Executors.newSingleThreadScheduledExecutor();
	  	timer = Executors.newSingleThreadScheduledExecutor();
	  	
        try
        {         
        	startbatteryvoltageCheck.schedule(startBatteryVoltage, m_timeToStartTesting, TimeUnit.SECONDS); 
        	// If "timeout" cannot be read as an int, the catch schedules a 40-second timeout; the
        	// reading has already been scheduled either way.
        	timer.schedule(testTimer, TestLibraryActivity.m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        }
        catch (Exception e)
        {            	
            timer.schedule(testTimer, 40, TimeUnit.SECONDS);
        }
        
        // These bounds are parsed after the reading is scheduled, so the delay of
        // m_timeToStartTesting is what has them ready before the reading task parses them.
        try
        {
        	// The value is split by position, not by key: "min:2300,max:4400" splits into ["min",
        	// "2300,max", "4400"], so index 2 gives "4400" and the part of index 1 before the
        	// comma gives "2300". Any shorter or missing value throws and restores both defaults.
        	MinMaxVoltageValues = TestLibraryActivity.m_jsonTestParams.getString("testParam02").split("\\:");
        	MaxValue = MinMaxVoltageValues[2];
        	MinValue = MinMaxVoltageValues[1].split("\\,")[0];
        }
        catch (Exception e)
        {            	
        	 MaxValue = "4400";
        	 MinValue = "2300";
        }
	}
 
	public void internalTestDone(final boolean isTestSucceed, final boolean isTimeOutReached)
	{ 
		
		TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;

		if (isTestSucceed)
		{
			// Extra carries the unrounded reading as a float, e.g. 3850.0 after scaling.
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success").safePut("Extra", this.resultExtra));
		}
		else
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(isTimeOutReached ? "Timeout" : "Test Failed").safePut("Extra", this.resultExtra));
		}

		timer.shutdownNow();
		startbatteryvoltageCheck.shutdownNow();
		this.finish();
	}
	
	/**
	 * Left empty so the system back key does not close the test; back-key cancellation goes
	 * through onTestCancelBackKey.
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
