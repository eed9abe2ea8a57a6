package com.dortatix.framework.services.device.execute.executables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.dortatix.framework.R;

import com.journeyapps.barcodescanner.CaptureManager;

/**
 * Barcode scanner activity
 */
public class CaptureQR extends AppCompatActivity {

    /**
     * QR code text view
     */
    private TextView QRCodeNumber;

    /**
     * barcode scanner object
     */
    private CompoundBarcodeView barcodeScannerView;

    /**
     * capture controller
     */
    private CaptureManager capture;

    /**
     * request code
     */
    private int mReqeustCode = 0;

    /**
     * handler to bbreak scanner activity
     */
    private BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle data = intent.getExtras();
            if (data == null) return;
            // This key must stay equal to ActivityForResult.EXTRA_REQUEST_CODE, or cancel
            // broadcasts are never matched.
            int requestCode = data.getInt("ActivityForResult.extra.requestCode", 0);
            // A scanner started without a request code holds 0 and cannot be closed by a cancel
            // broadcast.
            if (requestCode > 0 && requestCode == mReqeustCode) {
                finish();
            }
        }
    };

    /**
     * action bar loader for copying the action bar to the capture activity
     *
     * @param aTitle Activity title
     */
    public void actionBarLoader(String aTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null)
            return;

        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The view is inflated with no parent; setCustomView below supplies its layout params.
        View customView = mInflater.inflate(R.layout.qractionbar, null);

        TextView title = (TextView) customView.findViewById(R.id.title_text);
        title.setText(aTitle);

        ImageButton buttonView = (ImageButton) customView.findViewById(R.id.backButton);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        actionBar.setCustomView(customView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setDisplayShowCustomEnabled(true);

        actionBar.setElevation(0);

        // The padding and insets of the hosting Toolbar are zeroed so the custom view spans the
        // whole bar.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    /**
     * handle back button pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * put capture controller on start
     *
     * @param savedInstanceState Existing saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.captureqr);
        QRCodeNumber = (TextView) findViewById(R.id.descText);

        barcodeScannerView = (CompoundBarcodeView)findViewById(R.id.barcodeView);
        barcodeScannerView.initializeFromIntent(getIntent());

        // This is the code ActivityForResult adds to the wrapped intent, or 0 when the scanner is
        // started some other way.
        mReqeustCode = getIntent().getIntExtra(ActivityForResult.EXTRA_REQUEST_CODE, 0);
        LocalBroadcastManager.getInstance(this).registerReceiver(mCancelReceiver, new IntentFilter(ActivityForResult.ACTION_CANCEL_ACTIVITY));

        String descriptionText = getIntent().getStringExtra("QRtextDesc");
        // 20dp converted to pixels and rounded; with density 2.0 it gives 40.5, which truncates to
        // 40 px. It becomes the scanner's top margin whether or not the action bar is shown.
        int isActionBarVisible = (int)(20 * getResources().getDisplayMetrics().density + 0.5f);
        boolean actionbarVisible = getIntent().getBooleanExtra("actionbarVisible",true);
        String titleText = getIntent().getStringExtra("QRTitle");
        // Default title when the caller passes none.
        if(titleText == null)
            titleText = "Connect to web";

        if(actionbarVisible)
        {
            actionBarLoader(titleText);
        }


        if(descriptionText != null)
        {
            // The description is rendered as HTML markup.
            QRCodeNumber.setText(Html.fromHtml(descriptionText));
        }

        LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        parm.setMargins(0,isActionBarVisible,0,0);
        barcodeScannerView.setLayoutParams(parm);


        // Barcode scnnes ...
        capture = new CaptureManager(this, barcodeScannerView);
        // initialize receives the intent and any saved state and must run before start.
        capture.initializeFromIntent(getIntent(),savedInstanceState);
        capture.decode();
    }

    /**
     * recall states and reset internals of teh capture controller
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is created in onCreate, and its teardown runs after the activity's own.
        capture.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCancelReceiver);
    }

    /**
     * binary callbac
     * @param keyCode The key code for barcodeScannerView
     * @param event The event object for barcodeScannerView
     * @return teh binary calculatino result
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first; only keys it does not handle fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Paused activity
     */
    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    /**
     * resumed activity
     */
    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    /**
     * instance state
     * @param outState Output instance state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This lets the controller add its own state, which initialize gets back when the activity
        // is recreated.
        capture.onSaveInstanceState(outState);
    }
}
