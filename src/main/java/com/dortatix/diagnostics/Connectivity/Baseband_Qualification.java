/*
 * Checks that the device reports a baseband version. About a second after start, a one-shot check
 * reads the gsm.version.baseband property, and a separate timer reports failure if no verdict
 * comes first. internalTestDone keeps only the first verdict, reports it, stops both static
 * executors and closes the activity.
 */
package com.dortatix.diagnostics.Connectivity;

import android.os.Bundle;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class Baseband_Qualification extends TestLibraryActivity implements DiagnosticsInterface{

	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService startbaseband;
	
	private final int m_timeTobasebandTesting = 1;

	private boolean m_bIsDone;
	
	
	
	/**
	 * Reports failure with the second flag true. In internalTestDone, that flag selects the reason
	 * "Timeout" instead of "Test Failed".
	 */
	private Runnable testTimer = new MCERunnable(mThrowableHandler) {
		  public void mce_run() {
			  TestDone(false,true);
		  }
	};
	
private Runnable startbasebandcheck = new MCERunnable(mThrowableHandler) {
		  public void mce_run() {
			  String bb1 = getSystemProperty("gsm.version.baseband");

			  // A null line (getprop could not run, or printed nothing) and an empty line both
			  // count as no baseband. That case fails with the flag false, not as a timeout.
			  if(bb1 != null && !bb1.equals(""))
				  TestDone(true,true);
			  else
				  TestDone(false,false);
		  }
	};
	
	public Baseband_Qualification() {
	
	}
	
	public void InitTestDefaultParams(){
		super.InitTestDefaultParams();
		
		m_testTitleStr = getString(R.string.baseband_test_header);
		m_testInsturcionsStr = getString(R.string.baseband_test_instructions);
		m_testTimeout = 20;
	}
	

	@Override
	public void internalOnTestCancel(){
		m_bIsOnPauseCalledAfterTestDone = true;
		startbaseband.shutdownNow();
		timer.shutdownNow();
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
	    finish();
	}

	@Override
	public void internalOnTestStart(JSONObject testParams) {
		
		InitTestDefaultParams();
		OverrideTestDefaultParams(testParams);
        
    	m_bIsOnPauseCalledAfterTestDone = false;
    	m_bIsDone = false;
    	startbaseband = Executors.newSingleThreadScheduledExecutor();
    	timer = Executors.newSingleThreadScheduledExecutor();
        // If reading "timeout" throws, the catch arms the timer with 20 seconds instead. The
        // baseband check scheduled on the line before still runs.
        try{
        	startbaseband.schedule(startbasebandcheck, (long) 1, TimeUnit.SECONDS);
	        timer.schedule(testTimer, (long) m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        }
        catch(Exception e)
        {
	        timer.schedule(testTimer, (long) 20, TimeUnit.SECONDS);
        }
        
	}
	
	
@Override
	public void internalTestDone(boolean success, boolean WaitUntillTestIsFinished)
	{
		// The check and the timer can both fire. Whichever arrives second finds m_bIsDone already
		// set and does nothing.
		if(m_bIsDone == false)
		{
			
			m_bIsOnPauseCalledAfterTestDone = true;
			m_bIsDone = true;
			if(success)
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
			else
				mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(WaitUntillTestIsFinished ? "Timeout" : "Test Failed"));
			timer.shutdownNow();
			startbaseband.shutdownNow();
			finish();
		}
	}


	/**
	 * Runs the getprop shell command and returns only the first line of its output, or null if the
	 * command could not be run or read. The finally block closes the reader again and destroys the
	 * process on every path.
	 */
	public static String getSystemProperty(String propName) { 
	Process process = null; 
	BufferedReader reader = null; 
	try { 
	   process = Runtime.getRuntime().exec("getprop " + propName); 
	   reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024); 
	   String line = reader.readLine(); 
	   reader.close(); 
	   return line; 
	} catch (IOException e) { 
	   return null; 
	} finally { 
	   if (reader != null) { 
	      try { 
	         reader.close(); 
	      } catch (IOException e) { 
	      } 
	   } 
	   if (process != null) { 
	      process.destroy(); 
	   } 
	} 
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hidden);
		mDiagnosticsProxy.ready();
	}
	 /**
	  * Ignores the back key without calling super, so back cannot close the activity mid-test.
	  */
	 @Override
	   public void onBackPressed() {
		return;
	   }


}
