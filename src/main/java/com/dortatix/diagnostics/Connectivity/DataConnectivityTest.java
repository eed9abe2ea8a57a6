/*
 * Checks whether the device has a mobile data connection. On start it disconnects Wi-Fi if Wi-Fi
 * is connected or connecting, so that Wi-Fi cannot answer for mobile data, and remembers doing so.
 * Two seconds later CheckDataConnectivity reads the mobile network state, reconnects Wi-Fi if it
 * was dropped, and reports pass, fail or cancel. A timer reports a timeout failure if no result
 * comes first.
 */
package com.dortatix.diagnostics.Connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DataConnectivityTest extends TestLibraryActivity implements DiagnosticsInterface {

	private ConnectivityManager cm;
	private NetworkInfo m_wInfo;
	private NetworkInfo m_dataMgr;
	private WifiManager m_wifiManager;
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService startdataCheck;
	
	private final int m_timeToDataTesting = 2;
	
	/**
	 * True only when this test disconnected Wi-Fi; CheckDataConnectivity reconnects only in that
	 * case.
	 */
	private boolean m_bDisconnectedWifi;
	/**
	 * Reason text set by CheckDataConnectivity just before it reports; internalTestDone and
	 * TestCancelled pass it on as the result reason.
	 */
	private String resultExtra;
	
	
	private Runnable testTimer = new MCERunnable(mThrowableHandler) {
		  public void mce_run() {
			  TestDone(false,true);
		  }		  
	};
	

	private Runnable startDataCheckRunnable = new MCERunnable(mThrowableHandler) {
		  public void mce_run() {
			  CheckDataConnectivity();
		  }		  
	};
	
	
	public DataConnectivityTest() {
	
	}
	
	public void InitTestDefaultParams(){
		super.InitTestDefaultParams();
		
		m_testInsturcionsStr = getString(R.string.data_network_detection_test_instructions);
		m_testTimeout = 15;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hidden );
		mDiagnosticsProxy.ready();
	}
	
	 public void onTestCancelBackKey(){
		 m_cancelMsg = "Back key pressed";
		 onTestCancel();
	 }
	 
	@Override
	public void internalOnTestCancel() {
		timer.shutdownNow();
		m_bIsOnPauseCalledAfterTestDone = true;
		startdataCheck.shutdownNow();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
	    finish();
	}
	
	@Override
	public void internalOnTestStart(JSONObject testParams) {		
		InitTestDefaultParams();
		OverrideTestDefaultParams(testParams);
		m_bIsOnPauseCalledAfterTestDone = false;
			// If the Wi-Fi info is null, isConnectedOrConnecting throws. The catch then clears
			// m_wInfo, so the later check cancels as "Hardware isn't available".
			try {
				  m_bDisconnectedWifi = false;
				  cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			      m_wInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			      m_wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
			      if(m_wInfo.isConnectedOrConnecting())
			      {
			    	  m_wifiManager.disconnect();
			    	  m_bDisconnectedWifi = true;
			      }
			}
			catch(Exception e)
			{
				m_wInfo = null;
				m_dataMgr = null;
			}
	      timer = Executors.newSingleThreadScheduledExecutor();
	      startdataCheck = Executors.newSingleThreadScheduledExecutor();
	      try{
	    	  // optInt falls back to m_testTimeout (15 unless overridden) when "timeout" is
	    	  // missing or not numeric. The connectivity check runs after m_timeToDataTesting,
	    	  // which is 2 seconds.
	    	  timer.schedule(testTimer, (long) m_jsonTestParams.optInt("timeout", m_testTimeout), TimeUnit.SECONDS);
	    	  startdataCheck.schedule(startDataCheckRunnable, (long) m_timeToDataTesting, TimeUnit.SECONDS);
	      }
	      catch(Exception e)
	      {
	      }

	}

	private void CheckDataConnectivity(){
		// Both infos must be non-null. m_wInfo is null when start-up failed, and m_dataMgr is null
		// when the device has no mobile network type. Either case cancels instead of testing.
		m_dataMgr = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if(m_dataMgr != null && m_wInfo != null )
		{
			if (m_dataMgr.isConnectedOrConnecting())
			{
				resultExtra = "Connected";
				if (m_bDisconnectedWifi)
					m_wifiManager.reconnect();
				TestDone(true,false);
			}
			else
			{
				// When mobile data is down, the reason says whether this test dropped Wi-Fi,
				// giving "Disconnected, WiFi is turned on." in that case and "Disconnected"
				// otherwise.
				if (m_bDisconnectedWifi)
				{
					m_wifiManager.reconnect();
					resultExtra = "Disconnected, WiFi is turned on.";
				}
				else
					resultExtra = "Disconnected";
				TestDone(false,false);
			}
		}
		else
		{
			resultExtra = "Hardware isn't available";
			if (m_bDisconnectedWifi)
				m_wifiManager.reconnect();
			TestCancelled();
		}	
	}
	
	/**
	 * A failure with the wait flag true, as the timer sends, reports "Timeout"; any other failure
	 * uses resultExtra from the check.
	 */
	@Override
	public void internalTestDone(boolean success, boolean WaitUntillTestIsFinished) {
		m_bIsOnPauseCalledAfterTestDone = true;
		if(success)
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason(resultExtra));
		else
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(WaitUntillTestIsFinished ? "Timeout" : resultExtra));
		timer.shutdownNow();
		startdataCheck.shutdownNow();
		finish();
	}

	
	/**
	 * Stops both executors, then reports CANCELED with resultExtra as the reason.
	 */
	public void TestCancelled() {
		m_bIsOnPauseCalledAfterTestDone = true;
		timer.shutdownNow();
		startdataCheck.shutdownNow();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason(resultExtra));
	    finish();
	}
	
	@Override
	public void onBackPressed() {
		return;
	}

}
