/*
 * Runs an interactive check of the device's hardware keys, walking a configured sequence of button
 * codes (0 back, 1 volume up, 2 volume down, 3 camera, 4 menu, 5 search, 6 recent apps, 7 home, 8
 * power) and showing a picture and label for the current one. internalOnTestStart reads the JSON
 * parameters, sizes the per-position state arrays, starts a timeout and a screen-off receiver,
 * then calls updateInstruction. updateInstruction steps past positions already pressed or missing
 * from the device. Presses arrive through onKeyDown, the screen-off receiver for power and
 * onUserLeaveHint for home and recent apps; the Fail and No button choices arrive through
 * testResult or the D-pad left and right keys. All of these move the shared index
 * numOfCurrentButton, and once it passes the list finishTest computes the verdict, which
 * internalTestDone reports only once.
 */
package com.dortatix.diagnostics.KeyPadTests;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

//------------------------------------------------------------------------------------------------------------
public class KeypadPhysicalButtonsTest extends TestLibraryActivity implements DiagnosticsInterface {

	/**
	 * Picture of the button expected at the current step; only internalOnTestStart sets it, so it
	 * stays null until the test starts, which onWindowFocusChanged checks.
	 */
	private ImageView deviceImage;
	private ImageView iconImg;
	/**
	 * Single-thread scheduler for the overall timeout; internalTestDone and internalOnTestCancel
	 * shut it down so the timeout task cannot fire after the test ends.
	 */
	private static ScheduledExecutorService timer = null;

	// -------------------------------------
	// member variable definitions
	// -------------------------------------

	static private Context ctx = null;
	/**
	 * Button labels separated by comma and space; label i names position i of buttonsOrder, and
	 * the label count sets NUMBER_OF_MAX_PRESSED_BUTTONS.
	 */
	public String m_testParam1;
	/**
	 * When true, the first failure ends the whole test instead of moving on to the next button.
	 */
	public boolean m_testParam2;
	public Button skip;
	public Button fail;
	private int NUMBER_OF_MAX_PRESSED_BUTTONS ;
	public TextView instructionsTV;
	public TextView buttomIns;
	/**
	 * Button code expected at each step, parsed from testParam07.
	 */
	private int[] buttonsOrder;
	/**
	 * Last toast shown; it is cancelled before each new one so messages replace rather than queue.
	 */
	public Toast toast;
	private String[]      keysArray;
	private ImageView     testImage;
	/**
	 * Index of the step being asked for; every input handler advances it, and a value at or past
	 * the count means the walk is over.
	 */
	private int           numOfCurrentButton = 0 ;
	public boolean testFailed = false;
	private PowerManager.WakeLock m_wakelock;
	/**
	 * Set only when power is pressed at its own step; after that, screen-off broadcasts are
	 * ignored.
	 */
	private boolean    	m_bPowerIsPressed;
	private RelativeLayout m_relativeLayout;
	private boolean userLeave;
	public Handler handler;
	public PowerManager.WakeLock m_wakeLock1;
	/**
	 * Denominator shown by updateUI: the total number of buttons minus those the device lacks.
	 */
	private int remainButtons;
	/**
	 * Positions the user declared absent through No button or D-pad right; they count as done and
	 * not as failures.
	 */
	private boolean[] missedKeys;
	/**
	 * Positions whose camera or search key the device reports it lacks; updateInstruction skips
	 * them, and they are left out of the progress count and the failure list.
	 */
	private boolean[] missedKeysAuto;
	public TextView update;


	private boolean bTestFinished;
	/**
	 * Positions recognized as pressed, either at their own step or ahead of time by checkedButton.
	 */
	private boolean[] keyPressed;
	/**
	 * Positions the user marked as failed; finishTest turns any true entry into a failed verdict.
	 */
	private boolean[] failedKeys;
	/**
	 * Guards internalTestDone so the result is reported and the receiver unregistered only once.
	 */
	private boolean terminated = false;
	private boolean toActivateTimer = false;
	public String msg = "["+System.currentTimeMillis()+"] ";

	//-------------------------
	// runnables and Handlers
	//-------------------------

	private Runnable testTimerRunnable = new MCERunnable(mThrowableHandler){
		@Override
		public void mce_run() {
			// Timeout path: reports a failure flagged as timed out.
			TestDone(false, true);
		}
	};

	/**
	 * Marks the current step failed and advances it, ending the test when failures stop it or when
	 * the walk has passed the end, then posts an empty message so handler redraws the step through
	 * updateInstruction.
	 */
	private Runnable terminateUpdate = new MCERunnable(mThrowableHandler){
		@Override
		public void mce_run() {
			failedKeys[numOfCurrentButton] = true;
			numOfCurrentButton++;
			testFailed = true;
			if (m_testParam2) {
				finishTest();							
			}
			if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
				finishTest();
			handler.sendEmptyMessage(0);
		}
	};



	//-------------------------
	// Functions
	//-------------------------

	//------------------------------------------------------------------------------------------------------------
	private boolean isTestFinish=false;

	// change SVG picture
	private void changeButtonSVG(String src)
	{
		
		// Any load or draw error is swallowed, and the previous picture stays.
		try
		{
			SvgResource svgResource = m_ResourceLoader.GetSVGResourceFromDevice(src);
			
			deviceImage.setImageDrawable(svgResource.getDrawable());
			if (Build.VERSION.SDK_INT >= 11)
			{
				// setLayerType exists only from API 11, hence the version check; the software
				// layer draws the SVG drawable without hardware acceleration.
				deviceImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		catch(Exception e){}

	}
	
	// marks the camera and search keys as auto-missed when the device lacks them; returns how many were marked
	private int checkTheNoButtons()
	{
		// Example: the default order on a device without camera or search keys marks positions 1
		// and 6 and returns 2, so remainButtons becomes 7.
		int keyNotChecked =0;
	
		boolean havingCameraKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_CAMERA);
			
		boolean havingSearchKey =  KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_SEARCH );

		// A code listed twice in the order is marked and counted twice.
		if(!havingCameraKey ){
			
			for (int i=0 ; i< NUMBER_OF_MAX_PRESSED_BUTTONS;i++){
				if(buttonsOrder[i]==3){ 
					missedKeysAuto[i] = true;

					keyNotChecked++;
				}
			}
		}
		if(!havingSearchKey ){
			for (int i=0 ; i< NUMBER_OF_MAX_PRESSED_BUTTONS;i++){
				if(buttonsOrder[i]==5) {
					missedKeysAuto[i] = true;

					keyNotChecked++;
				}
			}
		}
		
		return keyNotChecked ;
	}
	
	
	//------------------------------------------------------------------------------------------------------------
	//finish test
	private void finishTest() {

		// Any Fail mark makes the verdict fail, even if testFailed was not already set.
		for (int i=0; i<NUMBER_OF_MAX_PRESSED_BUTTONS; i++) {
			if (failedKeys[i]) {
				testFailed = true;
			}
		}

		if (testFailed)
			TestDone(false, false);
		else
			TestDone(true, false);
	}

	//------------------------------------------------------------------------------------------------------------
	private void updateInstruction()
	{
		// Once the index reaches the count, the walk is over and the verdict is computed.
		if (numOfCurrentButton < NUMBER_OF_MAX_PRESSED_BUTTONS) {
			// A code outside 0..8 leaves the previous picture on screen.
			switch(buttonsOrder[numOfCurrentButton]) {
			case 8:
				changeButtonSVG("ill_physical_power.svg");
				break;

			case 7:
				changeButtonSVG("ill_physical_home.svg");
				break;

			case 6:
				changeButtonSVG("ill_physical_recent_apps.svg");
				break;

			case 5:
				changeButtonSVG("ill_physical_search.svg");

				break;

			case 4:
				changeButtonSVG("ill_physical_menu.svg");

				break;

			case 3:
				changeButtonSVG("ill_physical_camera.svg");

				break;

			case 2:
				changeButtonSVG("ill_physical_volume_down.svg");

				break;

			case 1:
				changeButtonSVG("ill_physical_volume_up.svg");

				break;

			case 0:
				changeButtonSVG("ill_physical_back.svg");

				break;
			}


			// Steps already pressed ahead of time or missing from the device are skipped by
			// advancing and recursing, so several in a row are passed in one call; otherwise only
			// the progress text is refreshed.
			if (keyPressed[numOfCurrentButton] || missedKeysAuto[numOfCurrentButton])
			{
				numOfCurrentButton++;
				updateInstruction();
			} else {
				
				updateUI();
			}



		}
		else
			finishTest();
	}

	//------------------------------------------------------------------------------------------------------------
	public BroadcastReceiver powerButtonReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			// A power press is seen only as the screen turning off.
			if (action.equals(Intent.ACTION_SCREEN_OFF)) {
				if(!m_bPowerIsPressed){
					PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

					// ACQUIRE_CAUSES_WAKEUP turns the screen back on so the user can go on; the
					// lock is released at the end of this block.
					m_wakelock =pm.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE), "TEST");

					m_wakelock.acquire();

					AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

					// Power at its own step counts and advances; otherwise checkedButton marks
					// power wherever it appears later. Only the first branch sets
					// m_bPowerIsPressed, so screen-offs are still handled after an early press.
					if (buttonsOrder[numOfCurrentButton] == 8) {
						m_bPowerIsPressed = true;
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					} else {
						checkedButton(8);
					}
					finishWakeLocker();
				}
			}
		}
	};

	/**
	 * Counts positions pressed or declared absent, excluding those the device lacks, and shows the
	 * current label with that count over remainButtons. Example: default order, no camera key,
	 * Home pressed: the walk skips Camera and shows "Back Key (1/8)".
	 */
	public void updateUI() {
		int nbOfFinishedButtons = 0;
		for (int i=0; i < NUMBER_OF_MAX_PRESSED_BUTTONS; i++) {
			if (keyPressed[i] || missedKeys[i]) {
				if (!missedKeysAuto[i]) {
					nbOfFinishedButtons++;
				}
		
			}
		}
		update.setText(keysArray[numOfCurrentButton] + " (" + nbOfFinishedButtons + "/" + remainButtons + ")");
		
	}

	/**
	 * Returning true without adding items leaves the options menu empty.
	 */
	@Override
	public boolean onPrepareOptionsMenu (Menu menu ) {return true; }

	//------------------------------------------------------------------------------------------------------------

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	//------------------------------------------------------------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}


	//-----------------------
	//  Event handlers
	//---------------------
	@Override
	public void onRestart(){
		super.onRestart();

		// On returning to the activity, a walk already past the end is finished unless the result
		// was reported; then the step is redrawn, and updateInstruction also finishes once the
		// index has reached the end.
		if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS){
			if(!m_bIsOnPauseCalledAfterTestDone){
				bTestFinished = true;
				finishTest();
			}
		}
		updateInstruction();

	}

	//------------------------------------------------------------------------------------------------------------
	@Override
	public void onStop(){
		super.onStop();
	}

	//------------------------------------------------------------------------------------------------------------
	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	
	/**
	 * Before the current step it lists positions flagged in m; from the current step on it lists
	 * every position neither pressed nor missing from the device. Each label is followed by ", ",
	 * which internalTestDone trims. Example: default order, Home pressed, Fail at Camera with
	 * m_testParam2 true: the index is 2, so the list is Camera Key, then Back Key through Volume
	 * Down.
	 */
	public String NotPressedButtons(boolean[] m) {
		String missedButtons="";
		int i = 0;
		for(i=0; i<numOfCurrentButton; i++) {
			if(m[i] == true){
				String t_String = keysArray[i];		
				
				missedButtons=missedButtons+t_String+", ";
				
			}
		}
		for (int j =numOfCurrentButton; j< NUMBER_OF_MAX_PRESSED_BUTTONS; j++)
			if (!keyPressed[j]&&!missedKeysAuto[j]) {
				String t_String = keysArray[j];		

				missedButtons=missedButtons+t_String+", ";
			}

		return missedButtons;
	}

	@Override
	public void onBackPressed() {
		// The message becomes the abort reason in internalOnTestCancel.
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		//-------------------------
		// Initialize
		//-------------------------
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keypad_physical_button_test);

		m_bBlockOnPauseBackKeyPressed = true ;

		ctx = this;
		m_ResourceLoader.LoadFont("SEGOEUI.TTF");

		try
		{
			iconImg   = (ImageView)this.findViewById(R.id.displayIconPhysicalButtonKeypad);
			SvgResource resource = m_ResourceLoader.GetSVGResourceFromDevice("iconkeypad.svg");
			
			iconImg.setImageDrawable(resource.getDrawable());
			if (Build.VERSION.SDK_INT >= 11)
			{
				iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			
		}
		catch(Exception e){	}
		//-------------------------
		// Event handlers
		//-------------------------

		instructionsTV = (TextView)this.findViewById(R.id.physicalButtonkeyPadInstuctionsK);
		buttomIns = (TextView) this.findViewById(R.id.ask_the_user);
		update = (TextView)this.findViewById(R.id.update);

		fail = (Button)this.findViewById(R.id.fail_button);
		skip = (Button)this.findViewById(R.id.no_button);
		// Bound to the thread running onCreate; any message it receives redraws the current step
		// through updateInstruction.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				updateInstruction();
			}
		};
		

		// Per-test state is built later, in internalOnTestStart, not here.
		this.mDiagnosticsProxy.ready();



		
	}

	//------------------------------------------------------------------------------------------------------------
	// Internal On Start should be overloaded
	@Override
	public void internalOnTestStart(JSONObject jsonObject) {
        ctx = this;

		deviceImage = (ImageView)this.findViewById(R.id.displayIconPhysicalButtonKeypad2);
		String stringJson = jsonObject.toString();
		// Resource defaults are loaded first and then overridden; the header and instructions are
		// set again below from testTitle and testInstructions, so those later values are the ones
		// shown.
		InitTestDefaultParams();
		OverrideTestDefaultParams(jsonObject);
		OverrideTexts();

		m_cancelMsg = "";

		getPackageManager();


		// The receiver is unregistered in internalTestDone and internalOnTestCancel.
		ctx.registerReceiver(powerButtonReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));


		// Read Params KeyBoard key Presses

		m_bIsOnPauseCalledAfterTestDone = false;

		timer = Executors.newSingleThreadScheduledExecutor();

		try
		{
			m_testTitleStr = jsonObject.getString("testTitle");
		}
		catch(Exception e)
		{
			m_testTitleStr = "Physical Buttons Test";
		}
		((TextView) this.findViewById(R.id.physicalButtonkKeyPadHeader)).setText(m_testTitleStr);

		try
		{
			m_testInsturcionsStr = m_jsonTestParams.getString("testInstructions");
		}
		catch(Exception e)
		{
			m_testInsturcionsStr = "Press the device physical button below.\nNote: at any time you can press any physical button to recognize it automatically.";
		}
		((TextView) this.findViewById(R.id.physicalButtonkeyPadInstuctionsK)).setText(m_testInsturcionsStr);


		try
		{
			// Timeout in seconds; a missing or non-integer value falls back to 120 seconds.
			int t =  jsonObject.getInt("timeout"); 
			timer.schedule(testTimerRunnable, t, TimeUnit.SECONDS);

		}
		catch(Exception e)
		{
			timer.schedule(testTimerRunnable, 2*60, TimeUnit.SECONDS);
		}

		try {
			m_testParam1 = jsonObject.getString("testParam01");
		} catch (Exception e) {
			m_testParam1 = "Home Key, Camera Key, Back Key, Recent App Key, Menu Key, Power Button, Search Key, Volume Up, Volume Down";
		}

		try {
			m_testParam2 = jsonObject.getBoolean("testParam02");
		} catch (Exception e) {
			// By default the test stops at the first failure.
			m_testParam2 = true;
		}

		try { 
			String instruction = jsonObject.getString("testParam04");
			buttomIns.setText(instruction);
		}catch (Exception exception){
			buttomIns.setText("Select from the below if pressing the button does not work");
		}

		try { 
			String fail_text = jsonObject.getString("testParam05");
			fail.setText(fail_text);
		}catch (Exception e){
			fail.setText("Fail");
		}
		
		try { 
			String noButton = jsonObject.getString("testParam06");
			skip.setText(noButton);
		}catch (Exception e){
			skip.setText("No button");
		}

		String buttonsOrderStr;
		try  {
			buttonsOrderStr = jsonObject.getString("testParam07");
		}
		catch(Exception e)
		{
			// The default order matches the default labels position by position: 7 Home, 3 Camera,
			// 0 Back, 6 Recent App, 4 Menu, 8 Power, 5 Search, 1 Volume Up, 2 Volume Down.
			buttonsOrderStr = "7,3,0,6,4,8,5,1,2";
		}

		// Split into at most ten pieces; an entry that is not a number throws
		// NumberFormatException out of this method.
		String[] split = buttonsOrderStr.split(",", 0xa);
		this.buttonsOrder = new int[split.length];
		for (int i = 0; i < split.length; i++)
		{
			this.buttonsOrder[i] = Integer.parseInt(split[i]);
		}
		this.keysArray = this.m_testParam1.split(", ", 0xa);

		// The step count comes from the label list, and all four state arrays are sized to it.
		this.NUMBER_OF_MAX_PRESSED_BUTTONS = this.keysArray.length;
		this.missedKeys = new boolean[NUMBER_OF_MAX_PRESSED_BUTTONS];
		this.missedKeysAuto = new boolean[NUMBER_OF_MAX_PRESSED_BUTTONS];
		this.failedKeys = new boolean[NUMBER_OF_MAX_PRESSED_BUTTONS];
		this.keyPressed = new boolean[NUMBER_OF_MAX_PRESSED_BUTTONS];

		// The missing-button count must be known before the first updateUI call, which divides
		// progress by remainButtons.
		remainButtons = NUMBER_OF_MAX_PRESSED_BUTTONS - checkTheNoButtons(); 
		
		this.updateInstruction();



	}

	//------------------------------------------------------------------------------------------------------------
	// Internal On Test Cancel should be overloaded
	@Override
	public void internalOnTestCancel()
	{
		// Unregisters the power receiver and stops the timeout before reporting the abort with
		// m_cancelMsg and closing.
		ctx.unregisterReceiver(this.powerButtonReceiver);
		if ( timer != null) timer.shutdownNow();
		this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));	
		this.finish();		
	}

	//************************************************************************************************************
	// Test done 
	//************************************************************************************************************
	@Override
	public void internalTestDone(boolean pass, boolean timedout)
	{


		if (terminated) {
			return;
		}
		this.terminated = true;

		// Set before reporting so onRestart does not finish the test a second time.
		m_bIsOnPauseCalledAfterTestDone = true;
		String notKeyPressed="";

		if(pass == false)
		{
			// The list is built for every failure, but it is used only in the non-timeout branch
			// below.
			notKeyPressed=NotPressedButtons(failedKeys);

			if(timedout == true)
			{
				this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(timedout? "Timeout":"Test Failed"));
			}

		}

		if(pass == true)
		{ 
			this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
			
	} else if (!timedout) {
		// Drops the trailing ", " left by NotPressedButtons.
		if (notKeyPressed.endsWith(", ")) {
			notKeyPressed = notKeyPressed.substring(0,notKeyPressed.length()-2); 
		}
		this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason("Test Failed buttons not pressed: "+notKeyPressed));
		}
		
		// Cleanup runs for pass, fail and timeout alike.
		if ( timer != null) timer.shutdownNow();
		ctx.unregisterReceiver(this.powerButtonReceiver);
		this.finish();

	}// end of testDone

	/**
	 * Records a press of a button that is not the current step: every later position with that
	 * code not yet pressed is marked, announced in a toast and counted, so updateInstruction skips
	 * it when the walk gets there. Example: default order at the Home step, Volume Down marks
	 * position 8.
	 */
	public void checkedButton(int params) {
		for(int index=numOfCurrentButton; index < keyPressed.length; index++){
			if(params==buttonsOrder[index]){
				if(!keyPressed[index]){
					keyPressed[index] = true;
					if (toast != null)
						toast.cancel();
					toast =	Toast.makeText(ctx, "Pressing the "+keysArray[index]+" was recognized", Toast.LENGTH_SHORT);
					toast.show();
					updateUI();
				}
			}
		}
	}





	/**
	 * m_wakelock is replaced on each handled screen-off, so only the latest lock is released here.
	 */
	public void finishWakeLocker() {
		if(m_wakelock != null) 
			m_wakelock.release();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// deviceImage is set only by internalOnTestStart, so gaining focus before the test starts
		// closes the activity.
		if (deviceImage == null) {
			finish();
		}
		if(hasFocus){
			Point size = new Point();
			// Display.getSize needs API 13; the picture is made square at a quarter of the screen
			// height, e.g. 480 px on a display 1920 px tall.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
				getWindowManager().getDefaultDisplay().getSize(size);
				int newImageSize = (int) (size.y * 0.25);
				if (deviceImage != null) {
					deviceImage.getLayoutParams().height = newImageSize;
					deviceImage.getLayoutParams().width = newImageSize;
				}
			} 
		}
	}

	/**
	 * Click handler for the Fail and No button controls, told apart by the view's tag.
	 */
	public void testResult(View v) {
		if ((v != null)) {
			String s = (String) v.getTag().toString();
			if((s.equals("Fail"))&&(!isTestFinish)){
				failedKeys[numOfCurrentButton] = true;

				// Fail marks the current step and advances, except at the end. With m_testParam2
				// the test ends at once; otherwise updateInstruction moves on and finishes once
				// the index reaches the count.
				if (numOfCurrentButton != NUMBER_OF_MAX_PRESSED_BUTTONS)
					numOfCurrentButton++;
				testFailed = true;
				if (m_testParam2) // finish test on 1st failure
					finishTest();
				else if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS) {
					finishTest();
					isTestFinish = true;
				}
				else {
					
					updateInstruction();
				}
			}

			if((s.equals("noButton"))&&(!isTestFinish)){
				// Example: on the last of nine steps the index becomes 9, which is not above 9, so
				// updateInstruction's end branch calls finishTest.
				missedKeys[numOfCurrentButton] = true;

				numOfCurrentButton++;
				if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS) {
					isTestFinish = true;
					finishTest();
				}
				else
					updateInstruction();
			}			
		}		
	}

	public void OverrideTexts()
	{
		TextView Txt;
		// If the title key is missing, the instructions are skipped too, because both sit in one
		// try.
		try
		{
			Txt =(TextView) findViewById(R.id.physicalButtonkKeyPadHeader);
			Txt.setText(m_jsonTestParams.getString("testTitle")); 

			Txt =(TextView) findViewById(R.id.physicalButtonkeyPadInstuctionsK);
			Txt.setText(m_jsonTestParams.getString("testInstructions")); 
		}
		catch(Exception e){}		
	}
	//------------------------------------------------------------------------------------------------------------
	@Override
	public void InitTestDefaultParams()
	{
		super.InitTestDefaultParams();
		m_testTitleStr        = getString(R.string.keypad_physical_test_header);
		m_testInsturcionsStr  = getString(R.string.keypad_physical_test_instructions);
	}

	// -------------------------
	//  test internal logic
	// -------------------------

	@Override
	public void onUserLeaveHint () {
		super.onUserLeaveHint();
		// Home and recent apps usually reach the activity only as the user leaving it, so leaving
		// while either is the current step counts as that press.
		bTestFinished = false;

		if (buttonsOrder != null) {
			if (buttonsOrder[numOfCurrentButton] == 7 || buttonsOrder[numOfCurrentButton] == 6) {
				keyPressed[numOfCurrentButton] = true;
				numOfCurrentButton++;
				userLeave = true;

			} 

			{
				// Every leave, matched or not, sends the local RestartMe broadcast with this class
				// name under "Activity" and shows a toast that the test will resume.
				Intent intent = new Intent();
				intent.setAction("com.dortatix.mceiotraceagent.RestartMe");
				intent.putExtra("Activity", this.getClass().getName());
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				if (toast != null)
					toast.cancel();
				toast =	Toast.makeText(ctx, "Test will resume shortly", Toast.LENGTH_LONG);	toast.show();
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Until internalOnTestStart has run, buttonsOrder is null and every key is swallowed.
		if (buttonsOrder != null) {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) { 
				// Volume keys advance at their own step or are marked ahead through checkedButton;
				// nothing happens while the current step is already recorded.
				if (!keyPressed[numOfCurrentButton]) {
					if(buttonsOrder[numOfCurrentButton] == 1) {
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					} else {
						checkedButton(1);
					}
				}
			}

			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				if (!keyPressed[numOfCurrentButton]) {
					if(buttonsOrder[numOfCurrentButton] == 2) {

						
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					} else {
						checkedButton(2);
					}
				}
			}

			if( (keyCode == KeyEvent.KEYCODE_BACK) ){
				if(buttonsOrder[numOfCurrentButton] == 0) {
					// Back at its own step but already recorded goes to the default key handling.
					if(keyPressed[numOfCurrentButton]) { 
						return super.onKeyDown(keyCode, event);
					}
					keyPressed[numOfCurrentButton] = true;
					numOfCurrentButton++;
					if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
						finishTest();
					updateInstruction();
				} else {
					checkedButton(0);
				}
			}

			if(keyCode == KeyEvent.KEYCODE_CAMERA){

				if(buttonsOrder[numOfCurrentButton] == 3) {
					keyPressed[numOfCurrentButton] = true;
					numOfCurrentButton++;
					if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
						finishTest();
					updateInstruction();
				} else {
					checkedButton(3);
				}
			}

			if(keyCode == KeyEvent.KEYCODE_HOME){
				if (!keyPressed[numOfCurrentButton]) {
					if (buttonsOrder[numOfCurrentButton] == 7) {
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					}
					// Home and recent apps are never marked ahead of time; returning false leaves
					// the key to the system.
					return false;
				}
			}

			if(keyCode == KeyEvent.KEYCODE_APP_SWITCH ){  // recent apps key

				if (!keyPressed[numOfCurrentButton]) {
					if(buttonsOrder[numOfCurrentButton] == 6) {
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					}
					return false;
				}
			}

			if(keyCode == KeyEvent.KEYCODE_MENU){ 
				if (!keyPressed[numOfCurrentButton]) {
					if(buttonsOrder[numOfCurrentButton] == 4) {
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						// Menu uses >= here and redraws the step even on a mismatched press.
						if(numOfCurrentButton >= NUMBER_OF_MAX_PRESSED_BUTTONS )
							finishTest();
					}
					updateInstruction();
				}
			}

			if(keyCode == KeyEvent.KEYCODE_SEARCH){ 
				if (!keyPressed[numOfCurrentButton]) {
					if(buttonsOrder[numOfCurrentButton] == 5) {
						keyPressed[numOfCurrentButton] = true;
						numOfCurrentButton++;
						if(numOfCurrentButton >= NUMBER_OF_MAX_PRESSED_BUTTONS)
							finishTest();
						updateInstruction();
					} else {
						checkedButton(5);					
						}
				}
			}
			
		// D-pad left works like the Fail control and D-pad right like No button, but without the
		// isTestFinish check.
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) { /// failed
			{
				failedKeys[numOfCurrentButton] = true;

				if (numOfCurrentButton != NUMBER_OF_MAX_PRESSED_BUTTONS)
					numOfCurrentButton++;
				testFailed = true;
				if (m_testParam2) // finish test on 1st failure
					finishTest();
				else if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
					finishTest();
				else
					updateInstruction();
			}


		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {		/// button Missing 

			missedKeys[numOfCurrentButton] = true;

			numOfCurrentButton++;
			if(numOfCurrentButton > NUMBER_OF_MAX_PRESSED_BUTTONS)
				finishTest();
			else
				updateInstruction();
		}
		
		
		}
	
		// Every key not returned earlier is reported as handled.
		return true; 
	}

}
