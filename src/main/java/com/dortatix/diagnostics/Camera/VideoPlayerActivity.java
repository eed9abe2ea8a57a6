/*
 * A diagnostics test activity that plays a video and then asks the user whether it played
 * correctly. onCreate reads cameraType and video_time from the intent extras, stores itself as
 * ctx, reports ready and shows a full-screen VideoView. internalOnTestStart loads the parameters,
 * starts playback of a fixed file and, after video_time seconds, sets video_is_play. A back press
 * after that shows a pass/fail question with an alert timeout, while an earlier one cancels the
 * test. An answer, a timeout or a cancel each shut down both executors, report a result through
 * mDiagnosticsProxy and finish the activity.
 */
package com.dortatix.diagnostics.Camera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.VideoView;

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
import org.json.JSONObject;

public class VideoPlayerActivity extends TestLibraryActivity implements DiagnosticsInterface {
	private Context ctx = null;
	public VideoView video;
	private boolean  video_is_play = false;
	private static ScheduledExecutorService alertTimer;
	private static ScheduledExecutorService video_timer;
	private String cameraType;
	public int video_time = 0;
	private int sessionId;

	@Override
	public void InitTestDefaultParams() {
		super.InitTestDefaultParams();
		m_testDescriptionStr = getString(R.string.camera_video_rear_test_askdescription);
		m_testParam2 = getString(R.string.camera_video_rear_toast2);

		// Only "front" selects the front title, while null or any other value falls back to the
		// rear one.
		if (cameraType != null && cameraType.equals("front")) {

			m_testAskTitle = getString(R.string.camera_video_front_test_askHeader);
		} else {

			m_testAskTitle = getString(R.string.camera_video_rear_test_askHeader);
		}

		// These are defaults only: internalOnTestStart calls OverrideTestDefaultParams right
		// after, so the start JSON can replace them.
		m_testTimeout = 15;
		m_alertTimeout = 10;
	}
	private void DisplayTestMessage(final boolean fBRes) {
		// The question is posted to the main looper so askUser runs on the UI thread, and a false
		// fBRes posts a task that does nothing.
		new Handler(Looper.getMainLooper()).post (new MCERunnable(mThrowableHandler) {

			@Override
			public void mce_run() {
				if(fBRes){
					// If any lookup from m_jsonTestParams throws before the schedule call, the
					// catch below swallows it and no question or timer is set up.
					try {
						

						// passKey and failKey are plain caption texts, quoted here as JSON
						// strings.
						JSONArray answer = new JSONArray("[{\"caption\" : "
								+ JSONObject.quote(m_jsonTestParams.getString("passKey"))
								+ ", \"id\" : \"1\"},{\"caption\" :"
								+ JSONObject.quote(m_jsonTestParams.getString("failKey"))
								+ ", \"id\" : \"2\"}]");

						ResponseCallback callback = new ResponseCallback() {
							@Override
							public void onResponse(JSONObject response) {
								int statusId = 0;
								try {
									// A missing or non-numeric id leaves statusId at 0, which
									// counts as a failure. Only "1" passes, so "2" reports FAIL
									// with reason "Test Failed".
									statusId = Integer.parseInt(response
											.getString("id"));
								} catch (Exception ex) {
								}
								final boolean passed = (statusId == 1);
								TestDone(passed,false);
							}
						};
						// If the user has not answered within alertTimeout seconds, testCancel
						// reports a failure flagged as a timeout.
						alertTimer = Executors.newSingleThreadScheduledExecutor();
						alertTimer.schedule(testCancel, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);

						mDiagnosticsProxy.askUser(
								m_jsonTestParams.getString("askTitle"),
								m_jsonTestParams.getString("askDescription"),
								"normal",
								answer,
								callback,ctx);
					} catch (Exception ex) {

					}
				}
			}
		});
	}
	private Runnable testCancel = new MCERunnable(mThrowableHandler) {
		@Override
		public void mce_run() {
			// The true timeout flag makes internalTestDone use the reason "Timeout" rather than
			// "Test Failed".
			TestDone(false,true);
		}
	};

	public  void internalTestDone(boolean passed,final boolean timeout){
		m_bIsOnPauseCalledAfterTestDone = true;
		// Both timers are shut down first so a pending testCancel or DSP_MSG cannot fire once the
		// result is reported.
		if(alertTimer!=null){
			alertTimer.shutdownNow();
		}
		if(video_timer!=null){
			video_timer.shutdownNow();
		}
		if(passed) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.PASS)
					.reason("Test Success"));
		}
		else{
			DiagnosticsResultBuilder.Results r = DiagnosticsResultBuilder.Results.FAIL;
			String msg = "Test Failed";
			if(timeout){
				msg = "Timeout";
			}
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
					.result(r)
					.reason(msg));
		}
		((VideoPlayerActivity)ctx).finish();
	}
	@Override

	public void internalOnTestCancel() {

		if(alertTimer!=null){
			alertTimer.shutdownNow();
		}
		if(video_timer!=null){
			video_timer.shutdownNow();
		}
		// The cancel reports ABORTED with whatever m_cancelMsg holds at this point.
		mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
				.result(DiagnosticsResultBuilder.Results.ABORTED)
				.reason(m_cancelMsg));

		((VideoPlayerActivity)ctx).finish();

	}

	@Override
	public void internalOnTestStart(JSONObject jsonObject) {

		InitTestDefaultParams();
		OverrideTestDefaultParams(jsonObject);
		video.setVideoPath("/mnt/sdcard/myvideo.mp4");
		video.start();
		
		// With video_time at 0, as when the extra is missing, the flag is set almost at once.
		video_timer = Executors.newSingleThreadScheduledExecutor();
		video_timer.schedule(DSP_MSG, video_time, TimeUnit.SECONDS);
		
	}
	private Runnable DSP_MSG = new MCERunnable(mThrowableHandler) {
		@Override
		
		public void mce_run() {
			video_is_play = true;
		}
	};
	public void onBackPressed() {
		

		
		// Example: before video_time has passed, Back cancels the test. After it, the first Back
		// clears the flag and shows the question, and a second Back cancels.
		if (video_is_play) {
			video_is_play = false;
			DisplayTestMessage(true);
			
		} else {
			onTestCancel();
		}
		
	}
	@Override
	public void onTestCancelBackKey() {
		
		// The message is set before cancelling so the ABORTED result carries this reason.
		m_cancelMsg = "Back key pressed";
		onTestCancel();
	}

	public void onCreate(Bundle b) {
		super.onCreate(b);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
				);

		ImageButton imageButton = (ImageButton) findViewById(R.id.captrueVideoButton);
		try {
			imageButton.setImageDrawable(m_ResourceLoader
					.GetDrawableResourceFromDevice("videoicon.png"));
		} catch (Exception e) {
		}
		
		video = new VideoView(this);
		try {
			// Missing extras throw here and are swallowed, which leaves cameraType null (rear
			// title) and video_time 0.
			cameraType = getIntent().getExtras().getString("cameraType");
			video_time = getIntent().getExtras().getInt("video_time");

		} catch (Exception ex) {
		}
		// The finish paths cast this field back to the activity, so it must be set before
		// any result can be reported.
		ctx = this;
		mDiagnosticsProxy.ready();
		// The VideoView created above becomes the whole screen content.
		setContentView(video);
	}


}
