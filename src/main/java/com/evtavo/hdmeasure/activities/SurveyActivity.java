/*
 * Reads a survey name from the launching intent. If the name is missing, it shows a notice and
 * closes. Otherwise it fetches the survey through a callback and builds the survey UI inside the
 * questions container on the main thread. A failed fetch, an invalid survey and a cancel from the
 * UI all finish the activity.
 */
package com.evtavo.hdmeasure.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.models.survey.SurveyEntry;
import com.evtavo.hdmeasure.survey.ISurveyCallback;
import com.evtavo.hdmeasure.survey.ISurveyUICallbacks;
import com.evtavo.hdmeasure.survey.Survey;
import com.evtavo.hdmeasure.survey.SurveyUI;

public class SurveyActivity extends Activity {
    public static final String EXTRA_SURVEY_NAME = "surveyName";
	public static final String EXTRA_PACKAGE_NAME = "packageName";

	private static final String TAG = SurveyActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_survey);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.survey_container);
		// setPadding takes raw pixels, so the visible margin varies with screen density.
		layout.setPadding(30, 30, 30, 30);

		final Intent intent = getIntent();
        final String surveyName = intent.getStringExtra(EXTRA_SURVEY_NAME);

		// getStringExtra returns null when the extra is absent. The dialog's onAny handler
		// finishes the activity whichever button is pressed.
		if (surveyName == null) {
			new MaterialDialog.Builder(this)
				.title(R.string.sb_surveyUpdateNeededTitle)
				.content(R.string.sb_surveyUpdateNeeded)
				.positiveText(android.R.string.ok)
				.onAny((dialog, dialogAction) -> { finish();})
				.show();

			// Returning here stops any survey fetch from starting.
			return;
		}

		// May be null; it is passed to SurveyUI unchanged.
		final String name = intent.getStringExtra(EXTRA_PACKAGE_NAME);
		final RelativeLayout questions = (RelativeLayout)findViewById(R.id.questions);

		// Captured so the anonymous callbacks below can reach the activity, since this inside them
		// refers to the callback object.
		Activity context = this;

		new Survey(surveyName).getSurvey(SurveyActivity.this, new ISurveyCallback() {

			@Override
			public void failedToGetSurvey() {
				finish();
			}

			@Override
			public void gotSurvey(final SurveyEntry survey) {
				// Because this callback could come from a worker thread then UI components should be done from the main thread
				Handler mainThread = new Handler(Looper.getMainLooper());
				// The survey UI touches views, so building it is posted to the main looper rather
				// than run on the callback's thread.
				mainThread.post(new Runnable() {

					@Override
					public void run() {
						new SurveyUI(context, surveyName, name, questions, survey, new ISurveyUICallbacks() {

							@Override
							public void cancel() {
								finish();
							}

						});
					}

				});
			}

			@Override
			public void invalidSurvey() {
				finish();
			}

		});
	}

}
