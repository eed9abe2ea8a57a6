/*
 * Shows one feedback issue. onCreate reads the index and issue id extras, looks the entry up in
 * the shared history array held by HDMobileStartFragment, and asks the feedback library to display
 * that issue. It also builds a text summary and an optional Google Maps pin. The library calls
 * back on this registered activity with feedbackDetailsUpdate, which recolours the bordered
 * details card and shows only the action buttons named in the issue's actions list. Clicking one
 * of those buttons sends that action back to the library. The map arrives asynchronously, so
 * either onCreate or onMapReady places the pin, whichever runs second.
 */
package com.evtavo.hdmobile;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evtavo.hdfeedback.HDFeedback;
import com.evtavo.hdfeedback.HDFeedbackCallBack;
import com.evtavo.hdfeedback.HDFeedbackImpl;
import com.evtavo.hdmeasure.activities.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;


public class FeedbackDetailsActivity extends BaseActivity implements HDFeedbackCallBack, OnMapReadyCallback {

        /**
         * Library singleton obtained in onCreate, also exposed through the static getFeedback
         * accessor.
         */
        private HDFeedback feedback;
        private String issueId;
        /**
         * Position of this issue in HDMobileStartFragment.hdFeedbackHistoryArray. It is used for
         * the history lookup and as the fallback for displaying the issue.
         */
        private int index;
        /**
         * Set in onCreate only when the network is up and both coordinates parse. onMapReady reads
         * it to place the pin.
         */
        private LatLng location;
        private GoogleMap map;
        private Button unsubscribeButton;

   /**
    * Intent extra keys the launching code must supply. onCreate reads both from
    * getIntent().getExtras().
    */
   static public final String EXTRA_IID = "IID";
   static public final String EXTRA_INDEX = "Index";


    /**
     * Gives all five action buttons the shared click listener and font, then hides them. This way
     * each feedbackDetailsUpdate starts with no buttons and re-shows only those the issue allows.
     */
    private void resetActionButtons() {
        Typeface mFont = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        Button yesbutton = findViewById(R.id.sb_afyesbutton);
        Button nobutton = findViewById(R.id.sb_afnobutton);
        Button subbutton = findViewById(R.id.sb_afsubbutton);
        Button unsubbutton = findViewById(R.id.sb_afunsubbutton);
        Button deletebutton = findViewById(R.id.sb_afdeletebutton);


        yesbutton.setOnClickListener(clickListener);
        yesbutton.setTypeface(mFont);
        yesbutton.setVisibility(View.GONE);

        nobutton.setOnClickListener(clickListener);
        nobutton.setTypeface(mFont);
        nobutton.setVisibility(View.GONE);

        subbutton.setOnClickListener(clickListener);
        subbutton.setTypeface(mFont);
        subbutton.setVisibility(View.GONE);

        unsubbutton.setOnClickListener(clickListener);
        unsubbutton.setTypeface(mFont);
        unsubbutton.setVisibility(View.GONE);

        deletebutton.setOnClickListener(clickListener);
        deletebutton.setTypeface(mFont);
        deletebutton.setVisibility(View.GONE);

    }


    /**
     * Maps each button id to the action string passed to userActionForIssue for the current
     * issueId. The Callback enter/exit pair brackets the handler, with exit in finally so it runs
     * even if the action throws.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {

            if (v.getId()  ==  R.id.sb_afyesbutton) {
                feedback.userActionForIssue(issueId, "select_yes");
            }
            else { if  (v.getId()  ==  R.id.sb_afnobutton) {
                feedback.userActionForIssue(issueId, "select_no");
             }
            else { if  (v.getId()  ==  R.id.sb_afsubbutton) {
                feedback.userActionForIssue(issueId, "select_kmp");
             }
            else { if  (v.getId()  == R.id.sb_afunsubbutton) {
                feedback.userActionForIssue(issueId, "select_unsubscribe");
            }
            else { if  (v.getId()  ==  R.id.sb_afdeletebutton) {
                feedback.userActionForIssue(issueId, "select_delete");
                // Delete is the only action that also finishes the activity.
                finish();
                
            }
          }
          }
          }
          }

            } finally {
                Callback.onClick_exit();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sb_hdmobile_details);

        feedback = HDFeedbackImpl.getInstance(this.getApplicationContext());

        unsubscribeButton = findViewById(R.id.sb_afunsubbutton);
        unsubscribeButton.setOnClickListener(clickListener);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is requested before location is known. onMapReady places the pin only if
        // onCreate has set location by then.
        mapFragment.getMapAsync(this);

        setupActionBar(R.string.sb_feedbackIssueTitle);

        Typeface mFont = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        TextView textview1 = findViewById(R.id.sb_detailstext1);
        TextView textview2 = findViewById(R.id.sb_detailstext2);
        TextView textview3 = findViewById(R.id.sb_detailstext3);
        textview1.setTypeface(mFont);
        textview2.setTypeface(mFont);

        // Action buttons start hidden until the library reports which actions apply.
        resetActionButtons();

        textview1.setText("");

        Bundle b = getIntent().getExtras();
        // The launching intent must carry extras. A missing EXTRA_INDEX reads as 0 and a missing
        // EXTRA_IID reads as null.
        index = b.getInt(EXTRA_INDEX);
        issueId = b.getString(EXTRA_IID);

        // Registration comes before the display request below, so this activity is already a
        // callback target when that request runs.
        feedback.registerForCallback(this);

        // Reads the shared static history array. The index must be within its bounds, and a null
        // element skips the summary below.
        JSONObject fItem = (JSONObject)HDMobileStartFragment.hdFeedbackHistoryArray.get(index);

        // Fall back to the index when the issue id cannot be displayed

        if (!feedback.displayFeedbackForIssue(issueId)) {
            feedback.displayFeedbackAtIndex(index);
        }

        // The summary and map are built only when the history entry exists. Here the
        // issuedescription, feedback_date and addressstring fields are required, while index is
        // optional.
        if (fItem != null) {
            String issueDescription = fItem.get("issuedescription").toString();
            String fDate = fItem.get("feedback_date").toString();
            String fReference = "";
            // The optional index field becomes the reference line appended at the end of the
            // summary.
            if (fItem.get("index") != null) {
                fReference = fItem.get("index").toString();
            }

            try {
                // Parses in GMT and re-formats with the same pattern in the local zone. If parsing
                // fails, the raw string is kept.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date utcDate = dateFormat.parse(fDate);
                // Switching the zone on the same formatter before format converts the parsed
                // instant. For example, 14:30 GMT prints as 15:30 on a device one hour ahead.
                dateFormat.setTimeZone(TimeZone.getDefault());
                fDate = dateFormat.format(utcDate);
            } catch (Exception e) {
                // don't bother with it - just show the utc date
            }


            // the map. Only show if we have an internet connection

            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // These boxed doubles stay null when either coordinate is missing or unparsable, which
            // the check below treats as having no coordinates.
            Double lat = null;
            Double lon = null;
            try {
                lat = Double.parseDouble(fItem.get("lat").toString());
                lon = Double.parseDouble(fItem.get("lon").toString());
            } catch (Exception e) {

            }


            // The map needs an active network that is both connected and available, plus both
            // coordinates; otherwise its container is hidden.
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable() && lat != null && lon != null) {

                location = new LatLng(lat, lon);

                // If the map is already ready, the pin is placed here at zoom 14. Otherwise
                // onMapReady places it when the map arrives.
                if (map != null) {
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(location, 14);

                    map.addMarker(new MarkerOptions()
                            .position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin)));

                    map.moveCamera(update);
                }
            }
            else {
                // no connection or no coordinates: hide the map

                LinearLayout mapLayout = (LinearLayout)findViewById(R.id.sb_mapLayout);

                mapLayout.setVisibility(View.GONE);
                
            }

            // The summary is the issue label and description, the local date on the next line, a
            // blank line, then the location label and the address.
            String fDetails = new StringBuilder().append((getResources().getString(R.string.sb_issue) + " " + issueDescription + "\n" + fDate)).append("\n\n").append(getResources().getString(R.string.sb_location)).append(" ").append(fItem.get("addressstring").toString()).toString();

            // The reference line is appended only when the history entry had an index.
            if (!fReference.equals("")) {
            fDetails = new StringBuilder().append(fDetails).append("\n").append(getResources().getString(R.string.sb_reference)).append(" ").append(fReference).toString();
            }


            textview1.setText(fDetails);
        }
    }

     /**
      * These static accessors expose an instance's issue id and feedback library object to other
      * code.
      */
     static public String getIssueId(FeedbackDetailsActivity activity){
        return activity.issueId;
    }
     static public HDFeedback getFeedback(FeedbackDetailsActivity activity){
        return activity.feedback;
    }

    @Override
    public void feedbackDetailsUpdate(JSONObject jsonObject) {

        Button yesbutton;
        Button nobutton;
        Button deletebutton;
        BorderRelView detailsLayout;
        TextView textview1, textview2;
        int responseDrawableId;


        // All action buttons are hidden first, so actions from an earlier update do not linger.
        resetActionButtons();

        // Set button widths to be same value (width item = (screenwidth - textview padding) / 2)
        // then use that width for yes and no.

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Holds the display width in pixels.
        int screenDensity = displayMetrics.widthPixels;
        float densityMultiplier = getResources().getDisplayMetrics().density;

        yesbutton = findViewById(R.id.sb_afyesbutton);
        nobutton = findViewById(R.id.sb_afnobutton);
        Button subbutton = findViewById(R.id.sb_afsubbutton);
        Button unsubbutton = findViewById(R.id.sb_afunsubbutton);
        deletebutton = findViewById(R.id.sb_afdeletebutton);

        // Each button gets half the width left after 30 dp of padding. For example, a 1080 px
        // screen at density 3 gives (1080 - 90) / 2 = 495 px.
        float scaledPx = 30 * densityMultiplier; // left and right padding
        float availablePx = (screenDensity - scaledPx);
        availablePx = availablePx / 2;
        int widthDpi = (int)availablePx;

        ViewGroup.LayoutParams yesbuttonParams = yesbutton.getLayoutParams();
        ViewGroup.LayoutParams nobuttonParams = nobutton.getLayoutParams();

        yesbuttonParams.width = widthDpi;
        yesbutton.setLayoutParams(yesbuttonParams);
        // The subscribe and unsubscribe buttons reuse the yes and no LayoutParams objects, so each
        // pair shares one width.
        subbutton.setLayoutParams(yesbuttonParams);

        nobuttonParams.width = widthDpi;
        nobutton.setLayoutParams(nobuttonParams);
        unsubbutton.setLayoutParams(nobuttonParams);

        // Border colour: yellow when there is a non empty response, green otherwise

        detailsLayout = findViewById(R.id.sb_detailsLayout);
        textview1 = findViewById(R.id.sb_detailstext2);
        textview2 = findViewById(R.id.sb_detailstext3);

        // Both text views are cleared and made visible before the response or the issue text fills
        // them.
        textview1.setText("");
        textview2.setText("");
        textview2.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);

        String fItemTitleText;

        // With a non-empty response, the response fills the first text view, and the issue text,
        // if non-empty, becomes fItemTitleText for the second view. Without a response, the issue
        // text fills the first view and fItemTitleText stays null.
        if ((jsonObject.get("response") != null) && (jsonObject.get("response").toString().length() > 0)) {
            // We have a response ... use that for the response..
            textview1.setText(jsonObject.get("response").toString());

            fItemTitleText = null;
            if ( (jsonObject.get("text") != null) && (jsonObject.get("text").toString().length() > 0)) {
                fItemTitleText = jsonObject.get("text").toString();
            }

            responseDrawableId = R.color.sb_rogers_yellow;

        }
        else { // Use the fItemText only if we have no response
            responseDrawableId = R.color.sb_rogers_green;
            fItemTitleText = null;
            if ((jsonObject.get("text") != null) && (jsonObject.get("text").toString().length() > 0)) {
                textview1.setText(jsonObject.get("text").toString());
            }
        }

        // The colour resource is resolved to an int and handed to BorderRelView. invalidate makes
        // its dispatchDraw repaint with the new colour.
        int chosenColour = ContextCompat.getColor(this, responseDrawableId);
        detailsLayout.colour = chosenColour;
        detailsLayout.invalidate();

        // Links are added after the text is set, because Linkify scans the view's current text.
        Linkify.addLinks(textview1, Linkify.ALL);

        // Action buttons are revealed only when a title exists, which happens only for issues with
        // a non-empty response. In every other case all buttons stay hidden from
        // resetActionButtons.
        if (fItemTitleText != null) {
            textview2.setText(fItemTitleText);
            JSONParser parser = new JSONParser();
            try {
                JSONArray jArray;
                // The actions value is stringified and reparsed as a JSON array, with a missing
                // value treated as []. For example, ["select_yes","select_no"] shows just the yes
                // and no buttons. Unknown strings are ignored, and a parse failure leaves every
                // button hidden.
                jArray = (JSONArray) parser.parse(jsonObject.get("actions") == null ? "[]" : jsonObject.get("actions").toString());
                for (int i = 0; i < jArray.size(); i++) {
                    String fs = jArray.get(i).toString();
                    if (fs.equals("select_yes")) {
                        yesbutton.setVisibility(View.VISIBLE);
                    }
                    if (fs.equals("select_no")) {
                        nobutton.setVisibility(View.VISIBLE);
                    }
                    if (fs.equals("select_delete")) {
                        deletebutton.setVisibility(View.VISIBLE);
                    }
                    if (fs.equals("select_kmp")) {
                        subbutton.setVisibility(View.VISIBLE);
                    }
                    if (fs.equals("select_unsubscribe")) {
                        unsubbutton.setVisibility(View.VISIBLE);
                    }
                }
            } catch (ParseException pe) {
            }
        }
    }

    /**
     * Callbacks this screen does not react to are left empty.
     */
    @Override
    public void finishedRegisteringIDisagreeOrKMP(boolean state, String issueIdIn) {

    }

    @Override
    public void startedUploadingFeedback() {

    }

    @Override
    public void finishedUploadingFeedback() {

    }

    @Override
    public void feedbackHistoryUpdate(JSONArray hdFeedbackHistoryArray) {
        // Replaces the shared history array that onCreate reads by index.
        HDMobileStartFragment.hdFeedbackHistoryArray = hdFeedbackHistoryArray;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The map is kept so that onCreate can place the pin if it runs after this callback.
        map = googleMap;

        // With the toolbar and all gestures disabled, the map is a fixed preview.
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(false);

        // location is null when onCreate found no connection or no coordinates, and then the map
        // is left unpositioned.
        if (location != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(location, 14);

            map.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.currentlocation)));

            map.moveCamera(update);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled, and it closes the screen; every other item
        // falls through to BaseActivity. The Callback enter/exit pair brackets the handler, with
        // exit in finally.
        Callback.onOptionsItemSelected_enter(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

}
