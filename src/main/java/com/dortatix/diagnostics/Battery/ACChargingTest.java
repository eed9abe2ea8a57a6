/*
 * Runs a diagnostic that passes when the device is first seen charging from an AC source and is
 * then unplugged. internalOnTestStart registers a battery-changed receiver, a power-disconnected
 * receiver and a local "cancelSecondPageAC" receiver, then schedules a timeout on a static
 * single-thread executor. The first AC reading opens ACChargingTest2 on the main thread. After
 * that, a power disconnect passes, the timeout fails, and a cancel from the second page or the
 * back key aborts. bIsTestFinished lets only the first of these report, and each ending path
 * unregisters the receivers, stops the timer and finishes this activity.
 */
package com.dortatix.diagnostics.Battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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

public class ACChargingTest extends TestLibraryActivity implements DiagnosticsInterface
{
	/**
	 * Handle to this instance, set in onCreate. The receivers are registered on it
	 * and the finish calls go through it.
	 */
	private Context ctx = null ;
	private TextView header = null;
	public  LocalBroadcastManager localBroadcastManager;
	/**
	 * Static, so all instances share it; internalOnTestStart replaces it each run, and
	 * internalTestDone and TestDoneFromSecondActivity call shutdownNow on it without a null check,
	 * so they need a started test.
	 */
	private static ScheduledExecutorService timer;
	/**
	 * Set once the second page has been posted, so later battery updates while still on AC do not
	 * open it again.
	 */
	private boolean m_ConnectedScreenAC ;
	/**
	 * Set only by isConnected on an AC reading and cleared only at the next start; a power
	 * disconnect counts as a pass only once it is true.
	 */
	private boolean m_connectedAC ;
	/**
	 * Guards every ending path so that a result is reported once.
	 */
	private boolean bIsTestFinished = false ;
	/**
	 * Static; set just before the second page is launched, and read by internalOnTestCancel to
	 * decide whether to close it.
	 */
	public static boolean bIsSecondActivityOpened;
	private boolean m_bShowBottomToolbar;
	private TextView mTextStatus;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		int sdkVersion = Build.VERSION.SDK_INT ;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic);
		header = (TextView) findViewById(R.id.generic_text_header);	
		Typeface myTypeface = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		header.setTypeface(myTypeface);
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);

		// Any failure while loading or showing the images is swallowed, leaving them empty while
		// the test still runs.
		try
		{
			ImageView imageViewIcon = (ImageView) findViewById(R.id.generic_icon);
			SvgResource sicon = m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg");
			imageViewIcon.setImageDrawable(sicon.getDrawable());

			ImageView imageViewFull = (ImageView) findViewById(R.id.generic_image_full);
			SvgResource sFull = m_ResourceLoader.GetSVGResourceFromDevice("battery_contact.svg");
			imageViewFull.setImageDrawable(sFull.getDrawable());

			if (sdkVersion >= 11)
			{
				imageViewIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				imageViewFull.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

		}	
		catch (Exception ex)
		{		
		}

		// ctx must be set before internalOnTestStart registers receivers on it, and before any
		// ending path unregisters them or finishes through it.
		ctx = this ;
		mDiagnosticsProxy.ready();

		// The proxy has already been told ready, so below API 10 the test reports ABORTED with the
		// current m_cancelMsg and closes at once.
		if (sdkVersion < 10) // this test can run only from API 10
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
			finish();
		}

	}

	/**
	 * Reads the last sticky ACTION_BATTERY_CHANGED intent, since registering a null receiver only
	 * returns it. EXTRA_PLUGGED maps to "AC", to "USB" for BATTERY_PLUGGED_USB or the value 8, and
	 * otherwise to "NOT CHARGING", including the -1 default when the extra is absent. An AC
	 * reading also sets m_connectedAC, and any exception, such as a null intent, gives the empty
	 * string.
	 */
	private String isConnected(Context con)
	{
		String status = "";
		try{
			Intent intent = con.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			if (plugged == BatteryManager.BATTERY_PLUGGED_AC){
				status = "AC";
				m_connectedAC = true;
			}  
			else if (plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == 8) status = "USB";
			else status = "NOT CHARGING";
		}catch(Exception e){

		}
		return status ;
	}

	private BroadcastReceiver receiverOnBatteryChanged = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {

			// check if the device is connected to AC
			if (isConnected(c).equals("AC") == true && m_connectedAC == true)
			{
				boolean showSecondActivity = true;
				if (showSecondActivity && (m_ConnectedScreenAC == false))
				{
					// Set before posting, so a second broadcast that arrives before the posted
					// task runs does not post again.
					m_ConnectedScreenAC = true;

					new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler)
					{
						public void mce_run() { 
							// Set before this activity is covered by the second page;
							// internalOnTestStart resets it to false.
							m_bIsOnPauseCalledAfterTestDone = true;
							startSecondActivity(ACChargingTest2.class); 
						}
					});
				}             
			}
		}
	};
	
	/**
	 * Runs on the executor thread after the timeout and ends the test as FAIL with reason
	 * "Timeout".
	 */
	private Runnable testTimer = new MCERunnable(mThrowableHandler)
	{
		public void mce_run() 
		{
			internalTestDone(false, true);
		}
	};

	/**
	 * Reached when the second page sends "cancelSecondPageAC" from its back key, from its skip or
	 * abort button, or on a repeated pause; each of these reports ABORTED with reason "Back key
	 * pressed". Unlike internalOnTestCancel, it has no IllegalArgumentException guard, so it
	 * expects the receivers from internalOnTestStart to be registered.
	 */
	public void TestDoneFromSecondActivity()
	{
		bIsTestFinished = true;
		localBroadcastManager.unregisterReceiver(secondActivityClosedBroadcaster);
		ctx.unregisterReceiver(receiverOnBatteryChanged);
		ctx.unregisterReceiver(disconnectedReceiverFromUsb);
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason("Back key pressed"));
		timer.shutdownNow();
		ACChargingTest2.CloseACChargingTest2();
		((ACChargingTest)ctx).finish();
	}

	private BroadcastReceiver secondActivityClosedBroadcaster = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent i) {
			// A cancel that arrives after another path has already ended the test is dropped here.
			if (bIsTestFinished == false)  TestDoneFromSecondActivity();
		}
	};
	
	private BroadcastReceiver disconnectedReceiverFromUsb = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// An unplug before AC was seen is ignored, and the test then waits for the timeout.
			if (intent != null && intent.getAction() !=  null)
	    		if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED))
	    		{
	    			// if the device is disconnected
	    			if (m_connectedAC == true) // if the charger is connected to AC
	    			{
	    				internalTestDone(true,  false);
	    			}
	    		}
			
		}

	};

	/**
	 * Synchronized because the timeout runs on the executor thread while the receivers call in on
	 * the main thread; the flag is tested and set under the lock, so a timeout racing a disconnect
	 * reports once. result true gives PASS "Test Success"; result false gives FAIL with "Timeout"
	 * when timeout is true and "Test Failed" otherwise.
	 */
	@Override
	public synchronized void internalTestDone(boolean result, boolean timeout) 
	{      
		
		if (bIsTestFinished == false)
		{
			bIsTestFinished = true ;

			localBroadcastManager.unregisterReceiver(secondActivityClosedBroadcaster);
			ctx.unregisterReceiver(receiverOnBatteryChanged);
			ctx.unregisterReceiver(disconnectedReceiverFromUsb);
	
			if (result == true)
			{
				DiagnosticsResultBuilder drb = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
				drb.reason("Test Success");
			    mDiagnosticsProxy.done(drb);
			}
			else
			{
				DiagnosticsResultBuilder drb = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
				if (timeout == true)
				{
					drb.reason("Timeout");
		    	    mDiagnosticsProxy.done(drb);
				}
				else
				{
					drb.reason("Test Failed");
		    	    mDiagnosticsProxy.done(drb);
				}
			}
			
				
			// Does nothing while ACChargingTest2 has no instance stored in its static reference.
			ACChargingTest2.CloseACChargingTest2();
			timer.shutdownNow();
			((ACChargingTest)ctx).finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Does not call super; internalOnTestCancel closes the activity through finish.
	 */
	@Override
	public void onBackPressed() {
		m_cancelMsg = "Back key pressed"; 
		internalOnTestCancel();
	}

	@Override
	public void onTestCancelBackKey() 
	{
		m_cancelMsg = "Back key pressed"; 
		internalOnTestCancel();
	}

	/**
	 * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
	 * registered, as when a cancel comes before internalOnTestStart; that case is caught here, and
	 * the null check on timer covers the same case.
	 */
	@Override
	public void internalOnTestCancel() 
	{
		if (bIsTestFinished == false)
		{
			bIsTestFinished = true;
			try{
				ctx.unregisterReceiver(receiverOnBatteryChanged);
				ctx.unregisterReceiver(disconnectedReceiverFromUsb);
			}
			catch(IllegalArgumentException ex){}
			localBroadcastManager.unregisterReceiver(secondActivityClosedBroadcaster);
			TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
			
			if (timer != null) timer.shutdownNow();
			try{
				if (bIsSecondActivityOpened)ACChargingTest2.CloseACChargingTest2();
			}
			catch(Exception ex){}
			
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
			finish();
		}
	}

	@Override
	public void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();
		m_testTitleStr = getString(R.string.ac_charger_test_header);
		m_testInsturcionsStr = getString(R.string.ac_charger_test_instructions);
		m_testTimeout = 30;
	}

	/**
	 * Fills testInstructions01 and testInstructions02 in m_jsonTestParams and turns each exact
	 * "<br/>" into a newline, so "Plug in<br/>Wait" becomes two lines. Missing keys get the
	 * default instructions and the fixed disconnect text. Any exception skips the rest, which
	 * leaves m_bShowBottomToolbar at its earlier value.
	 */
	@Override
	public void OverrideTestDefaultParams(JSONObject testParams)
	{
		super.OverrideTestDefaultParams(testParams);
		
		try
		{
			if (testParams.has("testInstructions01") == true)
			{
				String instructions = testParams.getString("testInstructions01");
				String ext = instructions.replaceAll("<br/>", "\n");
				m_jsonTestParams.put("testInstructions01",ext);
			}
			else
			{
				m_jsonTestParams.put("testInstructions01", m_testInsturcionsStr);
			}
			
			
			
			if (testParams.has("testInstructions02") == true)
			{
				String instructions = testParams.getString("testInstructions02");
				String ext = instructions.replaceAll("<br/>", "\n");
				m_jsonTestParams.put("testInstructions02",ext);
			}
			else
			{
				m_jsonTestParams.put("testInstructions02",  "Disconnect the charger cable to complete the test.");
			}
			
			
				
			
			
			m_bShowBottomToolbar = testParams.optBoolean("showBottomToolbar", false);


		}
		catch(Exception ex){}

	}

	/**
	 * If either lookup throws, only views whose text is still empty get the default title or
	 * instructions, so a title already set from the parameters is kept.
	 */
	public void OverrideTexts()
	{	
		try
		{			
			header.setText(m_jsonTestParams.getString("testTitle"));
			mTextStatus.setText(m_jsonTestParams.getString("testInstructions01"));
		}
		catch(Exception ex)
		{
			if (header.getText().equals(""))header.setText(m_testTitleStr);
			if (mTextStatus.getText().equals(""))mTextStatus.setText(m_testInsturcionsStr);
		}
	}

	/**
	 * Order matters: defaults, then overrides, then texts, then a reset of the run flags. The
	 * executor is created before the receivers are registered because a receiver may end the test
	 * at once, and every ending path stops the timer.
	 */
	@Override
	public void internalOnTestStart(JSONObject testParams)
	{
		InitTestDefaultParams();
		OverrideTestDefaultParams(testParams);

		OverrideTexts();

		m_bIsOnPauseCalledAfterTestDone = false;
		bIsTestFinished = false;
		m_connectedAC = false;
		m_ConnectedScreenAC = false ;
		bIsSecondActivityOpened = false ;
		
		timer = Executors.newSingleThreadScheduledExecutor();

		m_cancelMsg = "";
		// These must stay registered until internalTestDone, TestDoneFromSecondActivity or
		// internalOnTestCancel, which unregister all three.
		ctx.registerReceiver(receiverOnBatteryChanged, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// ACTION_BATTERY_CHANGED is sticky, so the receiver registered above gets the current
		// state at once, and a device already on AC opens the second page straight away.
		ctx.registerReceiver(disconnectedReceiverFromUsb, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
		localBroadcastManager.registerReceiver(secondActivityClosedBroadcaster, new IntentFilter("cancelSecondPageAC"));
		
		try
		{
			// If "timeout" is missing or is not an int, no timeout is scheduled.
			timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
		}catch(Exception ex){}
	}

	/**
	 * If reading m_jsonTestParams throws, the fallback sets only the header and instructions, so
	 * ACChargingTest2 reads the toolbar flag as false.
	 */
	private void startSecondActivity(Class<?> targetActivity)
	{
		Intent i = new Intent(ctx, targetActivity);
		try
		{
			i.putExtra("header",  m_jsonTestParams.optString("testTitle","AC Charging Test"));
			i.putExtra("instructions", m_jsonTestParams.optString("testInstructions02","Disconnect the charger cable to complete the test."));
		    i.putExtra("showBottomToolbar", m_bShowBottomToolbar);
		
		}
		catch(Exception ex){
			i.putExtra("header",  "AC Charging Test");
			i.putExtra("instructions", "Disconnect the charger cable to complete the test.");
			
		}

		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		bIsSecondActivityOpened = true;
		ctx.startActivity(i);

	}
}
