package com.dortatix.diagnostics.AudioTests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.ResourcesLoader;
import com.dortatix.diagnostics.TestLibraryActivity;

import unnamed.SvgResource;

public class Mic2 extends Activity {
    public static Activity ctx;
    /**
     * Stays false until onCreate reads the extras, so the toolbar setup in initBottomToolbar must
     * run after that read.
     */
    private boolean bShowToolbar;
    public LocalBroadcastManager localBroadcastManager;
    public ResourcesLoader m_ResourceLoader;
    public static boolean bHomeButtonPressed = false;

    /**
     * Second page of the microphone test: shown by AudioRecorder while the recording plays back.
     * Finishes whichever instance onCreate registered last. Does nothing if none has been created
     * yet.
     */
    public static void CloseMic2(){
        if(ctx != null){
            ctx.finish();
        }
    }

    public static Context getContext() {
        return ctx;
    }

    /**
     * Initialize the toolbar on the bottom of the screen.
     * When bShowToolbar is set the toolbar is hidden, otherwise the skip and abort
     * buttons cancel the second page.
     */
    private void initBottomToolbar() {
        // A missing "showBottomToolbar" extra reads as false, so the skip and abort buttons are
        // shown and wired.
        if (true == bShowToolbar) {
            LinearLayout bottomToolBar = (LinearLayout) findViewById(R.id.layout_btns);
            View line = findViewById(R.id.view_preview_linesep_btns);
            bottomToolBar.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            TextView btnSkip = (TextView) findViewById(R.id.btn_diagnostics_skip);
            TextView btnAbort = (TextView) findViewById(R.id.btn_diagnostics_abort);
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    localBroadcastManager.sendBroadcast(new Intent("cancelSecondPage"));
                }
            });
            btnAbort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    localBroadcastManager.sendBroadcast(new Intent("cancelSecondPage"));
                }
            });
        }
    }

    /**
     * Goes through the static ctx, so this must run on the main thread and only after onCreate has
     * assigned it at its end. Before that, the cast and lookups fail on null.
     */
    public static void updateUI(String instructions, SvgResource image) {
        TextView instructionsText = (TextView) ((Activity) getContext()).findViewById(R.id.generic_text_instructions);
        instructionsText.setText(instructions);

        ImageView imageView = (ImageView) ((Activity) getContext()).findViewById(R.id.generic_image_full);
        imageView.setImageDrawable(image.getDrawable());
    }

    /**
     * super is not called, so back never finishes this activity directly. It only asks the
     * listener to cancel the second page.
     */
    @Override
    public void onBackPressed() {
        localBroadcastManager.sendBroadcast(new Intent("cancelSecondPage"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // getExtras() returns null when the intent carries no extras, so the starting intent must
        // always supply them.
        String headerText = this.getIntent().getExtras().getString("header");
        String instructionsText = this.getIntent().getExtras().getString("instructions");
        bShowToolbar = this.getIntent().getExtras().getBoolean("showBottomToolbar");

        TextView txtHeader = (TextView) findViewById(R.id.generic_text_header);
        Typeface typeFace = TestLibraryActivity.m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        txtHeader.setTypeface(typeFace);
        com.dortatix.diagnostics.TestLibraryActivity.m_screenLock = true;
        txtHeader.setText(headerText);

        TextView instructions = (TextView) findViewById(R.id.generic_text_instructions);
        instructions.setText(instructionsText);

        // Always true after creation, so any later onPause sends the cancel broadcast.
        bHomeButtonPressed = true;

        initBottomToolbar();

        // An image that fails to load leaves its view blank without stopping the activity.
        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon);
            ImageView fullImage = (ImageView) findViewById(R.id.generic_image_full);

            SvgResource img_icon = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
            SvgResource img_full = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("audiorecord.svg");

            icon.setImageDrawable(img_icon.getDrawable());
            fullImage.setImageDrawable(img_full.getDrawable());

            // setLayerType exists from API 11 onward, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                fullImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }

        // Assigned last, so the static accessors hand out this instance only once the layout and
        // views are set.
        MicrophoneTest.secondCtx = this;
        ctx = this;
    }

    @Override
    public void onDestroy() {
        if (MicrophoneTest.secondCtx == this) {
            MicrophoneTest.secondCtx = null;
        }
        if (ctx == this) {
            ctx = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bHomeButtonPressed) {
            localBroadcastManager.sendBroadcast(new Intent("cancelSecondPage"));
        }
    }

    /**
     * Fires on a user-initiated leave such as Home, along with onPause, so the cancel broadcast
     * can be sent twice.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        localBroadcastManager.sendBroadcast(new Intent("cancelSecondPage"));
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
