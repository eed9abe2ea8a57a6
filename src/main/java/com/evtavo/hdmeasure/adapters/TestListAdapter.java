/*
 * Shows each stored test result as one history row and keeps one row selected, mirroring that
 * selection on an optional map. bindView reads a TestResultEntry from the cursor's current row and
 * fills the row's views with the date, result value and unit, signal, trigger and upload state,
 * and bearer with test type. Selection lives in mSelectedId, which bindView, the row click handler
 * and setMap all share. A click stores the id, repaints the visible rows and calls updateMap.
 * setMap attaches the map and, when nothing is selected yet and the cursor has rows, selects the
 * first row and shows its location.
 */
package com.evtavo.hdmeasure.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.helpers.BearerHelper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Locale;

/**
 * Adapter which binds the SQLite test results to the list view
 */
public class TestListAdapter extends CursorAdapter
{
    private static final String TAG = "TestListAdapter";
    
    private final Context context;
    private final ListView mListView;
    private GoogleMap mGoogleMap;
    /**
     * The English locale keeps the pattern's output the same whatever the device locale is.
     */
    private final DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Id of the selected test, or -1 when none is selected; setMap only auto-selects while it is
     * still -1.
     */
    private int mSelectedId = -1;

    public TestListAdapter(Context ctx, Cursor c, ListView lview)
    {
        // Flags 0 register no content observer, so the adapter does not re-query the cursor on its
        // own.
        super(ctx, c, 0);
        context = ctx;
        mListView = lview;
        // The list is put in single choice mode, but the highlight itself is painted by hand from
        // mSelectedId.
        lview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Centres the map on the test's position with a marker and a circle whose radius is the
     * reported location accuracy. Does nothing when no map is attached, the entry has no position,
     * or either coordinate is exactly 0.
     */
    private void updateMap(TestResultEntry test) {
        if(mGoogleMap != null) {
            final TestResultEntry.LatLng pos = test.getLatLng();
            if(pos != null) {
                LatLng loc = new LatLng(pos.latitude, pos.longitude);
                if(loc.latitude != 0 && loc.longitude != 0) {
                    // clear() removes the previous marker and circle, so only the selected test is
                    // drawn.
                    mGoogleMap.clear();
                    mGoogleMap.addMarker(new MarkerOptions().position(loc));
                    // Zoom level 14 is animated to rather than jumped to.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 14.0f));

                    mGoogleMap.addCircle(new CircleOptions()
                            .center(loc)
                            .radius(test.getLocationAccuracy())
                            .strokeWidth(2)
                            .strokeColor(Color.BLUE)
                            .fillColor(0x220000FF));
                }
            }
        }
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor)
    {
        // The -1 tag stays if reading the entry throws, so a failed row never keeps an id left
        // over from the recycled view.
        view.setTag(-1);
        try {
            // Reads the cursor position that CursorAdapter has already moved to for this row.
            final TestResultEntry test = TestResultEntry.getEntryFromCursor(cursor);

            LinearLayout container = view.findViewById(R.id.testSimpleHistoryItem);
            // Recycled views keep their old background, so both colours must be set here on every
            // bind.
            if(test.getId() == mSelectedId) {
                container.setBackgroundColor(ContextCompat.getColor(context, R.color.sb_silver));
            } else {
                container.setBackgroundColor(ContextCompat.getColor(context, R.color.sb_white));
            }

            TextView date_text = view.findViewById(R.id.testSimpleDate);
            TextView network_bearer = view.findViewById(R.id.testSimpleNetworkBearer);
            TextView bearer_and_type = view.findViewById(R.id.testSimpleBearerAndType);
            TextView uploaded_text = view.findViewById(R.id.testSimpleUploaded);
            TextView result_text = view.findViewById(R.id.testSimpleResult);
            TextView result_units = view.findViewById(R.id.testSimpleResultUnit);
            TextView signal_text = view.findViewById(R.id.testSimpleSignal);
            date_text.setText(df.format(test.getDate()));
            // The tag is set only after the entry has loaded and its date has been formatted.
            view.setTag(test.getId());

            // A fresh listener is set on each bind, so the click uses this row's entry and
            // container and not those from an earlier use of the recycled view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Callback enter and exit bracket the handler; exit sits in finally so it runs
                    // even if the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        mSelectedId = test.getId();
                        // Every visible row is cleared. Off-screen rows are corrected by the next
                        // bind.
                        for (int i = 0; i < mListView.getChildCount(); i++) {
                            View row = mListView.getChildAt(i).findViewById(R.id.testSimpleHistoryItem);
                            if (row != null) {
                                row.setBackgroundColor(ContextCompat.getColor(context, R.color.sb_white));
                            }
                        }
                        // Set after the loop so the clicked row ends up highlighted, even though
                        // the loop also whitened it.
                        container.setBackgroundColor(ContextCompat.getColor(context, R.color.sb_silver));
                        updateMap(test);
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            
            String result = "";
            String units = "";
            try
            {
                AbstractMap<String, String> results = test.getTestResults();
                // A null or zero error code counts as success; any other code replaces the value
                // with "Fail" below, even if a number was parsed.
                boolean success = test.getErrorCode() == null || test.getErrorCode() == 0;
                String testType = test.getType();
                switch (testType)
                {
                    case "httptimeget":
                    case "httptimeput":
                        DecimalFormat df2 = new DecimalFormat("#.#");
                        // test_result is divided by 1000 and shown with one decimal, e.g. "12345"
                        // gives "12.3". If it is missing or not an integer, result and units stay
                        // blank.
                        try {
                            result = df2.format(Integer.parseInt(results.get("test_result")) / 1000.0);
                            units = " Mbps";
                        } catch (NumberFormatException e) {}
                        break;
                    case "ping_twamp":
                        // Appending "" turns the value into text; a missing key gives the text
                        // "null" rather than an exception.
                        result = results.get("average_time") + "";
                        units = " ms";
                        break;
                    case "connectivity":
                        result = results.get("time") + "";
                        units = " ms";
                        break;
                }
                if (!success)
                {
                    result = "Fail";
                    units = "";
                }
            } catch (Exception e) {}
            result_text.setText(result);
            result_units.setText(units);
            signal_text.setText(test.getSignal() + "");


            // Deferred takes precedence over the upload flags. Otherwise both flags give "Uploaded
            // to all", a single flag names its target, and no flags give "Queued".
            String upload_text = "Deferred";
            if (test.isDeferred())
            {
                upload_text = "Deferred";
            } else if (test.hasUploadedDirect() && test.hasUploadedS3())
            {
                upload_text = "Uploaded to all";
            } else if (test.hasUploadedDirect())
            {
                upload_text = "Uploaded direct";
            } else if (test.hasUploadedS3())
            {
                upload_text = "Uploaded external";
            } else {
                upload_text = "Queued";
            }
            
            String trigger_text = "";
            // Known trigger codes map to labels; an unknown code is shown as its number, so
            // trigger 30 with no uploads shows "30 - Queued".
            switch(test.getTrigger())
            {
                case 10: trigger_text = "Manual"; break;
                case 20: trigger_text = "Auto"; break;
                case 40: trigger_text = "Call end"; break;
                case 50: trigger_text = "Call active"; break;
                case 60: trigger_text = "Poor signal"; break;
                case 70: trigger_text = "Geofence"; break;
                case 80: trigger_text = "PN"; break;
                case 90: trigger_text = "App start"; break;
                case 120: trigger_text = "Benchmark"; break;
                case 130: trigger_text = "No signal"; break;
                case 140: trigger_text = "Connectivity change"; break;
                case 150: trigger_text = "Survey"; break;
                case 160: trigger_text = "Outage Check"; break;
                case 170: trigger_text = "Meas enable"; break;
                case 180: trigger_text = "Feedback"; break;
                case 190: trigger_text = "Passive"; break;
                case 200: trigger_text = "Job scheduler"; break;
                default: trigger_text = test.getTrigger()+""; break;
            }
            uploaded_text.setText(trigger_text + " - " + upload_text);
            
            int bearer = test.getBearer();
            
            // The network label comes from the radio bearer, while the type line below uses the
            // test's own bearer.
            network_bearer.setText(BearerHelper.getFriendlyBearer(context, test.getRadioBearer()));
            
            String test_bearer_text = BearerHelper.getFriendlyBearer(context,bearer);
            
            // The test bearer is put before the type only when BearerHelper does not class it as a
            // network bearer and the type is not signal; web and video also turn it off below.
            boolean append_bearer = !BearerHelper.isBearerNetwork(bearer) && !test.getType().equals("signal");
            
            String test_type_text = "";
            // Types not listed here leave the type text empty.
            switch (test.getType())
            {
                case "httptimeget":
                    test_type_text = "FT DL";
                    break;
                case "httptimeput":
                    test_type_text = "FT UL";
                    break;
                case "httpsizeget":
                    test_type_text = "FS DL";
                    break;
                case "httpsizeput":
                    test_type_text = "FS UL";
                    break;
                case "visual_web":
                    test_type_text = "Web";
                    append_bearer = false;
                    break;
                case "visual_video":
                    test_type_text = "Video";
                    append_bearer = false;
                    break;
                case "ping_twamp":
                    test_type_text = "Ping";
                    break;
                case "signal":
                    append_bearer = false;
                    break;
                case "connectivity":
                    test_type_text = "Connectivity";
                    break;
            }
            
            String test_text = test_type_text;
            // For example, an httptimeget test whose bearer is prefixed shows "<bearer label> FT
            // DL", while a signal test shows an empty line.
            if (append_bearer)
                test_text = test_bearer_text + " " + test_text;
                
            bearer_and_type.setText(test_text);
        } catch (Exception exception) {

        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the ListView adds the returned row itself.
        return inflater.inflate(R.layout.test_history_item, parent, false);
    }

    /**
     * Stores the map for later clicks; if nothing is selected yet, it selects and shows the
     * cursor's first row.
     */
    public void setMap(GoogleMap map) {
        mGoogleMap = map;
        // The count check keeps an empty history from touching the map.
        if(mSelectedId == -1 && (getCursor().getCount() > 0)) {
            Cursor trcCursor = getCursor();
            // This moves the adapter's shared cursor; CursorAdapter moves it again to each row's
            // position before binding.
            trcCursor.moveToFirst();
            // A failure to read the first entry is ignored and leaves the selection at -1.
            try {
                final TestResultEntry test = TestResultEntry.getEntryFromCursor(trcCursor);
                mSelectedId = test.getId();
                updateMap(test);
            } catch (Exception ignore) {}
        }
    }
}
