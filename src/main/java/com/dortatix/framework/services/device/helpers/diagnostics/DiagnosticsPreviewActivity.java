/*
 * Shows a full-screen preview of a diagnostic test over the lock screen, with title, instructions,
 * icon and image taken from intent extras. The user's choice becomes one short code, broadcast
 * through LocalBroadcastManager before the activity finishes. The codes are 3 for start, 0 for
 * skip, 1 for abort, 2 for fail, and 4 when the screen is left without a choice. Both the result
 * action and the external skip action end with the integer context extra, so each test hears only
 * its own screen, and m_bResultSent makes the first code the only one sent.
 */
package com.dortatix.framework.services.device.helpers.diagnostics;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.R;
import com.dortatix.framework.services.device.helpers.utils.ResourcesLoader;
import com.dortatix.logger.Logger;

import unnamed.SvgResource;

public class DiagnosticsPreviewActivity extends Activity
{	
	/**
	 * Guards sendPreviewScreenResultsBroadcast so only one result leaves this activity; later
	 * calls, including those from onPause, onStop and onDestroy after finish, do nothing.
	 */
	private boolean m_bResultSent;
	/**
	 * Suffix for both broadcast actions; it stays 0 when the intent has no extras, so both actions
	 * then end in 0.
	 */
	private int m_nTestContext;
	/**
	 * Set in onCreate; sendSkipIfRequired uses it to ignore leaving the screen within its first
	 * second.
	 */
	private long mStartTime;
	/**
	 * Receiver for the external skip broadcast; it is set to null once unregistered, so a second
	 * UnregisterUserSkipBroadcast call does nothing.
	 */
	private BroadcastReceiver m_currentReciever;

	private void UnregisterUserSkipBroadcast()
	{
		if (m_currentReciever != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(m_currentReciever);
			m_currentReciever = null;
		}
	}

	private void sendSkipIfRequired() {
		long timeNow = System.currentTimeMillis();
		// Code 4 goes out only when more than 1000 ms have passed since onCreate: leaving 500 ms
		// after start sends nothing, leaving at 1500 ms sends 4, unless a result was already sent.
		if(timeNow-1000 > mStartTime){
			// result sent when the screen is left without a choice
			sendPreviewScreenResultsBroadcast((short) 4);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnostics_preview);

		mStartTime = System.currentTimeMillis();

		try
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
					| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		catch (Exception ex)
		{
            com.dortatix.logger.Logger.log("DiagnosticsPreviewActivity: Exception thrown in setting windows flgs");
		}

		m_bResultSent = false;

		ResourcesLoader sfLoader = ResourcesLoader.GetInstance(DiagnosticsPreviewActivity.this);
		
		final Typeface CC_FONT_LIGHT = sfLoader.LoadFont("SEGOEUI.TTF");
		final Typeface MCE_ICONS_FONT = sfLoader.LoadFont("mce_icons_font.ttf");

		Bundle extras = getIntent().getExtras();

		if (extras != null)
		{
			m_nTestContext = (int)extras.getInt("context");

			TextView txtview = (TextView) findViewById(R.id.textview_preview_header);
			txtview.setText(extras.getString("title"));

			txtview = (TextView) findViewById(R.id.textview_preview_instructions);
			txtview.setText(extras.getString("instructions"));

			TextView txtIcon = (TextView) findViewById(R.id.textview_preview_icon_start);

			TextView txtButton = (TextView) findViewById(R.id.textview_preview_start);
			
			// Only CC_FONT_LIGHT is checked; when it is null, the header, instructions, start
			// label and start icon keep their default fonts.
			if (CC_FONT_LIGHT != null)
			{
  			txtButton.setTypeface(CC_FONT_LIGHT);
  			txtIcon.setTypeface(MCE_ICONS_FONT);
        TextView previewHeader = (TextView)findViewById(R.id.textview_preview_header);
        previewHeader.setTypeface(CC_FONT_LIGHT);
        TextView previewInstructions = (TextView) findViewById(R.id.textview_preview_instructions);
        previewInstructions.setTypeface(CC_FONT_LIGHT);
			}

			String iconRes = extras.getString("icon");
			
			// An empty name, or one that ResourcesLoader cannot turn into an SVG, leaves the image
			// view as laid out; the software layer is set before the SVG drawable is attached.
			if (!iconRes.isEmpty())
			{
				ImageView iconView = (ImageView)findViewById(R.id.imgview_preview_icon);			
	 			iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			    SvgResource iconPreviewResource = ResourcesLoader.GetInstance(this).GetSVG(iconRes);
				  
				  if (iconPreviewResource != null)
				    iconView.setImageDrawable(iconPreviewResource.getDrawable());

			}
			
			String previewRes = extras.getString("image");
				
			if (!previewRes.isEmpty())
			{
				ImageView iconView = (ImageView)findViewById(R.id.imgview_preview_full);			
	 			iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			    SvgResource iconPreviewResource = ResourcesLoader.GetInstance(this).GetSVG(previewRes);
				  
				  if (iconPreviewResource != null)
				    iconView.setImageDrawable(iconPreviewResource.getDrawable());
			}
		}

		findViewById(R.id.layout_btn_preview_diagnostics_start).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// start
				sendPreviewScreenResultsBroadcast((short) 3);
			}
		});

		Button skipButton = (Button) findViewById(R.id.btn_preview_diagnostics_skip);

		skipButton.setTypeface(MCE_ICONS_FONT);
		skipButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// skip
				sendPreviewScreenResultsBroadcast((short) 0);
			}
		});

		Button abortButton = (Button) findViewById(R.id.btn_preview_diagnostics_abort);
		
		abortButton.setTypeface(MCE_ICONS_FONT);
		abortButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// abort
				sendPreviewScreenResultsBroadcast((short) 1);
			}
		});
		
		Button failButton = (Button) findViewById(R.id.btn_preview_diagnostics_fail);

		// The fail button gets a click handler only when the previewHasFailButton extra is true.
		boolean bShowFailButton = extras != null && extras.getBoolean("previewHasFailButton",false);

		if (bShowFailButton)
		{
			failButton.setTypeface(MCE_ICONS_FONT);
			failButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					// fail
					sendPreviewScreenResultsBroadcast((short) 2);
				}
			});
		}
		else
		{
			// Without a fail button it is hidden, blanked and shrunk to weight 0.05, while skip
			// and abort get weight 0.25 each with their own heights, so the row is divided by
			// weight rather than width.
			LinearLayout.LayoutParams regularButtonLayoutParams =  new LinearLayout.LayoutParams(
					0, 0, 0.05f);

			failButton.setVisibility(View.INVISIBLE);
			failButton.setText("");
			failButton.setLayoutParams(regularButtonLayoutParams);

			if (skipButton != null)
			{
				skipButton.setLayoutParams(new LinearLayout.LayoutParams(
						0, skipButton.getLayoutParams().height, 0.25f));
			}

			if (abortButton != null)
			{
				abortButton.setLayoutParams(new LinearLayout.LayoutParams(
						0, abortButton.getLayoutParams().height, 0.25f));
			}
		}

		// Another component can skip this preview by broadcasting the UserSkipExternal action with
		// the same context suffix; it is handled like the skip button.
		m_currentReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				sendPreviewScreenResultsBroadcast((short) 0);
			}
		};
		LocalBroadcastManager.getInstance(this).registerReceiver(m_currentReciever, new IntentFilter(
				"com.dortatix.framework.services.device.agent.com.com.mce.diagnostics.diagnostics.DiagnosticsPreviewActivity_UserSkipExternal"
				+ m_nTestContext));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The left-without-choice result is sent, if none was sent yet, before the skip receiver
		// is removed.
		sendSkipIfRequired();
		UnregisterUserSkipBroadcast();
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause and onStop check as well, so leaving the screen by any route sends code 4 at
		// most once.
		sendSkipIfRequired();
	}

	@Override
	public void onStop() {
		super.onStop();
		sendSkipIfRequired();
	}

	public void sendPreviewScreenResultsBroadcast(short sResult)
	{
		if (!m_bResultSent)
		{
			// For context 5 the action is the Results string followed by 5, carrying the code as a
			// short extra named Result. The skip receiver is then removed and finish is called, so
			// this is the last result the screen produces.
			Intent intent = new Intent(
					"com.dortatix.framework.services.device.agent.com.com.mce.diagnostics.diagnostics.DiagnosticsPreviewActivity_Results"
					+ m_nTestContext);

			intent.putExtra("Result", sResult);

			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			UnregisterUserSkipBroadcast();
			m_bResultSent = true;
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning true without inflating anything keeps an empty options menu, and
		// onOptionsItemSelected consumes every item selection.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return true;
	}
}
