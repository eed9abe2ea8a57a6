/*
 * Passes when the device discovers any Bluetooth device, or receives a local "BluetoothTestDone"
 * broadcast, before a timeout. On start it shows the title, instructions and spinner, registers
 * both receivers, and turns Bluetooth on if needed. It then polls until the adapter is on before
 * starting discovery. The first of the two receivers or the timer settles the result through the
 * synchronized internalTestDone, which unregisters the receivers, reports, stops the static
 * executors and finishes. finish switches Bluetooth back off only if this test switched it on.
 */
package com.dortatix.diagnostics.Connectivity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class BluetoothTest extends TestLibraryActivity implements DiagnosticsInterface {

	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService startbluetooth;
	
	public	LocalBroadcastManager broadcastManager;
	
	private ProgressBar spinner;
	private ImageView iconImg;
	
	private final int m_timeToBluetoothTesting = 1;
	
	private BluetoothAdapter mBluetoothAdapter;
	
	private boolean m_bIsDone;
	/**
	 * Set only when this test enabled the adapter, so finish leaves an adapter that was already on
	 * untouched.
	 */
	private boolean m_turnedBlueToothOn;
	
	/**
	 * Set in onCreate before ready() is signalled. The receivers and the scan runnable
	 * depend on it being set before the test starts.
	 */
	private Context ctx;
	
	/**
	 * Stops any running discovery, then fails with the wait flag true, which internalTestDone
	 * reports with the reason " " rather than "Test Failed".
	 */
	private Runnable testTimer = new MCERunnable(mThrowableHandler) {
		  public void mce_run() {
			  mBluetoothAdapter.cancelDiscovery();
			  internalTestDone(false,true);
		  }
	};
	
	private Runnable startbluetoothcheck = new MCERunnable(mThrowableHandler) {    
		  public void mce_run() {
			  ScanForBluetoothDevices(ctx);
		  }
	};


	/**
	 * Enabling the adapter takes time, so this polls. While the state is not STATE_ON, it
	 * reschedules startbluetoothcheck 500 ms later on the same executor. For example, checks run
	 * at 0, 0.5, 1.0 and 1.5 s, so an adapter reaching STATE_ON at 1.2 s starts discovery on the
	 * fourth check. Polling ends once discovery is started or the executor is shut down.
	 */
	private void ScanForBluetoothDevices(Context context){
		try {			
			int mState = mBluetoothAdapter.getState();
			if (mState == BluetoothAdapter.STATE_ON) {
				boolean isDiscoveryStarted = mBluetoothAdapter.startDiscovery();
				String msg = "[BluetoothTest] (ScanForBluetoothDevices) isDiscoveryStarted: " + 
		                isDiscoveryStarted;
			}
			else {
				startbluetooth.schedule(startbluetoothcheck, (long) 500, TimeUnit.MILLISECONDS);
			}
		}
		catch(Exception e) {
			String msg = "[BluetoothTest] (ScanForBluetoothDevices) Exception : " + e;			
		}
	}
	
	public BluetoothTest() {
	
	}
	
	public void InitTestDefaultParams(){
		super.InitTestDefaultParams();
		
		m_testTitleStr = getString(R.string.bluetooth_test_header);
		m_testInsturcionsStr = getString(R.string.bluetooth_test_instructions);
		m_testTimeout = 40;
	}
	
	/**
	 * super.finish runs first; the adapter is disabled afterwards, and only when
	 * m_turnedBlueToothOn was set during start.
	 */
	@Override
	public void finish()
	{
		super.finish();
		
		if(m_turnedBlueToothOn)
			mBluetoothAdapter.disable();
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic_sec);
		broadcastManager = LocalBroadcastManager.getInstance(this);
		spinner = (ProgressBar)findViewById(R.id.generic_progressBar_sec);
		spinner.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffac2b"),android.graphics.PorterDuff.Mode.MULTIPLY);
		spinner.setVisibility(View.GONE);
		
		try {
			iconImg = (ImageView)findViewById(R.id.generic_icon_sec);
			SvgResource svg = m_ResourceLoader.GetSVGResourceFromDevice("iconconnectivity.svg");
			iconImg.setImageDrawable(svg.toDrawable());
			if (Build.VERSION.SDK_INT  >= 11)
				iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		}
		catch (Exception e){
		}
		
		ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
		
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
            // Uses reflection to force the private sHasPermanentMenuKey flag of ViewConfiguration
            // to false. If the field is absent or inaccessible, getDeclaredField or setBoolean
            // throws, and the catch ignores it.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                    menuKeyField.setBoolean(config, false);
            } 
        } 
        catch (Exception ex) {}
		
		ctx = this;
		mDiagnosticsProxy.ready();
	}
	
	 /**
	  * Records a back-key reason, then cancels directly through internalOnTestCancel.
	  */
	 public void onTestCancelBackKey(){
		 m_cancelMsg = "Back key pressed";
		 internalOnTestCancel();
	 }
	 
	/**
	 * Both receivers are unregistered before ABORTED is reported, so neither can deliver a further
	 * result afterwards.
	 */
	@Override
	public void internalOnTestCancel() {
		ctx.unregisterReceiver(deviceDiscoveredReceiver);
		broadcastManager.unregisterReceiver(deviceDiscoveredReceiver2);
		m_bIsOnPauseCalledAfterTestDone = true;
		startbluetooth.shutdownNow();
		timer.shutdownNow();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
	    finish();		
	}
	

	@Override
	public void internalOnTestStart(JSONObject testParams) {
		InitTestDefaultParams();
		OverrideTestDefaultParams(testParams);

		// optString returns an empty string for a missing key. A missing or empty "testTitle" (and
		// "testInstructions" below) therefore falls back to the string resource.
		m_testTitleStr = testParams.optString("testTitle").length()==0 ? getString(R.string.bluetooth_test_header) : testParams.optString("testTitle");
		((TextView)findViewById(R.id.generic_text_header_sec)).setText(m_testTitleStr);
		m_testInsturcionsStr = testParams.optString("testInstructions").length()==0 ? getString(R.string.bluetooth_test_instructions) :  testParams.optString("testInstructions");
		((TextView)findViewById(R.id.generic_text_instructions_sec)).setText(m_testInsturcionsStr);
		 m_bIsOnPauseCalledAfterTestDone = false;
	     m_bIsDone = false;
		 startbluetooth = Executors.newSingleThreadScheduledExecutor();
	     timer = Executors.newSingleThreadScheduledExecutor();
	     load(spinner);
	     // Receivers are registered before the adapter check, which is why the no-hardware branch
	     // below must unregister them itself.
	     IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
	     IntentFilter filter2 =  new IntentFilter("BluetoothTestDone");
	     ctx.registerReceiver(deviceDiscoveredReceiver, filter);
	     broadcastManager.registerReceiver(deviceDiscoveredReceiver2, filter2);
	     mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	     // No Bluetooth hardware: reported as a cancel, like the other hardware tests.
	     if (mBluetoothAdapter == null) {
	    	  m_bIsDone = true;
	    	  m_bIsOnPauseCalledAfterTestDone = true;
	    	  ctx.unregisterReceiver(deviceDiscoveredReceiver);
	    	  broadcastManager.unregisterReceiver(deviceDiscoveredReceiver2);
	    	  mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));
	    	  finish();
	    	  return;
	     }
	     // enable() only requests the change; the scan runnable waits for STATE_ON before calling
	     // startDiscovery.
	     if (!mBluetoothAdapter.isEnabled()) {
	    	  m_turnedBlueToothOn = true;
	    	  mBluetoothAdapter.enable();
	    	}

	     // The first scan check runs after 1 s. If reading "timeout" throws, the timer falls back
	     // to 40 s, the same as the InitTestDefaultParams default.
	     try{
	        	startbluetooth.schedule(startbluetoothcheck, (long) 1, TimeUnit.SECONDS);
		        timer.schedule(testTimer, (long) m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
	        }
	     catch(Exception e)
	     {
		        timer.schedule(testTimer, (long) 40, TimeUnit.SECONDS);
	     }

	}

	
	/**
	 * Receivers call this on the main thread and the timer calls it on its executor thread.
	 * Synchronizing plus m_bIsDone lets only the first caller report and unregister, because a
	 * second unregisterReceiver call would throw.
	 */
	@Override
	public synchronized void internalTestDone(boolean success, boolean WaitUntillTestIsFinished)
	{
		if(m_bIsDone == false)
		{
			m_bIsOnPauseCalledAfterTestDone = true;
			ctx.unregisterReceiver(deviceDiscoveredReceiver);
			broadcastManager.unregisterReceiver(deviceDiscoveredReceiver2);
			m_bIsDone = true;
			if(success)
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
			else
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(WaitUntillTestIsFinished ? " " : "Test Failed"));
			timer.shutdownNow();
			startbluetooth.shutdownNow();
			((BluetoothTest)ctx).finish();
		}
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	 /**
	  * Any ACTION_FOUND broadcast counts as success; the found device in the intent is not
	  * inspected.
	  */
	 private final BroadcastReceiver deviceDiscoveredReceiver = new BroadcastReceiver() {
	       public void onReceive(Context context, Intent intent) {
	           String action = intent.getAction();
	           if (BluetoothDevice.ACTION_FOUND.equals(action)) {
	   	        internalTestDone(true,false);
	           }
	       }
	   };
	   
	   /**
	    * Any local broadcast with the "BluetoothTestDone" action passes the test, whatever it
	    * carries.
	    */
	   private final BroadcastReceiver deviceDiscoveredReceiver2 = new BroadcastReceiver() {
		   public void onReceive(Context context, Intent intent) {
			   internalTestDone(true,false);
		   }
	};

	  /**
	   * Shows the spinner that onCreate hid, once the test has started.
	   */
	  public void load(View view) {
		  spinner.setVisibility(View.VISIBLE);
		}
	   
	   
	   
	@Override
	public void onBackPressed() {
		return;
	}

}
