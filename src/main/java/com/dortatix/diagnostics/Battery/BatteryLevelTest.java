/*
 * Checks, with no visible screen, that the battery charge is at or above a threshold.
 * internalOnTestStart schedules a single reading after m_timeToStartTesting seconds on one
 * executor and a timeout on another. The reading passes when the level reaches testParam01, which
 * is 15 by default, and fails otherwise; the timeout fails with "Timeout". Each result carries the
 * rounded level as "Extra", and both executors are shut down before the activity finishes.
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

public class BatteryLevelTest extends TestLibraryActivity implements DiagnosticsInterface
{
	private String extra ="";
	private float resultExtra;
	/**
	 * Both executors are static and replaced on each start; internalTestDone and
	 * internalOnTestCancel call shutdownNow on them without a null check, so they need a started
	 * test.
	 */
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService startbatterylevelCheck;
	private int m_timeToStartTesting = 3; // seconds after the test starts

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hidden);
		mDiagnosticsProxy.ready();
	}

	@Override
	public void onBackPressed() 
	{
		// back key is ignored
	}

	private Runnable testTimer = new MCERunnable(mThrowableHandler)
	{
		public void mce_run() 
		{
			TestDone(false, true);
		}
	};

	private Runnable startBatteryLevel = new MCERunnable(mThrowableHandler)
	{
		public void mce_run()
		{
			// getBatteryLevel gives -1 when the level is unknown, which fails against any
			// non-negative threshold and reports Extra "-1".
			resultExtra = getBatteryLevel();
			// "%.0f" rounds half up, so 14.5 is shown as "15" yet still fails a threshold of 15.
			extra = String.format("%.0f", resultExtra);  
			float percent = 15;
			try
			{
				// A missing or non-integer "testParam01" leaves the threshold at 15.
				percent = m_jsonTestParams.getInt("testParam01");
			}
			catch(Exception ex){}

			if (resultExtra >= percent)
			{
				TestDone(true, false);
			}
			else TestDone(false, false);
		}
	};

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
	public void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();
		m_testTitleStr = getString(R.string.battery_level_header);
		m_testInsturcionsStr = getString(R.string.battery_level_instructions);
		m_testTimeout = 40;
		m_testParam1 = 15;
	}

	/**
	 * Reads the sticky ACTION_BATTERY_CHANGED intent without registering a receiver and returns
	 * level divided by scale as a percentage; for example, 45 of 50 gives 90.0. It returns -1 if
	 * the intent or either extra is missing.
	 */
	public float getBatteryLevel() 
	{
		Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if(batteryIntent != null)
		{
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

			if(level != -1 && scale != -1) return ((float) level / (float) scale) * 100.0f;
		}
		return -1;
	}


	@Override
	public void internalOnTestStart(JSONObject testParams)
	{
		InitTestDefaultParams();
		OverrideTestDefaultParams(testParams);


		m_bIsOnPauseCalledAfterTestDone = false;
		resultExtra = -1;
		extra = ""; 
		startbatterylevelCheck = Executors.newSingleThreadScheduledExecutor();
		timer = Executors.newSingleThreadScheduledExecutor();

		try
		{
			// If reading "timeout" throws, the battery check is already scheduled, and the catch
			// falls back to a 40-second timeout.
			startbatterylevelCheck.schedule(startBatteryLevel, m_timeToStartTesting, TimeUnit.SECONDS);
			timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
		}
		catch(Exception ex)
		{
			timer.schedule(testTimer, 40, TimeUnit.SECONDS);		
		}
	}

	@Override
	public void internalTestDone(boolean result, boolean timeout) 
	{
		m_bIsOnPauseCalledAfterTestDone = true;
		if (result == true)
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
					.reason("Test Success").safePut("Extra", extra));
		}
		else
		{
			if (timeout == true)
			{
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
						.reason("Timeout").safePut("Extra", extra));
			}
			else
			{
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
						.reason("Test Failed").safePut("Extra", extra));
			}
		}

		timer.shutdownNow();
		startbatterylevelCheck.shutdownNow();
		finish();
	}

	@Override
	public void onTestCancelBackKey() 
	{
		m_cancelMsg = "Back key pressed"; 
		onTestCancel();
	}

	@Override
	public void internalOnTestCancel()
	{
		startbatterylevelCheck.shutdownNow();
		m_bIsOnPauseCalledAfterTestDone = true;

		timer.shutdownNow();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
		finish();
	}

}
