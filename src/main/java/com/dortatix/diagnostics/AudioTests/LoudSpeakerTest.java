/*
 * Runs a loudspeaker check as a diagnostics activity. onCreate sets up the views and the audio
 * service, then signals readiness. internalOnTestStart loads a looping sound, routes audio to the
 * speakerphone in call mode and may set the music volume. One executor starts playback at once;
 * after the play time another stops it, restores the routing and asks the user on the main thread
 * whether they heard it. A timeout ends the test as a failure. It first covers the whole run and
 * is then replaced by an answer timeout once the question shows; every end path reports a result,
 * restores the volume, stops the timers and finishes.
 */
package com.dortatix.diagnostics.AudioTests;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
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

import unnamed.SvgResource;

public class LoudSpeakerTest extends TestLibraryActivity implements
		DiagnosticsInterface {

	/**
	 * Set true only after internalOnTestStart has saved and changed the mode and speakerphone
	 * state; SpeakerTest restores those saved values only when it is set.
	 */
	private boolean m_bSettingsChanged = false;
	private int m_nStartMode = AudioManager.MODE_NORMAL;
	private boolean m_bSpeakerOn = false;
	private TextView header;
	private MediaPlayer m_player;
	private AudioManager audioManager;
	private final int m_timeToSpeakerTesting = 0;
	private int m_maxNumOfSpeakerTimes;
	/**
	 * Overall test timeout; created anew on each start, and shut down when the question appears or
	 * the test ends.
	 */
	private static ScheduledExecutorService timer;
	/**
	 * Created once per class and shared by all instances; no end path here shuts it down, so it
	 * stays usable across runs.
	 */
	private static ScheduledExecutorService startSound = Executors.newSingleThreadScheduledExecutor();
	private static ScheduledExecutorService stopSoundAndDisplayMsg;
	private TextView mTextStatus;
	public ScrollView mScrollView;
	private double originalPercent;
	/**
	 * Music volume captured at start and written back on both the done and cancel paths.
	 */
	private int originalVolume;
	private int maxLevel;
	private int volumeLevel;
	private boolean volumeIncrease;
	/**
	 * Stays null until the question is shown, so the end paths check it before shutting it down.
	 */
	private static ScheduledExecutorService alertTimer;
	/**
	 * Static so the executor-run runnables can reach the activity; it is also the context passed
	 * to askUser.
	 */
	private static Context ctx;
	private int m_timeToPlaySound;

	// Timeout scheduledExecutor is using this runnable.
	private Runnable testCancel = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			// Reached from either timer, so any timeout is reported as a failure with the timeout
			// flag.
			TestDone(false, true);
		}
	};

	// This runnable is being executed after several seconds, when we expect
	// speaker to be turned off.
	// In this runnable we also stopping timeout timer.
	private Runnable displayMsgRunnable = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			// Sound is stopped and routing restored before the question is posted, so the user
			// answers after the sound has ended.
			SpeakerTest(ctx, false);
			DisplayTestMessage(true);
		}
	};

	// Starts the sound and schedules displayMsgRunnable once the play time
	// has passed.
	private Runnable startSoundRunnable = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			SpeakerTest(ctx, true);
			// Integer division drops the remainder: 15000 ms gives 15 s, 2500 gives 2 s, and
			// anything under 1000 gives 0 so the stop runs at once.
			stopSoundAndDisplayMsg.schedule(displayMsgRunnable,
					m_timeToPlaySound / 1000, TimeUnit.SECONDS);
		}
	};

	private void DisplayTestMessage(boolean fBRes) {

		// Called from an executor thread, so the prompt work is posted to the main looper instead.
		new Handler(Looper.getMainLooper()).post(new MCERunnable(
				mThrowableHandler) {
			public void mce_run() {

				if (fBRes) {
					try {
						// passKey and failKey are quoted as JSON strings, so any caption text
						// parses.
						JSONArray choices = new JSONArray(
								"[{"
										+ "\"caption\" : "
										+ JSONObject.quote(m_jsonTestParams
												.getString("passKey"))
										+ ", "
										+ "\"id\" : \"1\""
										+ "},"
										+ "{"
										+ "\"caption\" :"
										+ JSONObject.quote(m_jsonTestParams
												.getString("failKey"))
										+ ", "
										+ "\"id\" : \"2\""
										+ "}"
										+ "]");

						ResponseCallback ucb = new ResponseCallback() {
							public void onResponse(JSONObject res) {
								// 1 = aye(pass), 2 = nay(fail)
								int val = 0;
								try {
									val = Integer
											.parseInt(res.getString("id"));
								} catch (Exception e) {

								}
								boolean pass = val == 1;
								TestDone(pass, false);
							}
						};
						// Once the question is up, the overall timeout no longer applies; only
						// alertTimeout seconds bound the answer.
						timer.shutdownNow();
						alertTimer = Executors
								.newSingleThreadScheduledExecutor();
						alertTimer.schedule(testCancel,
								m_jsonTestParams.getInt("alertTimeout"),
								TimeUnit.SECONDS);
						// askDescription is a format string that receives m_maxNumOfSpeakerTimes,
						// which start always sets to 1.
						mDiagnosticsProxy.askUser(
								m_jsonTestParams.getString("askTitle"),
								String.format(
										m_jsonTestParams
												.getString("askDescription"),
										m_maxNumOfSpeakerTimes), "normal",
								choices, ucb, ctx);
					} catch (Exception e) {

					}
				}
			}
		});

	}

	private void SpeakerTest(Context ctx, boolean bPlay) {
		try {
			if (bPlay) {
				m_player.setLooping(true);
				m_player.start();
			} else {
				// Release makes the player unusable for later starts. Every exception is
				// swallowed, so a second stop call on the same player fails silently.
				m_player.stop();
				m_player.release();
				if (m_bSettingsChanged) {
					if (audioManager != null) {
						audioManager.setSpeakerphoneOn(m_bSpeakerOn);
						audioManager.setMode(m_nStartMode);
					}
				}
				m_ResourceLoader.DeleteSoundFile();

			}
		} catch (Exception e) {

		}
	}

	@Override
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();
		m_testTitleStr =  getString(R.string.loud_speaker_test_header);
		m_testInsturcionsStr =  getString(R.string.loud_speaker_test_instructions);
		m_testAskTitle =  getString(R.string.loud_speaker_test_askHeader);;
		m_testDescriptionStr =  getString(R.string.loud_speaker_test_description);
		m_testParam1 = 1;
		// m_testParam2 holds length of speaker sound test
		m_testParam2 = 15000;

		m_testTimeout = 20;
		m_volumeLevel = 100;
		m_volumeIncrease = true;
	}
	
	public void OverrideTexts() {
		try {
			header.setText(m_jsonTestParams.getString("testTitle"));
			mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
		} catch (Exception e) {
			// Defaults fill only still-empty views, so a title read before the instructions lookup
			// failed is kept.
			if (header.getText().equals("")) {
				header.setText(m_testTitleStr);
			}
			if (mTextStatus.getText().equals("")) {
				mTextStatus.setText(m_testInsturcionsStr);
			}
		}
	}

	@Override
	public void internalOnTestCancel() {
		SpeakerTest(ctx, false);
		m_bIsOnPauseCalledAfterTestDone = true;
		if (alertTimer != null) {
			alertTimer.shutdownNow();
		}
		timer.shutdownNow();
		stopSoundAndDisplayMsg.shutdownNow();
		// Restores the saved music volume, undoing any change made at start.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
			DiagnosticsResultBuilder.Results.ABORTED)
			.reason(m_cancelMsg));
		finish();
	}

	@Override
	public void internalOnTestStart(JSONObject params) {
		InitTestDefaultParams();
		OverrideTestDefaultParams(params);
		OverrideTexts();
		m_bIsOnPauseCalledAfterTestDone = false;
		// The player must exist before startSoundRunnable is scheduled, because that runnable
		// calls start on it.
		m_player = m_ResourceLoader.GetExternalFileMediaPlayer(
				"audiotest_chaser.mp3", getClass().getSimpleName());
		// New executors are needed per run because the end paths call shutdownNow, and a shut-down
		// executor rejects new tasks.
		timer = Executors.newSingleThreadScheduledExecutor();
		stopSoundAndDisplayMsg = Executors.newSingleThreadScheduledExecutor();
		alertTimer = null;
		m_maxNumOfSpeakerTimes = 1;
		
		try {
			// volumeLevel is a percent of the stream maximum, defaulting to 100 when absent.
			volumeLevel = m_jsonTestParams.getInt("volumeLevel");
		} catch (JSONException e) {
			volumeLevel = 100;
		}
		try {
			volumeIncrease = m_jsonTestParams.getBoolean("volumeIncrease");
		} catch (JSONException e) {
			volumeIncrease = true;
		}
		
		// test param 2 holds the time in milliseconds to play the sound.
		try {
			m_timeToPlaySound = m_jsonTestParams.getInt("testParam02");
		} catch (Exception e) {
			m_timeToPlaySound = 15000;
		}
		
		try {
			// Playback is queued with zero delay, while the overall timeout is given in seconds.
			startSound.schedule(startSoundRunnable, 0, TimeUnit.SECONDS);
			timer.schedule(testCancel, m_jsonTestParams.getInt("timeout"),
					TimeUnit.SECONDS);
		} catch (Exception e) {

		}
		// Set speaker mode
		m_nStartMode = audioManager.getMode();
		m_bSpeakerOn = audioManager.isSpeakerphoneOn();
		// The mode and speakerphone state saved just above are what SpeakerTest writes back when
		// it stops.
		audioManager.setMode(AudioManager.MODE_IN_CALL);
		audioManager.setSpeakerphoneOn(true);
		m_bSettingsChanged = true;
		originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		maxLevel = maxVolume;
		if (volumeIncrease) {
			// Integer arithmetic happens before the double conversion: volume 7 of max 15 gives
			// 700 / 15 = 46, not 46.67.
			originalPercent = originalVolume * 100 / maxVolume;
			
			if (originalPercent != volumeLevel) {
				// Example: volumeLevel 50 with max 15 gives 7.5, truncated to 7; volumeLevel 100
				// gives 15.
				double updatedVolume = ((double) (volumeLevel * maxVolume) / 100);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)updatedVolume, 0);
			}
		}
	}

	@Override
	public void internalTestDone(boolean bPass, boolean bTimeOut) {
		m_bIsOnPauseCalledAfterTestDone = true;
		if (bPass) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
				DiagnosticsResultBuilder.Results.PASS)
				.reason("Test Success"));
		} else {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
				DiagnosticsResultBuilder.Results.FAIL)
				.reason(bTimeOut ? "Timeout" : "Test Failed"));
		}

		if (alertTimer != null) {
			alertTimer.shutdownNow();
		}
		// Volume is restored here because the question path ends through this method rather than
		// the cancel path.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
		stopSoundAndDisplayMsg.shutdownNow();
		timer.shutdownNow();
		// The player may already have been stopped by displayMsgRunnable; SpeakerTest swallows the
		// resulting exception.
		SpeakerTest(ctx, false);
		finish();
	}

	@Override
	public void onBackPressed() {
		// m_cancelMsg is the reason that internalOnTestCancel reports with the ABORTED result.
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_generic);

		header = (TextView) findViewById(R.id.generic_text_header);
		Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
		header.setTypeface(tf);

		audioManager = ((AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE));

		mScrollView = (ScrollView) findViewById(R.id.generic_scroll_instructions);
		mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
		try {
			ImageView icon = (ImageView) findViewById(R.id.generic_icon);
			ImageView fullImage = (ImageView) findViewById(R.id.generic_image_full);

			SvgResource iconsvgRes = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");			
			SvgResource svgRes = m_ResourceLoader.GetSVGResourceFromDevice("audioloudSpeaker.svg");
			icon.setImageDrawable(iconsvgRes.toDrawable());
			fullImage.setImageDrawable(svgRes.toDrawable());

			// setLayerType needs API 11; software layers are used for the SVG-backed drawables.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				fullImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		} catch (Exception ex) {

		}
		// ctx is set before ready so it is available once the test starts and the runnables use
		// it.
		ctx = this;
		mDiagnosticsProxy.ready();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}
}
