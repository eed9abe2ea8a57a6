/*
 * Collects the user's name, phone, email and department and shows the session's browser UUID as
 * the device id. onCreate reads the private "user_info" preferences. When launched with "start"
 * and a name is already saved, it skips the form by calling loadNext and finishing. Otherwise it
 * fills the form from the saved values, and onResume starts polling for the UUID. Saving is
 * blocked until the UUID arrives; it then writes the preferences, sends a local ACTION_USER_UPDATE
 * broadcast with every field, calls loadNext and finishes.
 */
package com.evtavo.hdmeasure.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdmeasure.R;

public class UserSettingsActivity extends BaseActivity{
    /**
     * Action of the local broadcast sent by logUser; receivers read the fields under the EXTRA_
     * keys below.
     */
    static public final String ACTION_USER_UPDATE = "com.evtavo.hdmeasure.UserSettingsUpdate";
    static public final String EXTRA_NAME = "name";
    static public final String EXTRA_EMAIL = "email";
    static public final String EXTRA_PHONE = "phone";
    static public final String EXTRA_DEPARTMENT = "department";
    static public final String EXTRA_DEVICE_ID = "deviceid";


    private final String TAG = "MainActivity";
    private SharedPreferences sharedPref;
    private EditText welcomeName;
    private EditText welcomeEmail;
    private EditText welcomePhone;
    private EditText welcomeDepartment;
    private TextView welcomeDeviceID;
    /**
     * Becomes true only once retrieveBrowserUUID finds a UUID, so the device id sent by logUser is
     * the real UUID and not the placeholder text.
     */
    private boolean ready = false;


    /**
     * Static, so its value is shared by every instance; onResume acts on it at most once per true
     * value, then resets it to false.
     */
    public static boolean firstRun;

    private Bundle mBundle;
    private String mFlavour;
    private Context mContext;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, here the main
     * thread, so the polled callback can update views.
     */
    private final Handler uuidHandler = new Handler();
    /**
     * Re-enters retrieveBrowserUUID, which posts this same runnable again while no UUID is
     * available, forming the poll loop.
     */
    private final Runnable uuidPoll = new Runnable() {
        @Override
        public void run() {
            retrieveBrowserUUID();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //Get Preferences
        sharedPref = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);

        //Show back button
        setupActionBar();

        //If settings are blank, show user screen
        boolean justStarted = getIntent().getBooleanExtra("start",false);
        mFlavour = getIntent().getStringExtra("flavour");
        // Normalised so a missing "flavour" extra behaves as an empty string rather than null.
        if(mFlavour == null){ mFlavour = "";}
        mBundle = getIntent().getExtras();
        // Applies only with "start"=true and an action bar present; a saved non-empty name then
        // skips the form before any layout is set, so none of the view fields are assigned.
        if(justStarted && this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if(!sharedPref.getString("name","").equals("")){
                sharedPref.getString("email","");
                loadNext();
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_user_details);

        //get views
        welcomeName = (EditText)    this.findViewById(R.id.welcomeName);
        welcomePhone = (EditText)    this.findViewById(R.id.welcomePhone);
        welcomeDeviceID = (TextView)    this.findViewById(R.id.welcomeDeviceID);
        welcomeEmail = (EditText)   this.findViewById(R.id.welcomeEmail);
        welcomeDepartment  = (EditText)   this.findViewById(R.id.welcomeDepartment);

        // Placeholder until the poll succeeds; tapping the label before then copies this text.
        welcomeDeviceID.setText("Retrieving from server...");
        //Button push
        Button button = (Button) findViewById(R.id.welcomeButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The UUID is checked before the name, and only the name is required; phone, email
                // and department may be saved empty.
                if(!ready){
                    Toast toast = Toast.makeText(mContext, "Please wait for device id to be retrieved",Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }

                if(welcomeName.getText().toString().equals("")){
                    Toast toast = Toast.makeText(mContext, "Please enter your name",Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }

                // apply() writes asynchronously, but logUser reads the text fields directly, so
                // the broadcast does not wait for the write.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("name",     welcomeName.getText().toString());
                editor.putString("phone",     welcomePhone.getText().toString());
                editor.putString("email",    welcomeEmail.getText().toString());
                editor.putString("department",    welcomeDepartment.getText().toString());
                editor.apply();

                logUser();
                loadNext();
                finish();
            }
        });

        //copy devId on tip
        welcomeDeviceID.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("deviceId", welcomeDeviceID.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shows previously saved values when the settings are reopened; on a first run every field
        // is empty.
        populateDefaults();
    }

    @Override
    public void onResume() {
        super.onResume();
        String name = sharedPref.getString("name","");

        //Check if browser UUID available from server
        retrieveBrowserUUID();


        // If a name is already saved, loadNext runs here once; the flag is cleared either way.
        if(firstRun) {
            //Check if we have a name
            if(!name.equals("")) {
                loadNext();
            }
            firstRun = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending poll while paused; the next onResume checks again immediately and
        // re-posts if still needed.
        uuidHandler.removeCallbacks(uuidPoll);
    }

    /**
     * Polls every 100 ms until the session has a browser UUID, with no limit on retries. Polling
     * stops in onPause and starts again on the next onResume.
     */
    private void retrieveBrowserUUID(){
        String catch_fast = null;
        catch_fast = HDAuthenticate.getInstance(mContext).getSessionManager().getMeasSession().getBrowserUuid();

        // Only null counts as not yet available; any non-null string, even empty, ends polling and
        // enables saving.
        if(catch_fast != null){
            welcomeDeviceID.setText(catch_fast);
            ready = true;
        }else{
            //async wait for results
            uuidHandler.postDelayed(uuidPoll, 100);
        }
    }

    public void loadNext(){}

    private void populateDefaults(){
        welcomeName.setText(sharedPref.getString("name",""));
        welcomePhone.setText(sharedPref.getString("phone",""));
        welcomeEmail.setText(sharedPref.getString("email",""));
        welcomeDepartment.setText(sharedPref.getString("department",""));
    }

    private void logUser(){
        String deviceId = welcomeDeviceID.getText().toString();
        String usrEmail = welcomeEmail.getText().toString();
        String name     = welcomeName.getText().toString();
        String phone     = welcomePhone.getText().toString();
        String department     = welcomeDepartment.getText().toString();

        // Sent through LocalBroadcastManager, so only receivers registered in this app process get
        // it.
        Intent i = new Intent(ACTION_USER_UPDATE);
        i.putExtra(EXTRA_NAME,name);
        i.putExtra(EXTRA_EMAIL,usrEmail);
        i.putExtra(EXTRA_PHONE,phone);
        i.putExtra(EXTRA_DEVICE_ID,deviceId);
        i.putExtra(EXTRA_DEPARTMENT,department);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);

    }
}
