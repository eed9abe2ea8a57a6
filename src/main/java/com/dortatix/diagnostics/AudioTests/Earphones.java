/*
 * Runs an earphone test. It waits for a headset to be plugged in, records for a set time while
 * showing a countdown, and hands the recording to a second page (Earphones2). After that it asks
 * the user for a pass or fail answer once the headset is unplugged. Two receivers listen to the
 * same headset-plug broadcast: one starts the recording stage on the first plug-in, and the other
 * drives the recording and reacts to unplugging. A static scheduled executor holds the overall
 * timeout; it is replaced when the recording stage starts and stopped before the user is asked,
 * and an alert timer then limits the answer. The three ending methods each call cleanUp, restore
 * the music volume saved at start, report one result and finish the activity.
 */
package com.dortatix.diagnostics.AudioTests;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.AudioTests.AudioUtils.AudioRecorder;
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

import unnamed.SvgResource;

public class Earphones extends TestLibraryActivity implements DiagnosticsInterface {

	// members for start test
	private boolean recordingnotendede = false;
	public ImageView audiospeakericon;
	public AudioRecorder m_audioRecorder = null;

	/**
	 * Last headset-plug intent seen by m_headsetRecorder; testTimer reads its state extra to learn
	 * whether the headset is already out when recording ends.
	 */
	private Intent intentPlugIn;
	private Activity ctx;
	public TextView header;
	public TextView instructions;

	/**
	 * Set when recording begins. Before that, m_headsetRecorder ignores an unplug; after it, an
	 * early unplug fails the test.
	 */
	public boolean startrecord = false;
	public JSONObject params;

	/**
	 * Runs the countdown loop. It is created in testStart, so it must exist before
	 * m_headsetRecorder handles a plug-in.
	 */
	private ScheduledExecutorService timerUiThread = null;

	private ScheduledExecutorService startRecording;
	/**
	 * Recording length in milliseconds: testParam01 seconds times 1000, or 10000 by default.
	 */
	private long m_timeToRecord;
	public RecordingActivity recordingActivity;
	private double originalPercent;
	/**
	 * volumeLevel is the requested music volume as a percent of maxLevel; originalVolume is the
	 * index saved at start and written back by each ending path.
	 */
	private int volumeLevel, maxLevel, originalVolume;
	private boolean volumeIncrease;
	private AudioManager m_AudioManager;
	/**
	 * Overall test timeout. It is static, so all instances share it; cleanUp nulls it after
	 * shutdown.
	 */
	private static ScheduledExecutorService timer;
	private boolean m_bShowBottomToolbar;
	private Object m_testInstructions1;
	private int sessionId;

	/**
	 * Initialize default parameters and set them in m_testDefaultParams
	 */
	@Override
	public void InitTestDefaultParams() {
		// The default timeout is 40 seconds, and internalOnTestStart falls back to the same value
		// when the parameter is missing.
		super.InitTestDefaultParams();
		m_testTitleStr = getString(R.string.Earphones3_test_header);
		m_testInstructions1 = getString(R.string.Earphones3_test_instructions);
		m_testTimeout = 40;
	}

	private ScheduledExecutorService alertTimer;
	private SvgResource imageSvgDisconnect;
	private String disconnectInstructions;

	/**
	 * Override some of the testDefaultParams
	 *
	 * @param jsonOverrideParams
	 */
	@Override
	public void OverrideTestDefaultParams(JSONObject jsonOverrideParams) {
		super.OverrideTestDefaultParams(jsonOverrideParams);
		initTestKey("testInstructions01", jsonOverrideParams);
		// parameters from the showBottomToolbar flag and menu.
		m_bShowBottomToolbar = jsonOverrideParams.optBoolean(
				"showBottomToolbar", false);
	}

	/**
	 * Set the displayed test title and initial instructions, from test
	 * parameters (or set the defaults)
	 */
	public void OverrideTexts() {
		// Each setText is tried in turn. If the title succeeds but testInstructions01 is missing,
		// the fallback keeps the title already shown and fills only the still-empty instructions
		// view.
		try {
			header.setText(m_jsonTestParams.getString("testTitle"));
			instructions.setText(m_jsonTestParams
					.getString("testInstructions01"));
		} catch (Exception ex) {
			// something went wrong, use defaults
			if (header.getText().equals(""))
				header.setText(m_testTitleStr);
			if (instructions.getText().equals(""))
				instructions.setText(m_testInsturcionsStr);
		}
	}

	/**
	 * library activity to call super
	 */
	@Override
	public void internalOnTestCancel() {
		// Cancel passes true to cleanUp so the recorder is closed in abort mode; the other ending
		// paths pass false.
		cleanUp(true);
		// Writes back the volume captured in internalOnTestStart, undoing the change to
		// volumeLevel.
		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				originalVolume, 0);
		this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
				.result(DiagnosticsResultBuilder.Results.ABORTED).reason(
						m_cancelMsg));
		audioclosed = false;
		ctx.finish();

	}

	/**
	 * library activity to call super
	 */
	@Override
	public void onTestCancelBackKey() {
		// m_cancelMsg becomes the reason in the ABORTED result built by internalOnTestCancel.
		m_cancelMsg = "Back key pressed";
		onTestCancel();

	}

	/**
	 * Unregister the receivers, stop the timers and the recorder
	 */
	private void cleanUp(boolean bAbort) {

		// unregister for the broadcast of headPhones
		try {
			// Each unregister has its own try because a receiver may not be registered;
			// m_headsetDetector, for one, removes itself on the first plug-in.
			ctx.unregisterReceiver(m_headsetRecorder);
		} catch (IllegalArgumentException e) {
		}
		try {
			ctx.unregisterReceiver(m_headsetDetector);
		} catch (IllegalArgumentException e) {
		}

		try {
			localBroadcastManager
					.unregisterReceiver(secondActivityClosedBroadcaster);
		} catch (IllegalArgumentException e) {
		}
		// cancel test timeout
		if (timer != null) {
			// Nulled after shutdown, so a later check here skips it.
			timer.shutdownNow();
			timer = null;
		}
		// cancel alert timeout
		if (alertTimer != null) {
			alertTimer.shutdownNow();
		}
		// this is how I close earphones2 activity in case test failed due to
		// timeout
		if (bIsSecondActivityOpened) {

			Earphones2.CloseEarphones2();
		}
		if (startRecording != null) {
			startRecording.shutdownNow();
		}
		if (m_audioRecorder != null) {
			// Stopped before close. close gets bAbort (true from cancel, false from the ending
			// paths), and any failure from it is ignored.
			m_audioRecorder.stop();
			try {
				m_audioRecorder.close(bAbort);
			} catch (Exception e) {

			}
		}

		if (timerUiThread != null) {
			// shutdownNow interrupts the countdown loop, which sees the interrupt and returns.
			timerUiThread.shutdownNow();
			timerUiThread = null;
		}
		m_bIsOnPauseCalledAfterTestDone = true;

		m_audioRecorder = null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.dortatix.diagnostics.TestLibraryActivity#internalOnTestStart(org.json.
	 * JSONObject)
	 */
	@Override
	public void internalOnTestStart(JSONObject jsonParams) {
		// Keeps the raw parameters; testStart later reads testInstructions02 and 03 from them.
		params = jsonParams;

		// init all JSON with default parameters
		this.InitTestDefaultParams();
		// override test specific parameters
		this.OverrideTestDefaultParams(jsonParams);
		// and minimal text requirements
		this.OverrideTexts();

		// ACTION_HEADSET_PLUG is a sticky broadcast, so both receivers registered below get the
		// current state as soon as they register. A headset that is already plugged in starts the
		// recording stage at once.
		alertTimer = null;

		// detect the headset being plugged in
		this.ctx.registerReceiver(m_headsetDetector, new IntentFilter(
				Intent.ACTION_HEADSET_PLUG));

		/**
		 * register for the broadcast of headPhones for checking if a headphone
		 * are plugIn or not
		 **/
		this.ctx.registerReceiver(m_headsetRecorder, new IntentFilter(
				Intent.ACTION_HEADSET_PLUG));
		// The second page sends cancelSecondPage locally; it ends the test as aborted through
		// TestDoneFromSecondActivity.
		localBroadcastManager.registerReceiver(
				secondActivityClosedBroadcaster, new IntentFilter(
						"cancelSecondPage"));

		Earphones.secondCtx = null;
		// Start of the elapsed-time clock; m_headsetDetector turns the gap until plug-in into
		// seconds.
		startTime = System.currentTimeMillis();
		timer = Executors.newSingleThreadScheduledExecutor();

		m_bIsOnPauseCalledAfterTestDone = false;
		try {
			// The timeout parameter is in seconds; if it is missing or not an int, 40 seconds is
			// used.
			timer.schedule(testRunnable,
					m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);

		} catch (Exception e) {
			timer.schedule(testRunnable, 40, TimeUnit.SECONDS);
		}

		try {
			volumeLevel = m_jsonTestParams.getInt("volumeLevel");
		} catch (JSONException e) {
			// nothing to do, keep the default params
			volumeLevel = 100;
		}

		try {
			volumeIncrease = m_jsonTestParams.getBoolean("volumeIncrease");
		} catch (JSONException e) {
			// nothing to do, keep the default params
			volumeIncrease = true;
		}

		// Saved before any change so each ending path can write it back.
		originalVolume = m_AudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		maxLevel = m_AudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		if (volumeIncrease) {
			// Integer division happens before the double store. For example, originalVolume 7 of
			// maxLevel 15 gives 700/15 = 46, and volumeLevel 100 gives newVol 100*15/100 = 15, the
			// top index.
			originalPercent = originalVolume * 100 / maxLevel;
			if (originalPercent != volumeLevel) {
				double newVol = volumeLevel * maxLevel / 100;

				m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						(int) newVol, 0);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.dortatix.diagnostics.TestLibraryActivity#internalTestDone(java.lang.boolean
	 *, java.lang.boolean)
	 */
	@Override
	public void internalTestDone(boolean fPassed, boolean fTimeout) {

		// clean up
		cleanUp(false);

		// cleanUp(false) runs first, so timers, receivers and the recorder are stopped before the
		// result is sent.
		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				originalVolume, 0);

		// send results
		if (fPassed) {
			this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.PASS).reason(
							"Test Success"));
		} else {
			// fTimeout only picks the reason text; a timeout is still a FAIL result.
			this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.FAIL).reason(
							fTimeout ? "Timeout" : "Test Failed"));
		}
		// -1 marks that no countdown is active.
		timetonow = -1;
		// stop record before file is saved
		if (m_audioRecorder != null && audioclosed == false) {
			m_audioRecorder.stop();
			// destroy to avoid locking mic
			try {
				m_audioRecorder.close(true);
			} catch (Exception e) {

			}
			m_audioRecorder = null;
		}

		// Runs whatever bIsSecondActivityOpened says, so the second page is closed on every
		// result.
		Earphones2.CloseEarphones2();
		// finish activity
		ctx.finish();
	}

	private boolean audioclosed = false;

	private long timetonow;
	public LocalBroadcastManager localBroadcastManager;

	public TextView recordingTimerText;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic);
		// localBroadcastManager and m_AudioManager are set here and used by internalOnTestStart,
		// so onCreate has to run first.
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		m_AudioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		ctx = this;
		header = (TextView) findViewById(R.id.generic_text_header);
		instructions = (TextView) findViewById(R.id.generic_text_instructions);

		audiospeakericon = (ImageView) findViewById(R.id.generic_icon);
		earphonesimage = (ImageView) findViewById(R.id.generic_image_full);

		recordingTimerText = (TextView) findViewById(R.id.generic_recording_timer);
		// Hidden until initActivity starts the recording stage.
		recordingTimerText.setVisibility(View.INVISIBLE);
		Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		header.setTypeface(tf);

		// A missing image is only logged; the test goes on without it.
		try {
			SvgResource iconAudio = m_ResourceLoader
					.GetSVGResourceFromDevice("iconaudio.svg");
			audiospeakericon.setImageDrawable(iconAudio.getDrawable());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SvgResource earphonesConnect = m_ResourceLoader
					.GetSVGResourceFromDevice("HW_Audio_Earphones_Connect.svg");
			earphonesimage.setImageDrawable(earphonesConnect.getDrawable());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// setLayerType exists from API 11; the SVG drawables are drawn with software layers.
		if (Build.VERSION.SDK_INT >= 11) {
			audiospeakericon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			earphonesimage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// create the recording helper
		recordingActivity = new RecordingActivity();
		// tell the diagnostics driver we are ready
		this.mDiagnosticsProxy.ready();
	}

	/**
	 * Click on back key
	 */
	@Override
	public void onBackPressed() {

		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	/**
	 * Runs when the overall timeout from internalOnTestStart elapses, ending the test as failed
	 * with timeout.
	 */
	private Runnable testRunnable = new MCERunnable(mThrowableHandler) {
		@Override
		public void mce_run() {
			TestDone(false, true);
		}
	};

	/**
	 * Inner class which starts the recording
	 *
	 **/
	public class RecordingActivity {

		/**
		 * A plain helper class, not an Android activity. It holds the recording-stage state and
		 * uses the outer activity's views, parameters and timers.
		 */
		public RecordingActivity() {
			super();
		}

		private final int m_timeToStartRecording = 0000;
		/**
		 * Seconds left of the overall timeout once the recording stage starts.
		 */
		private int timeout;
		/**
		 * True when the launching intent carries secondMic; it picks the second set of header and
		 * instruction strings.
		 */
		private boolean m_bSecondEarphone;
		public boolean performingRecord = false;

		/**
		 * Seconds elapsed before plug-in, taken from the launching intent's CurrentTime extra.
		 */
		private long CurrentTime;
		public boolean bIsSecondActivityOpened = false;

		/**
		 * runnable run when the recording finishes, that updates the second
		 * page and asks for the test result
		 */
		private Runnable testTimer = new MCERunnable(mThrowableHandler) {
			// Registered as the recorder's finish callback. Its work is posted to the main looper
			// because it updates the second page and may open the question dialog.
			@Override
			public void mce_run() {
				new Handler(Looper.getMainLooper()).post(new MCERunnable(
						mThrowableHandler) {
					@Override
					public void mce_run() {
						Earphones2.updateUI(disconnectInstructions,
								imageSvgDisconnect);
						// If the last plug broadcast already reported the headset out, no unplug
						// will follow, so the question is asked now; otherwise m_headsetRecorder
						// asks when the unplug arrives.
						if (intentPlugIn.getIntExtra("state", 0) != 1) {
							DisplayTestMessage(true);
							Earphones2.bHomeButtonPressed = false;

						}
					}
				});

			}
		};
		/**
		 * for the alerts.
		 */
		public Runnable testRunnable = new MCERunnable(mThrowableHandler) {
			// Scheduled twice: by testStart as the shortened overall timeout, and by
			// DisplayTestMessage as the answer timeout. Either way the test fails with timeout.
			@Override
			public void mce_run() {
				TestDone(false, true);
			}
		};

		/**
		 * display Message after recording is finished
		 *
		 * @param fBRes if true, ask the user for the result
		 */
		private void DisplayTestMessage(final boolean fBRes) {
			new Handler(Looper.getMainLooper()).post(new MCERunnable(
					mThrowableHandler) {
				@Override
				public void mce_run() {
					// Both callers pass true; false does nothing.
					if (fBRes) {

						// If passKey, failKey, askTitle, askDescription or alertTimeout is
						// missing, a JSONException is caught below and the rest of this step is
						// skipped.
						try {
							// passKey and failKey are quoted as JSON strings, so any caption text
							// parses.
							// Button id "1" means pass and id "2" means fail.
							JSONArray buttons = new JSONArray(
									"[{\"caption\" : "
											+ JSONObject.quote(m_jsonTestParams
													.getString("passKey"))
											+ ", \"id\" : \"1\"},"
											+ "{\"caption\" :"
											+ JSONObject.quote(m_jsonTestParams
													.getString("failKey"))
											+ ", \"id\" : \"2\"}]");

							final ResponseCallback mResponseCallback = new ResponseCallback() {

								@Override
								public void onResponse(JSONObject json_result) {

									// An id that is missing or not a number becomes 0 and counts
									// as fail; only id 1 passes.
									int n_button_id = 0;
									try {
										n_button_id = Integer
												.parseInt(json_result
														.getString("id"));
									} catch (Exception e) {
										n_button_id = 0;
									}

									boolean fIsPass = (n_button_id == 1) ? true
											: false;
									TestDone(fIsPass, false);
								}

							};
							// This is the outer static timer. The overall timeout stops here, and
							// from now on only alertTimer limits the wait for an answer.
							timer.shutdownNow();
							mDiagnosticsProxy
									.askUser(
											m_jsonTestParams
													.getString("askTitle"),
											m_jsonTestParams
													.getString("askDescription"),
											"normal", buttons,
											mResponseCallback, secondCtx);

							// After alertTimeout seconds (for example 10), the inner testRunnable
							// fails the test with timeout.
							alertTimer = Executors
									.newSingleThreadScheduledExecutor();
							alertTimer
									.schedule(
											testRunnable,
											m_jsonTestParams
													.getInt("alertTimeout"),
											TimeUnit.SECONDS);

						} catch (Exception e) {
						}
					}

				}
			});

		}

		/**
		 * initiate Activity when first time is call
		 */
		@SuppressWarnings("deprecation")
		private void initActivity() {
			// Called once, from m_headsetDetector on the first plug-in. Elapsed time and the
			// second-microphone flag come from the launching intent's extras.
			CurrentTime = Earphones.this.getIntent().getExtras()
					.getLong("CurrentTime");
			m_bSecondEarphone = Earphones.this.getIntent().getExtras()
					.getBoolean("secondMic", false);
			// The countdown text is shown and the image switches to the recording picture before
			// testStart arms the timers.
			recordingTimerText.setVisibility(View.VISIBLE);

			try {
				SvgResource iconAudio = m_ResourceLoader
						.GetSVGResourceFromDevice("iconaudio.svg");
				audiospeakericon.setImageDrawable(iconAudio.getDrawable());
			} catch (Exception e) {
			}

			try {
				SvgResource earphonesRecord = m_ResourceLoader
						.GetSVGResourceFromDevice("HW_Audio_Earphones_Record.svg");
				earphonesimage.setImageDrawable(earphonesRecord.getDrawable());
			} catch (Exception e) {
			}

			testStart();
		}

		private void testStart() {
			m_testTitleStr = getString(this.m_bSecondEarphone ? R.string.microphone_test_header2
					: R.string.Earphones_test_header);

			m_testInsturcionsStr = getString(this.m_bSecondEarphone ? R.string.Earphones2_test_instructions
					: R.string.Earphones_test_instructions);

			m_testAskTitle = getString(this.m_bSecondEarphone ? R.string.earphones2_test_askHeader
					: R.string.earphones2_test_askHeader);

			m_testDescriptionStr = getString(R.string.earphones_test_description);

			m_testParam1 = 10;

			m_testParam2 = true;

			m_testTimeout = 40;

			m_alertTimeout = 10;

			try {
				// params holds the caller's raw JSON. Its <br/> tags become newlines before the
				// text is stored in m_jsonTestParams for the instructions view and the recorder.
				if (params.has("testInstructions02")) {
					String tmp = params.getString("testInstructions02")
							.replaceAll("<br/>", "\n");
					m_jsonTestParams.put("testInstructions02", tmp);
				} else {
					m_jsonTestParams.put("testInstructions02",
							m_testInsturcionsStr);
				}
				if (params.has("testInstructions03")) {
					String tmp = params.getString("testInstructions03")
							.replaceAll("<br/>", "\n");
					m_jsonTestParams.put("testInstructions03", tmp);
				} else {
					m_jsonTestParams
							.put("testInstructions03",
									"Playing the recorded sound.\nPlease listen through the earphones.\nNote: Increase volume if needed.");
				}
			} catch (Exception e) {
			}

			try {
				// testInstructions04 is the text testTimer shows on the second page after
				// recording; a string resource is used when it is absent.
				disconnectInstructions = m_jsonTestParams
						.getString("testInstructions04");

			} catch (JSONException e) {
				disconnectInstructions = getString(R.string.Earphones_test_instructions_disconnect);
			}
			try {
				imageSvgDisconnect = m_ResourceLoader
						.GetSVGResourceFromDevice("HW_Audio_Earphones_Disconnect.svg");
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				header.setText(m_jsonTestParams.getString("testTitle"));
				instructions.setText(m_jsonTestParams
						.getString("testInstructions02"));
			} catch (Exception e) {
			}

			// Fresh executors each time the stage starts. The previous timeout is shut down first,
			// so only one overall timeout stays armed.
			timerUiThread = Executors.newSingleThreadScheduledExecutor();
			if (timer != null) {
				timer.shutdownNow();
			}
			timer = Executors.newSingleThreadScheduledExecutor();
			// Resets the unplug handling and countdown state to not recording yet.
			performingRecord = false;
			bIsSecondActivityOpened = false;
			startrecord = false;
			audioclosed = false;
			timetonow = -1;
			startRecording = Executors.newSingleThreadScheduledExecutor();

			try {
				// The timeout is cut by time already spent: timeout 40 with CurrentTime 12
				// schedules 28 seconds. On any parameter error, both values fall back to 10000 ms
				// and 40 minus CurrentTime.
				m_timeToRecord = m_jsonTestParams.getInt("testParam01") * 1000;
				timeout = m_jsonTestParams.getInt("timeout") - (int) CurrentTime;
				timer.schedule(testRunnable, timeout, TimeUnit.SECONDS);

			} catch (Exception e) {
				m_timeToRecord = 10000;
				timeout = 40 - (int) CurrentTime;
				timer.schedule(testRunnable, timeout, TimeUnit.SECONDS);

			}

		}

		/**
		 * start recording and call testTimer when the recording finishes
		 */
		public void startRecording() {
			// From here an unplug counts: m_headsetRecorder fails the test unless the countdown
			// has reached 0.
			startrecord = true;
			recordingnotendede = false;

			try {
				// The recorder gets the length in ms, the second page class, and the title and
				// testInstructions03 text to show there.
				m_audioRecorder = new AudioRecorder(
						m_jsonTestParams.getInt("testParam01") * 1000, false,
						ctx, Earphones2.class, m_jsonTestParams
								.getString("testTitle"), m_jsonTestParams
								.getString("testInstructions03"),
						mThrowableHandler, m_bShowBottomToolbar);
				performingRecord = true;
				m_audioRecorder.record();
				// Set after record() starts; testTimer then runs when the recording ends.
				m_audioRecorder.onFinish(testTimer);
			} catch (Exception e) {
			}

		}

	}

	/**
	 * Home key detection
	 */
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();

		// Calls onPause directly so that leaving by Home goes through the same handling; the flag
		// is set afterwards.
		onPause(); // HOME button detection by onPause
		isOnUserLeaveHintCalled = true;
	}

	/**
	 * headset Detector runnable
	 */
	private BroadcastReceiver m_headsetDetector = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Default 0 treats a broadcast without state as unplugged; only 1 starts the stage.
			int state = intent.getIntExtra("state", 0);

			if (state == 1) {// The headset has been plugged
				try {

					// Unregisters itself so later plug-ins reach only m_headsetRecorder and
					// initActivity runs once.
					ctx.unregisterReceiver(m_headsetDetector);

				} catch (IllegalArgumentException e) {

				}

				// Whole seconds from test start to plug-in; for example, 12500 ms gives 12.
				CurrentTime = (System.currentTimeMillis() - startTime) / 1000;

				recordingActivity.initActivity();

			}

		}
	};

	public ImageView earphonesimage;
	public static boolean bIsSecondActivityOpened = false;
	public static Context secondCtx;
	private long CurrentTime;
	private long startTime;

	/**
	 * headset Recording runnable: when headset there is recording if headset is
	 * lost the record is stopped and it will be message of disconnection
	 */
	private BroadcastReceiver m_headsetRecorder = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Handles every plug and unplug during the test, including the sticky current state
			// delivered right after registration.
			intentPlugIn = intent;
			// Shows the full length before the countdown starts; for example, 10000 ms shows 10.
			recordingTimerText.setText(String.valueOf(m_timeToRecord / 1000));
			final long recordStart = System.currentTimeMillis();
			if (intent.getIntExtra("state", 0) == 1) {

				// The countdown runs on timerUiThread with no delay, while recording starts on
				// this thread right after scheduling.
				timerUiThread.schedule(new MCERunnable(mThrowableHandler) {
					@Override
					public void mce_run() {

						// set the volume to the requested level
						if (volumeIncrease) {
							// The volume is set again on plug-in, using the same integer math as
							// internalOnTestStart.
							originalPercent = originalVolume * 100 / maxLevel;
							if (originalPercent != volumeLevel) {
								double newVol = volumeLevel * maxLevel / 100;

								m_AudioManager.setStreamVolume(
										AudioManager.STREAM_MUSIC,
										(int) newVol, 0);
							}
						}

						// Each pass sleeps 1 s, then posts the remaining seconds measured before
						// that sleep; with m_timeToRecord 10000 and 3000 ms passed, it shows 7.
						long signalTimePassed = System.currentTimeMillis()
								- recordStart;

						// show timer
						while (signalTimePassed < m_timeToRecord
								&& !(Thread.currentThread().isInterrupted())) {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
								// Sets the interrupt flag again, since the exception cleared it,
								// then ends the loop.
								Thread.currentThread().interrupt();
								return;
							}
							// Copied to a final local so the posted runnable can capture it.
							final long signalTimePassed2 = signalTimePassed;
							runOnUiThread(new MCERunnable(mThrowableHandler) {
								@Override
								public void mce_run() {
									recordingTimerText
											.setText(String
													.valueOf((m_timeToRecord - signalTimePassed2) / 1000));
									// timetonow is written only on the UI thread. Once it reaches
									// 0, an unplug leads to the result question instead of a
									// failure.
									timetonow = ((m_timeToRecord - signalTimePassed2) / 1000);
								}
							});

							signalTimePassed = System.currentTimeMillis()
									- recordStart;
							recordingnotendede = true;

						}// while

					}
				}, 0, TimeUnit.SECONDS);

				recordingActivity.startRecording();

			} else {

				// An unplug before recording starts does nothing. During the countdown (timetonow
				// not 0, including the initial -1), it fails the test.
				if (intent.getIntExtra("state", 0) != 1) {
					if (startrecord && timetonow != 0) {
						TestDone(false, false);
						return;

					}
				}
				if (intent.getIntExtra("state", 0) != 1 && startrecord
						&& timetonow == 0) {
					// The recorder is stopped and closed with true before the question is asked; a
					// failure on close is ignored.
					if (m_audioRecorder != null) {
						m_audioRecorder.stop();
						// destroy to avoid locking mic
						try {
							m_audioRecorder.close(true);
						} catch (Exception e) {
						}

					}
					recordingActivity.DisplayTestMessage(true);

				}

			}

		}

	};

	/**
	 * the listener for broadcast from second activity
	 */
	private BroadcastReceiver secondActivityClosedBroadcaster = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Runs on the local cancelSecondPage broadcast from the second page.
			TestDoneFromSecondActivity();

		}
	};

	/**
	 * Same sequence as internalTestDone, but it always reports ABORTED with the back-key reason.
	 */
	public void TestDoneFromSecondActivity() {
		// clean up
		cleanUp(false);
		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				originalVolume, 0);
		// send results

		this.mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
				.result(DiagnosticsResultBuilder.Results.ABORTED).reason(
						"Back key pressed"));

		// stop record before file is saved
		if (m_audioRecorder != null && audioclosed == false) {
			m_audioRecorder.stop();
			// destroy to avoid locking mic
			try {
				m_audioRecorder.close(true);
			} catch (Exception e) {

			}
			m_audioRecorder = null;
		}

		Earphones2.CloseEarphones2();
		// finish activity
		ctx.finish();

	}
}
