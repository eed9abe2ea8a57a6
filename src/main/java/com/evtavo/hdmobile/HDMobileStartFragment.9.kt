package com.evtavo.hdmobile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdcovmap.models.Coverage
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.helpers.ReceiverHelper
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.receivers.RunTestReceiver
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.hdmobile.presenters.MainPresenter
import com.evtavo.shared.entity.SearchResult
import unnamed.FragmentClickListener
import unnamed.ReportClickListener

/**
 * Map screen fragment that receives map, coverage, feedback and presenter callbacks, and wires the
 * status, feedback and legend views to click handlers.
 */
class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback, IMainView {

    private lateinit var statusLed: ImageView
    lateinit var mSingleCallbacks: LocationSingle.LocationSingleCallbacks
    var feedbackPhone: String? = null
    private var alarmExtras: Bundle? = null
    private var mapView: MapView? = null
    internal var context: Context? = null
    private var presenter: MainPresenter? = null
    private var feedback: HDFeedback? = null
    private var googleMap: GoogleMap? = null
    private var currentLatLng: LatLng? = null
    var currentLocationMarker: Marker? = null
    private var searchEditText: EditText? = null
    internal var covMap: HDCovMap? = null
    private var defaultLatitude = 0.0
    private var defaultLongitude = 0.0
    private var mapReady = false
    private var checkInProgress = false
    private var detailsShowing = false
    private var bubbleTitle: TextView? = null
    private lateinit var statusText3: TextView
    private lateinit var detailTextView: TextView
    private lateinit var completeTitle: TextView
    private lateinit var completeMessage: TextView
    private var categoryContainer: View? = null
    private var retryCount = 0
    private lateinit var buttonClickListener: View.OnClickListener
    lateinit var mFeedbackButtonHandler: View.OnClickListener
    private lateinit var buttonLayout: RelativeLayout
    private lateinit var feedbackLayout: RelativeLayout
    private lateinit var completionLayout: RelativeLayout
    private lateinit var gettingStartedLayout: RelativeLayout
    private lateinit var reportButton: Button
    private lateinit var optionButton2: Button
    internal lateinit var actionButton2: Button
    private lateinit var actionButton3: Button
    private lateinit var notifyButton: Button
    private lateinit var statusButton: Button
    private lateinit var emailButton: Button
    private lateinit var emailButton2: Button
    private lateinit var closeButton2: Button
    private lateinit var commentEditText: EditText
    private lateinit var commentEditText2: EditText
    private var logoImageView: ImageView? = null
    private var infoTextView: TextView? = null
    private var extraView1: View? = null
    private var extraView2: View? = null
    private var submitButton: Button? = null
    private var bottomOffset: View? = null
    private var closeButton: ImageButton? = null
    var scrollView: ScrollView? = null
    private var contactMethodLabel: TextView? = null

    override fun onMapReady(map: GoogleMap) {
        // Map readiness can arrive after the fragment is detached; stopping here keeps
        // requireView() and context from being used without a host.
        if (!isAdded) return

        // Without fine location permission the defaults keep their previous values, which start at
        // 0.0, 0.0.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The passive provider returns a cached fix without starting a new request, so it can
            // be null; the defaults are then left unchanged.
            val location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            if (location != null) {
                defaultLatitude = location.latitude
                defaultLongitude = location.longitude
            }
        }

        currentLatLng = LatLng(defaultLatitude, defaultLongitude)

        // Consume a pending initial location, if one was set
        sInitLatLng?.let {
            currentLatLng = it
            // Cleared so the pending location is used by one map callback only.
            sInitLatLng = null
        }

        googleMap = map
        currentLatLng = LatLng(defaultLatitude, defaultLongitude)

        // hide the main and legend layouts.
        requireView().findViewById<View>(R.id.sb_mainLayout).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.sb_legendLayout).visibility = View.INVISIBLE

        detailsShowing = !isNetworkOnline()

        // currentLatLng is non-null here because it was assigned above. Map setup runs only when
        // online and mapReady is false; otherwise mapReady is cleared and no-network mode is
        // shown.
        if (!detailsShowing && !mapReady) disableNoNetworkMode(map, currentLatLng!!)
        else {
            mapReady = false
            enableNoNetworkMode()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 leads on to requestLocation(); other codes get just the superclass
        // handling.
        if (requestCode == 2) {
            requestLocation()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resetting here gives each resume a fresh retry count.
        retryCount = 0
        mapView?.onResume()
        // feedback must be set before the first resume, or the !! throws. Registering first lets
        // callbacks from the upload and the issue fetch reach this fragment.
        feedback!!.registerForCallback(this)
        feedback!!.uploadAllOutstandingItems()
        feedback!!.getIssueDetails(false)

        checkLocationPermission()
    }

    override fun updateCoverage(list: List<Coverage>) {
    }

    override fun startedUploadingFeedback() {
    }


    override fun searchFailed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mapView must already be assigned. MapView needs its lifecycle forwarded, and onCreate
        // must come before getMapAsync.
        mapView!!.onCreate(savedInstanceState)
        mapView!!.onResume()
        mapView!!.getMapAsync(this)
        buttonLayout = view.findViewById(R.id.sb_buttonLayout)
        buttonLayout.visibility = View.VISIBLE

        feedbackLayout = view.findViewById(R.id.sb_feedbackLayout)
        completionLayout = view.findViewById(R.id.sb_statusLayout)
        gettingStartedLayout = view.findViewById(R.id.sb_gettingStartedLayout)
        gettingStartedLayout.visibility = View.GONE

        view.findViewById<View>(R.id.sb_gettingStartedCrossButton).setOnClickListener(buttonClickListener)
        view.findViewById<View>(R.id.sb_okayButton).setOnClickListener(buttonClickListener)

        categoryContainer = view.findViewById(R.id.sb_statusTextDotted)

        completeTitle = view.findViewById(R.id.sb_statusText1)
        completeMessage = view.findViewById(R.id.sb_statusText2)
        completeMessage.movementMethod = LinkMovementMethod.getInstance()
        statusText3 = view.findViewById(R.id.sb_statusText3)
        detailTextView = view.findViewById(R.id.sb_statusText4)

        statusButton = view.findViewById(R.id.sb_statusButton)
        reportButton = view.findViewById(R.id.sb_reportButton)
        notifyButton = view.findViewById(R.id.sb_notifyButton)

        val speedTestInput = view.findViewById<View>(R.id.sb_speedTestButton)

        speedTestInput.setVisibility(View.GONE)
        // The button stays wired while hidden, so making it visible is enough to enable it.
        speedTestInput.setOnClickListener(FragmentClickListener(this, 2))

        optionButton2 = view.findViewById(R.id.sb_reportButton2)
        emailButton = view.findViewById(R.id.sb_phoneButton)
        emailButton2 = view.findViewById(R.id.sb_emailButton)
        closeButton2 = view.findViewById(R.id.sb_notifyButton2)
        submitButton = view.findViewById(R.id.sb_feedbackSubmitButton)

        // The integer passed to FragmentClickListener tells the buttons apart; code 7 is the only
        // one used on two buttons.
        statusButton.setOnClickListener(FragmentClickListener(this, 3))
        notifyButton.setOnClickListener(FragmentClickListener(this, 4))
        closeButton2.setOnClickListener(ReportClickListener(this, view))
        emailButton2.setOnClickListener(FragmentClickListener(this, 5))
        emailButton.setOnClickListener(FragmentClickListener(this, 6))
        // one listener shared by both report buttons
        val chartClickListener = FragmentClickListener(this, 7)
        submitButton!!.setOnClickListener(FragmentClickListener(this, 8))
        reportButton.setOnClickListener(chartClickListener)
        optionButton2.setOnClickListener(chartClickListener)

        commentEditText = view.findViewById(R.id.sb_commentsText)
        contactMethodLabel = view.findViewById(R.id.sb_contactMethodLabel)
        commentEditText2 = view.findViewById(R.id.sb_phoneInput)
        logoImageView = view.findViewById(R.id.sb_pleaseEnterDetailsImage)
        infoTextView = view.findViewById(R.id.sb_pleaseEnterDetailsText)
        extraView1 = view.findViewById(R.id.sb_phoneText2CutOut1)
        extraView2 = view.findViewById(R.id.sb_phoneText2CutOut2)
        statusLed = view.findViewById(R.id.sb_statusImage)

        bottomOffset = view.findViewById(R.id.sb_bottomOffset)
        bottomOffset?.visibility = View.VISIBLE

        actionButton3 = view.findViewById(R.id.sb_categoryButton0)
        val legendEntry1 = view.findViewById<Button>(R.id.sb_legendButton1)
        val legendEntry2 = view.findViewById<Button>(R.id.sb_legendButton2)
        val legendEntry3 = view.findViewById<Button>(R.id.sb_legendButton3)
        val legendEntry4 = view.findViewById<Button>(R.id.sb_legendButton4)

        // A null stateListAnimator removes the default elevation and press animation from these
        // buttons.
        legendEntry1.stateListAnimator = null
        legendEntry2.stateListAnimator = null
        legendEntry3.stateListAnimator = null
        legendEntry4.stateListAnimator = null
        statusButton.stateListAnimator = null
        reportButton.stateListAnimator = null
        // actionButton2 is not assigned in this method; it must be initialised before this point
        // or the lateinit access throws.
        actionButton2.stateListAnimator = null

        // Both alarms are registered each time the view is created, including after recreation.
        ReceiverHelper.registerExactAlarm(context!!, RunTestReceiver::class.java, 10, 1000 , "test - app start", 90)
        ReceiverHelper.registerExactAlarm(context!!, ConfigUpdateReceiver::class.java, 20, 1000 , "config - app start", 90)
    }

    companion object {
        /**
         * Plain static field for Java callers. It is set before the map is ready and is read and
         * cleared in onMapReady.
         */
        @JvmField
        var sInitLatLng: LatLng? = null
    }

    fun updateCoverageWithIndex(coverageIndex: Int, coverageResult: String?) {

    }

    override fun updateCoverageStrength(dbm: Int, strength: Int) {
    }

    fun updateSearchBarWithText(text: String?) {
    }

    override fun statusCheckComplete(outage: Int) {
        // alarmExtras must be non-null. check_id is stored even when covMap is null, though no
        // alarm is then scheduled.
        alarmExtras!!.putInt("check_id", outage)

        if (covMap == null) return

        // schedule an outage check test at the current map centre
        val mapPos = covMap!!.map!!.cameraPosition.target
        alarmExtras!!.putDouble("check_lat", mapPos.latitude)
        alarmExtras!!.putDouble("check_lon", mapPos.longitude)

        // The receiver gets check_id, check_lat and check_lon through alarmExtras.
        ReceiverHelper.registerExactAlarm(context!!, RunTestReceiver::class.java, 10, 0 , "test - outage check", 160, alarmExtras)
    }

    override fun statusCheckFailed(errorDetected: Boolean) {
        // No-network mode is requested only when no error was detected and no check is running;
        // the child fragment is removed in every case.
        if (!errorDetected && !checkInProgress) presenter!!.requestNoNetworkMode()
        removeChildFragment()
    }

    override fun searchComplete(searchResult: SearchResult) {
    }

    fun showTable() {
        val listView = requireView().findViewById<ListView>(R.id.listView)
        // 1 is ListView.CHOICE_MODE_SINGLE.
        listView.choiceMode = 1

        // Titles keep the order of coverageLayers, so a list position matches a layer index.
        val coverageLayerTitles = covMap!!.coverageLayers.map { layer -> layer.second.name }.toTypedArray()

        val adapter = CustomArrayAdapter(requireContext(), coverageLayerTitles, covMap!!.currentLayer)
        listView.adapter = adapter

        listView.setOnItemClickListener { adapterView, view2, position, rowId ->
            onTableItemSelected(adapter, this, adapterView, view2, position, rowId)
        }
    }
}
