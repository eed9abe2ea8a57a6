/*
 * Base screen that registers three local broadcast receivers in onCreate and unregisters them in
 * onDestroy. The receivers toggle the "tests running" menu item, and a survey-test broadcast opens
 * the confirmation dialog on this activity. The running and outage flags are static, so every
 * instance shares them, and onCreateOptionsMenu reapplies them each time the menu is built. The
 * setupActionBar overloads all end in the string version, which installs a centred custom title
 * view.
 */
package com.evtavo.hdmeasure.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.SurveyTest;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity
{
	private static final int sActivityCounter = 0;
	/**
	 * Changes only when a receiver fires while that instance already has its menu item. Any screen
	 * that builds its menu later reads the last value.
	 */
	private static boolean isTestsRunning = false;
    private MenuItem global_outage_item;
    /**
     * Static and public, so setGlobalOutage on any instance changes what every later menu build
     * shows.
     */
    public static boolean globalOutageVisisble = false;

	// Called when tests start
    private MenuItem test_running_item;
    private final BroadcastReceiver testInfoUpdateStart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)	{
            // Before the menu is built this is null and the broadcast is dropped, including the
            // flag update.
            if (test_running_item != null) {
                isTestsRunning = true;
                test_running_item.setVisible(true);
            }
        }
    };


    // Called when test ends
    private final BroadcastReceiver testInfoUpdateEnd = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)	{
            if (test_running_item != null) {
                isTestsRunning = false;
                test_running_item.setVisible(false);
            }
        }
    };

	// Called when a survey test broadcast is received
    private final BroadcastReceiver surveyTest = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Null if the sender attached no test type.
			String testType = intent.getStringExtra(SurveyTest.EXTRA_TEST_TYPE);

			// Passing true as isFromApp shows an in-app dialog without checking overlay
			// permission. showDialog does nothing unless this activity implements
			// SurveyTest.SurveyTestHandler.
			SurveyTest.showDialog(BaseActivity.this, testType, true);
		}
	};

	/** Sets up the action bar with the app name as a centred custom title */
    public void setupActionBar(){
        setupActionBar(getResources().getString(R.string.app_name));
    }

    /** Sets up the action bar with the given string resource as a centred custom title */
    public void setupActionBar(@StringRes int resId){
    	setupActionBar(getString(resId));
    }

    /** Sets up the action bar with the given text as a centred custom title */
    public void setupActionBar(String title){
        ActionBar actionBar = getSupportActionBar();
        // Inflated with a null parent, so the layout params below decide the view's size and
        // centring.
        View customView = getLayoutInflater().inflate(R.layout.sb_view_custom_title_bar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView toolbarTextView = customView.findViewById(R.id.text1);
        toolbarTextView.setText(title);

        // The title view is built before this check, but nothing is installed when the activity
        // has no action bar.
        if (actionBar == null)
            return;

        actionBar.setElevation(0);
        actionBar.setCustomView(customView, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.color.transparent);
        actionBar.setHomeButtonEnabled(true);
    }

	@Override
    public void attachBaseContext(Context newBase) {
       // Wraps the context through ViewPump so view inflation for this activity passes through its
       // interceptors.
       super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Empty hook that subclasses override; it runs when the outage menu item is tapped.
     */
    public void globalOutageClicked(){
    }


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Listen for tests starting and finishing, and for survey test requests
        LocalBroadcastManager.getInstance(BaseActivity.this).registerReceiver(testInfoUpdateStart, new IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_STARTING_TESTS"));
        LocalBroadcastManager.getInstance(BaseActivity.this).registerReceiver(testInfoUpdateEnd, new IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_FINISHED"));
        LocalBroadcastManager.getInstance(BaseActivity.this).registerReceiver(surveyTest, new IntentFilter(SurveyTest.ACTION_SURVEY_TEST));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        getMenuInflater().inflate(R.menu.sb_actionbar, menu);

        // The sb_actionbar menu must contain both ids; a missing item returns null and the
        // setVisible calls below would throw.
        test_running_item = menu.findItem(R.id.test_running_info);
        global_outage_item = menu.findItem(R.id.global_outage_warning_icon);

		// Visibility is restored from the shared static flags because the menu can be rebuilt
		// after they changed.
		global_outage_item.setVisible(globalOutageVisisble);
		global_outage_item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                globalOutageClicked();

                // Returning true consumes the click so no other handler runs for it.
                return true;
            }

        });
        test_running_item.setVisible(isTestsRunning);
        return true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(testInfoUpdateStart);
        LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(testInfoUpdateEnd);
        LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(surveyTest);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // The home (up) button behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		} else if (item.getItemId() == R.id.test_running_info) {
            Toast.makeText(this, "Tests are currently running", Toast.LENGTH_LONG).show();

        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setGlobalOutage(boolean globalOutage) {
        // Writes the static field, so other live instances only show the change when their menu is
        // next built; just this instance's item updates at once.
        this.globalOutageVisisble = globalOutage;
        if(global_outage_item != null){
            global_outage_item.setVisible(globalOutage);
        }
    }
}
