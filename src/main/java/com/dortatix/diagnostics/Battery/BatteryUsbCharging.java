/*
 * Checks that USB charging works across an unplug and replug. onCreate shows the instruction
 * screen and stores ctx. internalOnTestStart resets state, registers a power-disconnected receiver
 * and a battery-changed receiver, and schedules a timeout. The disconnect receiver sets
 * m_disconnected. The battery receiver first records USB seen before any disconnect
 * (usbfirstconnected); when USB shows up again after a disconnect, it reports FAIL if the battery
 * is discharging or not charging and PASS otherwise. The done, cancel and in-receiver failure
 * paths all call cleanUp, which stops the timer and unregisters both receivers.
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
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class BatteryUsbCharging extends TestLibraryActivity implements DiagnosticsInterface
{
	/**
	 * Set only by the power-disconnected receiver and reset at test start; it separates the first
	 * USB connection from the reconnection.
	 */
	private boolean 	m_disconnected;
	private TextView 	header; 
	private TextView 	mTextStatus;
	public static boolean bIsSecondActivityOpened = false;
	/**
	 * Static, reset at start, and set by isConnected once AC or USB has been seen; after that an
	 * AC reading is reported as "NOT CHARGING" rather than "AC".
	 */
	public static boolean ac_connected = false;
	/**
	 * Set in onCreate. internalOnTestStart registers the receivers through it, so
	 * onCreate must run first.
	 */
	private Context ctx = null;
	private static ScheduledExecutorService timer;
	/**
	 * True once USB has been seen while m_disconnected was still false; a pass needs this plus a
	 * later disconnect and USB again.
	 */
	private boolean usbfirstconnected = false;

	/**
	 * Fires only if no result has come by the timeout and reports FAIL with the timeout flag.
	 */
	private  Runnable testTimer = new MCERunnable(mThrowableHandler) { 
												public void mce_run() { 
													TestDone(false, true);
												}
												};
	
	/**
	 * Each unregister has its own try because unregisterReceiver throws for a receiver that is not
	 * registered; this lets the second one still run and makes repeat calls harmless.
	 */
	private void cleanUp()
	{
		if (timer != null)
			timer.shutdownNow();
		  
		try
		{
			unregisterReceiver(disconnectedReceiverFromUsb);
		}
		catch (Exception e)
		{}
		
		try
		{
			unregisterReceiver(receiverOnBatteryChanged);
		}
		catch (Exception e)
		{}
	}

	/**
	 * Reads EXTRA_STATUS from the sticky battery intent; a missing intent, a missing extra (-1) or
	 * any status not listed gives "unknown".
	 */
	private String getBatteryStatus()
	{
		String dataTemp = "unknown";
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent batteryStatus =  registerReceiver(null, ifilter);
        if (batteryStatus != null)
        {
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            switch (status) 
            {
                case BatteryManager.BATTERY_STATUS_UNKNOWN: 
                    dataTemp =  "unknown";
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING: 
                    dataTemp =  "charging";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:  
                    dataTemp =  "discharging";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:  
                    dataTemp =  "not_charging";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL: 
                    dataTemp =  "full";
                    break;
            }
        }

        return dataTemp;
	}

	private BroadcastReceiver disconnectedReceiverFromUsb = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
			m_disconnected = true;
		}
	};
	
	private BroadcastReceiver receiverOnBatteryChanged = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context,Intent intent)
		{
			// isConnected is re-read on every broadcast, and only the "USB" result drives this
			// receiver.
			String status = isConnected(ctx);
			TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = false;

			if(status.equals("USB"))
			{
				if(m_disconnected == false)
				{
					usbfirstconnected = true;
				}
			}
			// Example sequence: the cable is in at start (USB, m_disconnected false, so
			// usbfirstconnected turns true), the user unplugs (m_disconnected turns true), then
			// replugs, and USB is seen with both flags set.
			if(usbfirstconnected && status.equals("USB") && m_disconnected == true)
			{
				 // "charging", "full" and "unknown" all fall to the PASS branch; only
				 // "discharging" and "not_charging" fail.
				 if(getBatteryStatus().equalsIgnoreCase("discharging") || getBatteryStatus().equalsIgnoreCase("not_charging"))
				 {
	                   // This failure is reported directly instead of through TestDone, so its
	                   // reason is "Device not charging."; it is sent only when mDiagnosticsProxy
	                   // is non-null.
	                   if(mDiagnosticsProxy!=null)
	                   {
		                	cleanUp();
		                	mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason("Device not charging."));
							finish();
		               } 
				 }
				 else
				 {
					 TestDone(true, false);
				 }
			}
		}
	};
	
    /**
     * Returns "" when the context or its application context is null, when there is no sticky
     * intent, or when an exception is swallowed. "AC" is returned only while ac_connected is
     * false, and "USB" on every USB reading.
     */
    private String isConnected(Context context)
    { 
    	String state = "";
	  	if(context !=null)
    	{ 
	  		try
	        {
	  			if (context.getApplicationContext() != null)
	  			{
		            // Read the sticky battery broadcast.
		            Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)); 
		            if ( intent != null )
		            {
		                	
		                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);         
		                
		                if(chargePlug == BatteryManager.BATTERY_PLUGGED_AC && !ac_connected)
		                {
		                    state = "AC";
		                    ac_connected = true;
		                }
		                else if(chargePlug == BatteryManager.BATTERY_PLUGGED_USB)
		                {
		                    state = "USB";
		                    ac_connected = true;
		                }
		                else
		                	state = "NOT CHARGING";
		                
		            }        
	  			}
	        }
	        catch (Exception e)
	        {
	            
	        }

    	}	
    	return state;
    }
	
	public  void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();
		
		m_testTitleStr =  getResources().getString(R.string.usb_charger_test_header);
		m_testInsturcionsStr =  getResources().getString(R.string.usb_charger_test_instructions);
		
		// Default timeout in seconds, applied before the passed params can override it.
		m_testTimeout = 20;
	}
	
	/**
	 * After the base override, testInstructions01 and testInstructions02 are written into the
	 * shared m_jsonTestParams, either from params with "<br/>" turned into newlines (e.g.
	 * "Unplug<br/>Replug" becomes two lines) or from defaults; a JSON error silently skips
	 * whatever remains.
	 */
	@Override
	public void OverrideTestDefaultParams(JSONObject params)
	{  
		super.OverrideTestDefaultParams(params);
		
		try
		{
			if(params.has("testInstructions01"))
			{
				String x = params.getString("testInstructions01");
				x = x.replaceAll("<br/>", "\n");
				TestLibraryActivity.m_jsonTestParams.put("testInstructions01", x);		
			}
			else
			{
				TestLibraryActivity.m_jsonTestParams.put("testInstructions01", m_testInsturcionsStr);	
			}
			
			if(params.has("testInstructions02"))
			{
				String x = params.getString("testInstructions02");
				x = x.replaceAll("<br/>", "\n");
				TestLibraryActivity.m_jsonTestParams.put("testInstructions02", x);		
			}
			else
			{
				TestLibraryActivity.m_jsonTestParams.put("testInstructions02", "You may reconnect the USB cable.");	
			}
		}
		catch (Exception e) {};
	}
	
	/**
	 * Reads testTitle and testInstructions from the shared params; if either read throws, the
	 * header may already be set, and the catch falls back to the default strings for views whose
	 * text compares equal to "".
	 */
	public void OverrideTexts()
	{
		try
		{
			header.setText(m_jsonTestParams.getString("testTitle"));
			mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
		}
		catch (Exception e)
		{
			if(header.getText().equals(""))
	    		header.setText(m_testTitleStr);
	
			if(mTextStatus.getText().equals(""))
	    		mTextStatus.setText(m_testInsturcionsStr);
		}
	}
	
	public void internalOnTestCancel()
	{
		TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
		cleanUp();
		usbfirstconnected = false;
	     mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
	     finish();
	}

	public void internalOnTestStart( JSONObject params)
	{
		InitTestDefaultParams();
		OverrideTestDefaultParams(params);	
		OverrideTexts();
		
		// Static flags keep their values across runs, so every start clears them before the
		// receivers are registered.
		m_disconnected = false;
		ac_connected = false;
		usbfirstconnected = false;
		bIsSecondActivityOpened = false;
 		m_cancelMsg = "";
		
		timer = Executors.newSingleThreadScheduledExecutor();
		
		// The disconnect receiver is registered first; registering the battery receiver for the
		// sticky ACTION_BATTERY_CHANGED delivers the current state at once, so a cable already
		// plugged in at start sets usbfirstconnected.
		ctx.registerReceiver(disconnectedReceiverFromUsb, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
		ctx.registerReceiver(receiverOnBatteryChanged, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		try
        {
			// If "timeout" cannot be read as an int, the catch schedules a 60-second timeout
			// instead.
			timer.schedule(testTimer, TestLibraryActivity.m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        }
        catch (Exception e)
        {            	
            timer.schedule(testTimer, 60, TimeUnit.SECONDS);
        }
	}
 
	/**
	 * Reports PASS or FAIL with no "Extra" value, then cleans up; finish goes through ctx, which
	 * onCreate set to this activity.
	 */
	public void internalTestDone(final boolean isTestSucceed, final boolean isTimeOutReached)
	{ 
		if(isTestSucceed)
		{
			DiagnosticsResultBuilder result = new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS);
			result.reason("Test Success");
	        mDiagnosticsProxy.done(result);
		}
		else
		{
			DiagnosticsResultBuilder result =  new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL);
			result.reason(isTimeOutReached ? "Timeout" : "Test Failed");
			mDiagnosticsProxy.done(result);
		}
		cleanUp();
		usbfirstconnected = false;
		((BatteryUsbCharging)ctx).finish();
	}

	/**
	 * Unlike the hidden-screen tests, the back key here cancels the test with a "Back key pressed"
	 * reason.
	 */
	@Override
	public void onBackPressed()
	{
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	
		setContentView(R.layout.activity_diagnostics_generic);
		
		header = (TextView)findViewById(R.id.generic_text_header);
        Typeface font = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(font);
        
        mTextStatus = (TextView)findViewById(R.id.generic_text_instructions);
			 
		try
		{
	        ImageView image = (ImageView) findViewById(R.id.generic_icon);
			image.setImageDrawable(m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg").getDrawable());
		
			ImageView img = (ImageView) findViewById(R.id.generic_image_full);
			img.setImageDrawable(m_ResourceLoader.GetSVGResourceFromDevice("reconnectusb.svg").getDrawable());
        
			// Makes the two image views draw in software; setLayerType is available from API 11.
			if (Build.VERSION.SDK_INT >= 11)
			{
				image.setLayerType(View.LAYER_TYPE_SOFTWARE, null); 
				img.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		catch (Exception e)
		{}
        
		// Set after the image loading, whose exceptions are swallowed, so ctx is assigned even if
		// an image fails to load.
		ctx = this;
       
        mDiagnosticsProxy.ready();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{ 
		return true; 
	}
	
	@Override
	public void onTestCancelBackKey()
	{
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}
 
}
