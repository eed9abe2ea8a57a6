/*
 * Runs a full-screen dead-pixel check: the screen is filled with a list of colors in turn, then
 * the user is asked whether pixels were missing and the answer becomes the result.
 * internalOnTestStart reads the color list, the cycle count and the cycle time. It starts an
 * overall timeout on timer and a CountDownTimer whose ticks drive changeBackGroundColor. When the
 * countdown ends, DisplayMessage shows the pass/fail question and swaps the overall timeout for an
 * answer timeout on alertTimer. The answer, a timeout or a cancel reaches internalTestDone or
 * internalOnTestCancel, which stop the timers and close the activity.
 */
package com.dortatix.diagnostics.DisplayTests;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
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
import org.json.JSONException;
import org.json.JSONObject;

public class DeadPixelTestActivity extends TestLibraryActivity implements DiagnosticsInterface {   

    /**
     * Overall test timeout, created in internalOnTestStart and shut down by DisplayMessage once
     * the color cycle ends.
     */
    private static ScheduledExecutorService timer;
    /**
     * Answer timeout, created only in DisplayMessage; it is null before that, which is why the
     * stop paths check it.
     */
    private static ScheduledExecutorService alertTimer;
    private static ScheduledExecutorService pixelTimer;
    private TextView header;
    private TextView instructions;

    public static int scenario;
    public static View background;
    private RelativeLayout Relative_layout1;
    public RelativeLayout Relative_layout;
    /**
     * Index of the last color shown; starting at -1 makes the first tick show index 0.
     */
    public int counter =-1;
    public static int m_cycleNumber;
    public static int [] panelColors;
    /**
     * Milliseconds between color changes, taken from testParam04.
     */
    public static long m_cycleTime;
    public static boolean testStarted;
    private int length;
    public long m_testParam4;
    private static Context ctx;

    private CountDownTimer countDown;
    private long calculatedTime;
    /**
     * Set once a result has been sent so that a late timer or a second answer reports nothing
     * more; cleared at each test start.
     */
    private boolean m_bTestReported;

    
    // Override the default test parameters
    @Override
    public void InitTestDefaultParams()
    {
        super.InitTestDefaultParams();
        m_testTitleStr = "";    
        m_testInsturcionsStr = "";
        // Colon-separated ARGB colors, the form internalOnTestStart splits and parses with
        // Color.parseColor.
        m_testParam1 = "#FFFF0000:#FF00FF00:#FF0000FF:#FF000000:#FFFFFFFF";
        
        m_testParam2 =1;
        
        m_testAskTitle = getString(R.string.dead_test_AskHeader);
        m_testPassKeyStr = "Yes";
        m_testFailKeyStr = "No";
        m_testDescriptionStr = getString(R.string.dead_pixel_conclustion_msg);
        m_testTimeout = 20;
        m_alertTimeout = 10;
        
    }

    public void OverrideTexts()
    {
    	try
    	{
		    TextView testTitle = (TextView)findViewById(R.id.DeadPixelHeader);
			// A missing key throws and skips the remaining text; internalOnTestStart sets both
			// texts again later.
			testTitle.setText(m_jsonTestParams.getString("testTitle"));
			
			TextView testInstructions = (TextView)findViewById(R.id.dead_pixelInstructions);  			       
			testInstructions.setText(m_jsonTestParams.getString("testInstructions"));
    	}
    	
    	catch (Exception ex)
    	{
    		
    	}
    }
    
    
    
    public void DisplayMessage(final boolean fBRes){

        if (fBRes) {
                try{
                    // JSONObject.quote escapes the configured captions so the array text stays
                    // valid JSON; id 1 means pass and id 2 means fail.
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
                                        // Any id other than 1 counts as a failure, including a
                                        // missing or non-numeric id, which leaves res at 0.
                                        boolean fbRes = (res == 1) ? true : false;
                                        internalTestDone(fbRes, false);
                               
                                  
                        }

                    };
            
                    mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", optionsArray, mResponseCallback, ctx);

                    // The overall timeout stops here and alertTimer takes over with the same
                    // testTimer. An unanswered question therefore ends as a timeout failure after
                    // alertTimeout seconds, or after 10 seconds if that key is missing.
                    timer.shutdownNow();
                    alertTimer = Executors.newSingleThreadScheduledExecutor(); 

                    try{
                        alertTimer.schedule(testTimer, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                    }catch(Exception ex){
                        alertTimer.schedule(testTimer, 10, TimeUnit.SECONDS);
                    }
                    
                }
                catch (Exception e) {

                
            }
        }
    }
    
   
    
    // Will be called in case the user hit the CANCEL button
    @Override
    public void internalOnTestCancel() {

        // Cancelling the countdown removes its pending ticks and onFinish, so the question cannot
        // open after the cancel.
        if(countDown != null){
            countDown.cancel();
        }

        if(timer != null)
        {
            timer.shutdownNow();
        }
        if(alertTimer != null)
        {
            alertTimer.shutdownNow();
        }
        
        // The reason comes from m_cancelMsg; for example, onBackPressed sets it to "Back key
        // pressed".
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        
        testStarted = false;
		finish();
        
    }
    // Will be called in case of start test
    @SuppressWarnings("deprecation")
    @Override
    public void internalOnTestStart(JSONObject json) {

        InitTestDefaultParams();
        OverrideTestDefaultParams(json);
        OverrideTexts();

        m_bIsOnPauseCalledAfterTestDone = false;
        m_bTestReported = false;

        
        // Cleared so that the stop paths only shut down an answer timer created during this run.
        alertTimer = null;

        timer = Executors.newSingleThreadScheduledExecutor();
        
        
        try{
			// Number of passes over the whole color list; 2 if the key is absent or not a number.
			m_cycleNumber = json.getInt("testParam02");
	    	
		}catch(Exception ex){
			m_cycleNumber = 2;
		}
        
        try{
        	// Text color used on white panels; black if the key is absent.
        	m_testParam3 = json.getString("testParam03");
	    	
		}catch(JSONException ex){
			m_testParam3 = "#000000";
		}
        
        try{
        	m_testParam4 = json.getLong("testParam04");
	    	
		}catch(Exception ex){
			m_testParam4 = 1000;
		}
        
        m_cycleTime = m_testParam4;
        
        

        try{

            m_testTitleStr = json.getString("testTitle");
            
        }catch(Exception ex){

            m_testTitleStr = "Dead Pixels";

        }

        try{
            
            // Read from m_jsonTestParams, while the title is read from json.
            m_testInsturcionsStr = m_jsonTestParams.getString("testInstructions");
            
        }catch(Exception ex){

            m_testInsturcionsStr = "Inspect the device screen to identify missing / dead pixels.";

        }

       

        try{

            // For example, "#FFFF0000:#FF00FF00" gives two colors. Any bad entry throws, and the
            // whole list then falls back to the five defaults.
            String[] arr = json.getString("testParam01").split(":");

            int []temp = new int[arr.length]; 

            for (int i=0; i<arr.length; i++)
            {
                temp[i] = Color.parseColor(arr[i]);
            }

            panelColors = temp;
        } catch (Exception e) {
            panelColors = new int[]{Color.parseColor(("#FFFF0000")),
				 Color.parseColor(("#FF00FF00")),
				 Color.parseColor(("#FF0000FF")),
				 Color.parseColor(("#FF000000")),
				 Color.parseColor(("#FFFFFFFF")) };
			}
        
        length = panelColors.length;

        //panelColors holds the colors from testParam01, or the default color list

        try{
            // Overall timeout in seconds from the timeout key, or 5 minutes; when it fires,
            // testTimer reports a timeout failure.
            timer.schedule(testTimer, json.getInt("timeout"), TimeUnit.SECONDS);
        }catch(Exception ex){
            timer.schedule(testTimer, 5 * 60, TimeUnit.SECONDS);
        }

        //sets up text for title and instructions, then loops through the panel colors
        header.setText(m_testTitleStr);
        instructions.setText(m_testInsturcionsStr);
        header.setTextColor(Color.parseColor("#FFFFFF"));
        instructions.setTextColor(Color.parseColor("#FFFFFF"));
        // Total countdown length. With the defaults, 2 cycles × 1000 ms × 5 colors + 200 = 10200
        // ms. The extra 200 ms leaves room for the last tick before onFinish.
        calculatedTime = m_cycleNumber * m_cycleTime * length + 200;
        


        countDown = new CountDownTimer(calculatedTime, m_cycleTime) {

         //cycles through panel colors
         public void onTick(long millisUntilFinished)
         {
            // counter only rises and the modulo wraps it, so with 5 colors the ticks show indexes
            // 0, 1, 2, 3, 4, 0, and so on.
            changeBackGroundColor(++counter % length);
         }

         public void onFinish()
         {
         		// Runs after the last color period and opens the pass/fail question.
         		DisplayMessage(true);
         }

        }.start();

        

    }

    // Will be called in case of test timeout or on test PASS/FAIL 
    @Override
    public void internalTestDone(final boolean fBRes, final boolean fBIsTimeout) {

        // The result is sent to the proxy before the timers stop. If a timer fires in between, its
        // call returns without reporting a second result.
        synchronized (this) {
            if (m_bTestReported) {
                return;
            }
            m_bTestReported = true;
        }
        // Marks the test as finished for the base class before the activity closes.
        m_bIsOnPauseCalledAfterTestDone = true;

        if(fBRes == true)
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason(("Test Success")));
        else
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason((fBIsTimeout) ? "Timeout" : "Test Failed"));
     

        if(countDown != null){
            countDown.cancel();
        }

        // DisplayMessage may already have shut timer down; calling shutdownNow again has no
        // further effect.
        timer.shutdownNow();
        if(alertTimer != null)
        {
            alertTimer.shutdownNow();
        }

        testStarted = false;
		finish();     
    }
    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";

        // The reason is set before cancelling so that the ABORTED result carries it.
        onTestCancel();         
    }
    
    /**
     * Shared by the overall and answer timeouts; either one firing reports FAIL with the reason
     * "Timeout".
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            internalTestDone(false, true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        

        testStarted = false;
        
        // Must come before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dead_pixel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        scenario = 0;
        Relative_layout = (RelativeLayout) this.findViewById(R.id.dead_pixel_screen);
        
        header = (TextView) findViewById(R.id.DeadPixelHeader);
		instructions = (TextView) findViewById(R.id.dead_pixelInstructions);

        // Kept so that DisplayMessage can pass this activity to askUser.
        ctx = this;

        // Tells the proxy the screen is ready; the test itself begins only when
        // internalOnTestStart is called.
        mDiagnosticsProxy.ready();
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    
    
    // on a white panel the texts take the color from testParam03
    private void changeBackGroundColor(int colorIndex){
		
		// White panels get the testParam03 text color so the texts stay readable; every other
		// panel uses white text.
		if(panelColors[colorIndex] == Color.WHITE){
			header.setTextColor(Color.parseColor(m_testParam3.toString()));
			instructions.setTextColor(Color.parseColor(m_testParam3.toString()));
		}else{
			header.setTextColor(Color.parseColor("#FFFFFF"));
			instructions.setTextColor(Color.parseColor("#FFFFFF"));
		}
		colorIndex = colorIndex % length;
		Relative_layout.setBackgroundColor(panelColors[colorIndex]);
		return;
	}
    

    
}
