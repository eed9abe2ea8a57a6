/*
 * Runs a keypad backlight check: once the test starts, a full wake lock is acquired and released
 * in turns to flash the screen and keys, and then the user is asked whether the keys lit up.
 * internalOnTestStart schedules the flicker routine on one executor after 3 seconds and a timeout
 * on another. When the flicker ends, the question is posted to the main thread and the overall
 * timeout is swapped for an answer timeout. Cancel, timeout and answer each report through
 * mDiagnosticsProxy.done, set m_testCanceled to stop the loop, shut down the executors and finish.
 * onCreate must run before the test starts, because it sets the static ctx that the start code
 * uses.
 */
package com.dortatix.diagnostics.KeyPadTests;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder.Results;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SvgResource;

public class KeypadBackLightTest extends TestLibraryActivity implements DiagnosticsInterface
{	
	/**
	 * Set to this activity in onCreate; used to get the power service and passed to the backlight
	 * helpers and askUser.
	 */
	private static Context ctx;
	public ImageView deviceImage;
	private TextView header;
	private ImageView iconImg;
	private TextView mTextStatus;
	/**
	 * The executors are static, so they are shared by all instances; each cancel path null-checks
	 * alertTimer and timer before shutting them down.
	 */
	private static ScheduledExecutorService alertTimer;
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService keyPadTestTimer;
	private int m_timeToStartBackLightTesting = 3;//sec
	private int m_timeBetweenBackLightFlickerInMili = 2000;//mili sec
	/**
	 * Number of on/off steps, not cycles: twice testParam01, so 3 gives 6 steps and 3 flashes.
	 */
	private int m_maxFlickerTimes;
	/**
	 * Step counter whose parity picks the action: even steps acquire the lock, odd steps release
	 * it.
	 */
	private int m_buttonsFlickerTime;
	private PowerManager.WakeLock m_wakeLock;
	/**
	 * Volatile because it is written by cancel and done and read by the flicker loop on the
	 * executor thread.
	 */
	private volatile boolean m_testCanceled;


	/**
	 * This Thread is never started; testTimer calls its run method directly, so the loop runs on
	 * keyPadTestTimer's worker thread.
	 */
	private Thread backLightThread = new Thread(new MCERunnable(mThrowableHandler) {@Override public	void mce_run()
	{ 
		// Each step sleeps 2000 ms, so the default of 4 steps takes about 8 seconds. shutdownNow
		// interrupts the sleep, and the loop then sees the flag and exits.
		while( (!m_testCanceled) && (m_buttonsFlickerTime < m_maxFlickerTimes) )
		{
			String s = "m_maxFlicker time is : " + m_maxFlickerTimes;

			//backlight on/off by even/odd buttonsFlickerTime
			if (m_buttonsFlickerTime % 2 == 0)
			{
				backlightON(ctx);
			}
			else
			{
				backlightOFF(ctx);
			}

			m_buttonsFlickerTime++;

		}

		// The loop may stop after an on step, so the backlight lock is released here.
		if (m_wakeLock.isHeld())
			m_wakeLock.release();

		// After cancel or done the user is not asked.
		if (!m_testCanceled) 
		{
			DisplayTestMessage(true);
		}
	}
	});

	//ends the test as timed out
	private Runnable testTimerRunnable = new MCERunnable(mThrowableHandler) {@Override public	void mce_run()
	{
		// Shared by the overall timer and the answer timer; either one ends the test as a
		// timed-out failure.
		TestDone(false,true);
	}
	};

	private Runnable testTimer = new MCERunnable(mThrowableHandler) {@Override public	void mce_run()
	{
		backLightThread.run();
	}
	};

	@Override
	public void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();

		//READ Default Params from resource 
		m_testParam1 = 0x07;
		m_testTitleStr = getString(R.string.keypad_back_light_test_header);
		m_testInsturcionsStr = getString(R.string.keypad_back_light_test_instructions);
		m_testAskTitle = getString(R.string.keypad_back_light_test_askHeader);
		m_testDescriptionStr = getString(R.string.keypad_back_light_test_description);
	}

	public void OverrideTexts()
	{
		try 
		{
			// A missing key throws, and the catch fills only views that are still empty, so a
			// title set before the throw is kept.
			header.setText(m_jsonTestParams.getString("testTitle"));
			mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));

		} 
		catch (Exception e) 
		{
			//NO OVERRIDE TEXT FROM TEST, USE DEFAULT VALUES AS LOADED FROM XML
			if (header.getText().equals("")) 
				header.setText(m_testTitleStr);
			if (mTextStatus.getText().equals("")) 
				mTextStatus.setText(m_testInsturcionsStr);

		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		int sdkVer = Build.VERSION.SDK_INT;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic);
		header = (TextView)findViewById(R.id.generic_text_header);
		mTextStatus = (TextView)findViewById(R.id.generic_text_instructions);
		iconImg = (ImageView) findViewById(R.id.generic_icon);
		deviceImage = (ImageView) findViewById(R.id.generic_image_full);

		SvgResource svgResource;
		try {
			// If an image fails to load, the view is left without a drawable and the test goes on.
			svgResource = m_ResourceLoader.GetSVGResourceFromDevice("iconkeypad.svg");
			iconImg.setImageDrawable(svgResource.getDrawable());	    	
		} catch (Exception e) 
		{
		}
		if (sdkVer >= Build.VERSION_CODES.HONEYCOMB){iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);}

		try 
		{
			svgResource =m_ResourceLoader.GetSVGResourceFromDevice("keypad_backlight.svg");
			deviceImage.setImageDrawable(svgResource.getDrawable());
		} 
		catch (Exception e) 
		{
		}			  	
		//Render the SVG image in a software layer
		if (sdkVer >= Build.VERSION_CODES.HONEYCOMB){deviceImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);}




		ctx = this;	

		mDiagnosticsProxy.ready();

		// check if device has touch Screen
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) 
		{ 
			// A device without a touchscreen is reported as CANCELED with no hardware.
			finishHardwareIsntAvailable();
		}


	}

	private void backlightOFF(Context context) 
	{
		try {
			// With a reference-counted lock, releasing a lock that is not held throws; the empty
			// catch then skips the sleep as well.
			m_wakeLock.release();
			Thread.sleep(m_timeBetweenBackLightFlickerInMili);
		} catch (Exception e) {
		}
	}

	private void backlightON(Context context) 
	{
		try {
			// FULL_WAKE_LOCK keeps the screen and keyboard backlight on while it is held; the
			// sleep blocks the calling thread for one step.
			m_wakeLock.acquire();
			Thread.sleep(m_timeBetweenBackLightFlickerInMili);
		} 
		catch (Exception e) 
		{
		}
	}

	@Override
	public void onBackPressed() 
	{
		m_cancelMsg = "Back key pressed";
		// Reports the test as ABORTED with this text as the reason.
		internalOnTestCancel();	    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return true;
	}

	@SuppressLint("Wakelock")
	@SuppressWarnings("deprecation")
	@Override
	public void internalOnTestStart(JSONObject jsonTestParams)
	{		
		String jsonData = jsonTestParams.toString();
		InitTestDefaultParams();
		OverrideTestDefaultParams(jsonTestParams);
		OverrideTexts();
		KeypadBackLightTest.m_bIsOnPauseCalledAfterTestDone = false;
		KeypadBackLightTest.m_cancelMsg = "";

		try 
		{
			// With no testParam01 the loop runs 4 steps, which is two flashes.
			m_maxFlickerTimes = 2 * m_jsonTestParams.getInt("testParam01");

		} catch (Exception e) 
		{
			//Default
			m_maxFlickerTimes = 4;
		}

		// Cleared so that cancel paths do not shut down an answer timer left from an earlier run.
		alertTimer = null;

		m_buttonsFlickerTime = 0;

		PowerManager powMgr = (PowerManager)ctx.getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the lock is acquired, so each even
		// step is visible.
		m_wakeLock = powMgr.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MessageReader");

		timer = Executors.newSingleThreadScheduledExecutor();
		keyPadTestTimer = Executors.newSingleThreadScheduledExecutor();

		// The flicker starts 3 seconds after the test starts, on its own thread.
		keyPadTestTimer.schedule(testTimer, m_timeToStartBackLightTesting, TimeUnit.SECONDS);
		 
		//START TEST TIME, SHOULD BE DONE BY USER RESPONSE 
		try 
		{
			// With no timeout param the test fails as timed out after 60 seconds unless the user
			// has answered.
			timer.schedule(testTimerRunnable, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
		} catch (Exception e) 
		{
			timer.schedule(testTimerRunnable, 60, TimeUnit.SECONDS);
		}

		// check if device has permanent keys
		if (!hasPermanentKeys(this)) 
		{ 
			// Both tasks are already scheduled here, so shutdownNow cancels them before the test
			// is reported as CANCELED.
			if (alertTimer!=null)
				alertTimer.shutdownNow();// cancel user answer timer
			if (timer!=null)
				timer.shutdownNow();// cancel test timer
			keyPadTestTimer.shutdownNow();// cancel backlight test timer
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.CANCELED).reason("Hardware isn't available"));
			finish();
		}
	} 

	@Override
	public void internalOnTestCancel() 
	{
		// stop the backlight flicker loop
		m_testCanceled = true;

		// Setting m_testCanceled stops the flicker at its next check, and shutdownNow wakes a
		// sleeping step at once.
		KeypadBackLightTest.m_bIsOnPauseCalledAfterTestDone = true;

		// cancel all timers
		if (alertTimer!=null)
			alertTimer.shutdownNow();// cancel user answer timer
		if (timer!=null)
			timer.shutdownNow();// cancel test timer
		if (keyPadTestTimer!=null)
			keyPadTestTimer.shutdownNow();// cancel backlight test timer

    	// Cancel test
    	mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.ABORTED).
    			reason(m_cancelMsg));

    	finish();
	}

	private void finishHardwareIsntAvailable() 
	{	
		// Called from onCreate, where the proxy has already been used by ready().
		if (mDiagnosticsProxy != null) 
		{
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.CANCELED).reason("Hardware isn't available"));
		}
		finish();
	}

	private void DisplayTestMessage(final boolean fBRes) 
	{
		// askUser and the timer swap run on the main thread, since the flicker loop is on an
		// executor thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new MCERunnable(mThrowableHandler) {@Override public	void mce_run()
		{
			//ask the user for the result
			if (fBRes)
			{
				// The loop has already released the lock, so this release normally throws and no
				// sleep happens on the main thread.
				backlightOFF(ctx);
				try 
				{

					// The passKey and failKey values are quoted as JSON strings, so any caption
					// text parses.
					JSONArray ja = new JSONArray("[{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", \"id\" : \"1\"},"+ "{\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey"))+", \"id\" : \"2\"}]");
					// The answer ids are "1" for the pass caption and "2" for the fail caption. If
					// a key such as passKey is missing, the outer catch skips the question, and
					// the overall timer later ends the test as timed out.
					mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"),m_jsonTestParams.getString("askDescription"),"normal",ja, new ResponseCallback() {
						@Override
						public void onResponse(JSONObject response) 
						{
							int resId = 0;
							try 
							{
								String idStr = response.getString("id");
								// A missing or non-numeric id leaves resId at 0, which counts as a
								// fail.
								resId = Integer.parseInt(idStr);
							} catch (Exception e) 
							{
							}
							boolean resultAfterAsk = (resId == 1); //Assign result upon parsed ID, only ID=1 is PASS
							TestDone(resultAfterAsk,false);

						}
					},ctx);

					// From here only the answer timer can end the test by timeout.
					timer.shutdownNow();// cancel test timer
					//START ALERT TIMER
					try 
					{
						alertTimer = Executors.newSingleThreadScheduledExecutor();
						alertTimer.schedule(testTimerRunnable,m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
					} 
					catch (Exception e) 
					{
						// The executor was already created before getInt threw, so the 10-second
						// default can be scheduled on it.
						alertTimer.schedule(testTimerRunnable,10, TimeUnit.SECONDS);
					}
				} catch (Exception e) 
				{
				}

			}
		}
		});
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@TargetApi(17)
	public static boolean hasPermanentKeys(Activity act) 
	{
		boolean b;

		// Returns true when the full screen height equals the height available to apps, meaning no
		// on-screen button bar takes space. For example, 1920 against 1920 gives true, and 1794
		// available against 1920 full gives false.
		Display display = act.getWindowManager().getDefaultDisplay();

		// the available height is compared with the full screen height,
		// which is read through reflection
		int rawHeight = 0, realHeight = 0;
		DisplayMetrics metrics = new DisplayMetrics();

		// available height, without the system buttons bar
		display.getMetrics(metrics);
		rawHeight = metrics.heightPixels;

		// full screen height on API levels 14 to 16
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			try 
			{
				Method method = Display.class.getMethod("getRawHeight");
				realHeight = (Integer) method.invoke(display);
			} catch (Exception e) 
			{
				// On a reflection failure realHeight stays 0. Below API 14 it is never set, so the
				// result is false and the test is cancelled.
				realHeight = 0;
			}
		}

		// full screen height from API level 17
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			try 
			{
				Point point = new Point();
				@SuppressWarnings({ "rawtypes" })
				Class partypes[] = new Class[1];
				partypes[0] = Point.class;
				Method method;
				method = Display.class.getMethod("getRealSize", partypes);
				method.invoke(display, point);
				// getRealSize fills the Point, and only its height is used.
				realHeight = point.y;
			} catch (Exception e) 
			{
			}
		}

		// equal heights mean that no buttons bar takes screen space
		b = (rawHeight == realHeight);
		return b;
	}

	@Override
	public void internalTestDone(boolean isOK, boolean isTimeout) 
	{
		// stop the backlight flicker loop
		m_testCanceled = true;
		m_bIsOnPauseCalledAfterTestDone = true;
		if(isOK){
			// A pass comes only from the answer with id 1.
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.PASS).reason("Test Success"));
		}
		else{
			// A fail reads "Timeout" when it comes from either timer and "Test Failed" when it
			// comes from the user's answer.
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(Results.FAIL).reason(isTimeout?"Timeout":"Test Failed"));
		}
		
		if (timer != null)
			timer.shutdownNow();// cancel test timer

		if (alertTimer != null)
			alertTimer.shutdownNow();// cancel user answer timer

		// The executors are shut down after the result is reported, which also interrupts any
		// flicker step still sleeping.
		keyPadTestTimer.shutdownNow();// cancel backlight test timer

		finish();

	} 
}
