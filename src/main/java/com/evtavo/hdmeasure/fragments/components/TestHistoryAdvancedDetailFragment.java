/*
 * Shows the details of one stored test result: a title with its date, a small static map of where
 * it ran, and tables of its recorded data. onCreateView reads the TestResultEntry from the
 * fragment arguments and adds a map fragment to the child fragment manager. It then builds a table
 * of device data and chains further sections below it, each injectData call taking the previous
 * view as its anchor and returning the next one. The map arrives later through onMapReady, which
 * places a marker and an accuracy circle or hides the map. The nested ScrollableMap is a map
 * fragment with a transparent overlay that reports touch down and up events to a listener.
 */
package com.evtavo.hdmeasure.fragments.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.helpers.TestDetailsHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import org.json.simple.JSONObject;

public class TestHistoryAdvancedDetailFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Read from the arguments in onCreateView and used again in onMapReady, which runs only after
     * the map requested there is ready.
     */
    private TestResultEntry mTestResultEntry;
    /**
     * Hidden by onMapReady when the result has zero coordinates.
     */
    private FrameLayout mMapContainer;
    public TestHistoryAdvancedDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.test_history_advanced_item_detail, container, false);
        // The arguments must hold a parcelable under the key "TestResultEntry"; every later step
        // reads from this entry.
        mTestResultEntry = getArguments().getParcelable("TestResultEntry");
        FragmentActivity activity = getActivity();
        View child;

        mMapContainer = rootView.findViewById(R.id.details_map);
        // The map is added in code to the details_map container through the child fragment
        // manager, so its lifecycle follows this fragment's.
        SupportMapFragment scrollableMap = new SupportMapFragment();
        FragmentManager fragmentChildFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentChildFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.details_map, scrollableMap);
        fragmentTransaction.commit();
        // onMapReady is called back once the map is ready.
        scrollableMap.getMapAsync(this);

        RelativeLayout scrollView = (RelativeLayout) rootView.findViewById(R.id.testHistoryPopupScroll);

        TextView textView = (TextView) rootView.findViewById(R.id.extendedTitle);
        // A fixed pattern with an English locale gives year/month/day and 24-hour time that do not
        // vary with the device's locale.
        DateFormat targDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        textView.setText(targDate.format(mTestResultEntry.getDate()));

        // All the data tables are built only when the result has a device_data object; otherwise
        // only the title and the map are shown.
        if((mTestResultEntry.getResult() != null) && (mTestResultEntry.getResult().containsKey("device_data"))) {

            JSONObject deviceData = (JSONObject) mTestResultEntry.getResult().get("device_data");
            // Copying the keys into a TreeSet sorts them in natural string order, so device data
            // rows appear alphabetically.
            Iterator iterator = new TreeSet(deviceData.keySet()).iterator();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The device data heading from the layout anchors the first table.
            child = rootView.findViewById(R.id.deviceDataHeading);
            TableLayout innertable = new TableLayout(activity);
            // Gives the table an id, which a RelativeLayout.BELOW rule needs in order to refer to
            // it.
            innertable.setId(1);
            lp.addRule(RelativeLayout.BELOW, child.getId());
            child = innertable;
            scrollView.addView(child, lp);

            while (iterator.hasNext()) {
                TableRow tableRow = new TableRow(activity);
                String key = (String) iterator.next();
                // String.valueOf turns a null value into the text "null" and any other object into
                // its toString form.
                String value = String.valueOf(deviceData.get(key));

                TextView t1 = new TextView(activity);
                TextView t2 = new TextView(activity);

                t1.setText(key + ": ");
                t2.setText(value);
                tableRow.addView(t1);
                tableRow.addView(t2);

                innertable.addView(tableRow);
            }
            // From here on, child is the view that each following section is placed beneath.
            child = innertable;

            try {
                // Sections are added in call order, each one below the last; the test and Misc
                // sections are wrapped so that an exception there leaves child unchanged and the
                // later sections still attach.
                child = TestDetailsHelper.injectData(activity, "Test: ", scrollView, child, (JSONObject) mTestResultEntry.getResult().get("test_result"), rootView);
            } catch (Exception e) {}
            child = TestDetailsHelper.injectData(activity, "Location data: ", scrollView, child, (JSONObject) mTestResultEntry.getResult().get("phone_location"), rootView);
            child = TestDetailsHelper.injectData(activity, "Network data: ", scrollView, child, (JSONObject) mTestResultEntry.getResult().get("network_data"), rootView);
            child = TestDetailsHelper.injectData(activity, "Wifi data: ", scrollView, child, (JSONObject) mTestResultEntry.getResult().get("wifi_data"), rootView);

            try {
                child = TestDetailsHelper.injectData(activity, "Misc: ", scrollView, child, mTestResultEntry.getUploadable(), rootView);
            } catch(Exception e){}

            // Cell info is added only when a telephony_manager object exists, and only its
            // cellInfo sub-object is shown.
            JSONObject telephonyManager = (JSONObject) mTestResultEntry.getResult().get("telephony_manager");
            if (telephonyManager != null) {
                child = TestDetailsHelper.injectData(activity, "Cell info", scrollView, child, (JSONObject) telephonyManager.get("cellInfo"), rootView);
            }
            }
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Abort if no location is defined.
        TestResultEntry.LatLng markerVal = mTestResultEntry.getLatLng();
        // With no location the method returns before disabling the toolbar and gestures, so the
        // map keeps its default settings and stays visible.
        if (markerVal == null) return;

        LatLng markerLoc = new LatLng(markerVal.latitude, markerVal.longitude);
        markerLoc.toString();

        // A coordinate of exactly 0.0 on either axis counts as no location; for example, (0.0,
        // 12.5) hides the map container rather than placing a marker.
        if(markerLoc.latitude != 0.0 && markerLoc.longitude != 0.0) {
            MarkerOptions options = new MarkerOptions().position(markerLoc);
            googleMap.addMarker(options);

            // Centres the camera on the marker at zoom level 14, with no animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLoc, 14));

            LatLng center = markerLoc;
            // The location accuracy is used as the circle radius, which CircleOptions takes in
            // meters.
            double radius = mTestResultEntry.getLocationAccuracy();
            // The fill colour is ARGB blue with alpha 0x22, so the marker shows through a faint
            // circle.
            CircleOptions circleOptions = new CircleOptions()
                    .center(center)
                    .radius(radius)
                    .strokeWidth(2)
                    .strokeColor(Color.BLUE)
                    .fillColor(0x220000FF);

            googleMap.addCircle(circleOptions);
        }else{
            mMapContainer.setVisibility(View.GONE);
        }
        // Turning off the toolbar and all gestures makes the map a static preview that cannot be
        // panned or zoomed.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Map fragment wrapped in a transparent layer that reports touch down and up events
     * on the map to a registered listener.
     */
    public static class ScrollableMap extends SupportMapFragment {
        /**
         * Callback fired on touch down and touch up over the map.
         */
        public interface OnTouchListener {
            void onTouch();
        }
        private OnTouchListener mOnTouchListener;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View layout = super.onCreateView(inflater, container, savedInstanceState);
            // The overlay fills the map view and sits on top of it, so every touch passes through
            // its dispatchTouchEvent first.
            View frameLayout = new TouchableWrapper(getActivity());
            // A transparent background keeps the map visible beneath the overlay.
            frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            ((ViewGroup) layout).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layout;
        }
        /**
         * Must be called before the first touch, since TouchableWrapper calls the listener without
         * a null check.
         */
        public void setListener(OnTouchListener listener) {
            mOnTouchListener = listener;
        }
        public class TouchableWrapper extends FrameLayout {
            public TouchableWrapper(Context context) { super(context); }
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // Only down and up are reported, not moves; the event is always passed on to super
                // so the map still receives it.
                switch(event.getAction() ) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        mOnTouchListener.onTouch();
                        break;
                }
                return super.dispatchTouchEvent(event);
            }
        }
    }

}
