package com.evtavo.hdmobile

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent
import com.evtavo.commonui.fragments.FeedbackFragment
import com.evtavo.commonui.fragments.StatusFragment
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdcovmap.models.Coverage
import com.evtavo.hdcovmap.models.VerifiedCov
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdfeedback.HDFeedbackImpl
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.helpers.GeofenceHelper
import com.evtavo.hdmeasure.helpers.HuaweiHelper
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.helpers.ReceiverHelper
import com.evtavo.hdmeasure.location.LocationEnum
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.receivers.RunTestReceiver
import com.evtavo.hdmeasure.service.GeofenceIntentService
import com.evtavo.hdmeasure.service.TestRunService
import com.evtavo.hdmobile.interfaces.MainInterface
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.hdmobile.presenters.MainPresenter
import com.evtavo.shared.entity.LayerLegend
import com.evtavo.shared.entity.SearchResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dd.CircularProgressButton
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

class HDMobileStartFragment : androidx.fragment.app.Fragment(), HDCovMapCallBack, HDFeedbackCallBack,
    OnMapReadyCallback, IMainView {

    internal val TAG = "HDMobileStartFragment"

    internal val fragmentContext: Context? get() = mContext

    private var dbHelper: DbHelper? = null

    @JvmField
    var activeDialog: MaterialDialog? = null

    internal var noNetworkMode: Boolean = false

    private var authenticator: IHDAuthenticate? = null

    private var mapView: MapView? = null

    private var googleMap: GoogleMap? = null

    // Feedback
    private var feedback: HDFeedback? = null

    private var presenter: MainPresenter? = null


    internal val lock: Any = Any()

    private var currentLatLng: LatLng? = null

    private var currentLocationMarker: Marker? = null

    private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = LocationSingle.LocationSingleCallbacks { accurate, l -> moveMapToLocation(this, accurate, l) }

        /**
         * Hides the form, saves one feedback record, uploads everything still pending and then
         * shows the completion state. Needs the map, feedback, form and completion views to be
         * set, or a `!!` throws.
         */
        private fun submitFeedback() {
            feedbackLayout!!.visibility= View.GONE
            val mIssues = feedback!!.getIssues()
            val mFeedbackExtraData = mIssues[issueIndex]
            var LatLng: LatLng? = null
            if (covMap != null) {
                val map = covMap!!.map!!
                LatLng=map.cameraPosition.target
                if (kmpCode == null) {
                    // Only filled when empty, so a value already in kmpCode is kept. The map
                    // centre is rounded to one decimal, e.g. 51.5074,-0.1278 gives "Your location
                    // (51.5,-0.1)". The default locale decides the decimal separator.
                    kmpCode = "Your location (" +
                        String.format("%.1f", (LatLng.latitude).toFloat()) +
                        "," +
                        String.format("%.1f", (LatLng.longitude).toFloat()) +
                        ")"
                }
            } else {
                // Without a map any earlier kmpCode is replaced.
                kmpCode = "No Connectivity"
            }
            // Stays null when location permission is missing (SecurityException is swallowed) or
            // when the passive provider has no fix yet.
            var locObj:Location?=null
            try {
                val lmgr =
                    requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locObj = lmgr.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (e: SecurityException) {
            }
        // Map coordinates fall back to 0.0f when there is no map, while device coordinates go
        // through as null. issueIndex and questionIndex must be in range of the issues list and
        // its entry, or indexing throws.
        feedback!!.saveFeedback(
            issueIndex,
            questionIndex,
            counterD,
            alarmRequestCode,
            connectionType,
            counterG,
            "",
            "",
            "",
            feedbackPhone,
            commentEditText!!.text.toString(),
            kmpCode,
            LatLng?.latitude?.toFloat() ?: 0.0f,
            LatLng?.longitude?.toFloat() ?: 0.0f,
            locObj?.latitude?.toFloat(),
            locObj?.longitude?.toFloat(),
            feedbackTypeId,
            "",
            selectedDate,
            true,
            mFeedbackExtraData[questionIndex],
            null,
            HDMeasure.sCustomIds
        )
        // Runs after saveFeedback so the record just saved is part of the upload.
        feedback!!.uploadAllOutstandingItems()
            hideAllViews()
            completeTitle!!.visibility = View.VISIBLE
            completeMessage!!.visibility = View.VISIBLE
            completeTitle!!.setText(R.string.sb_feedbackcomplete1)
            completeMessage!!.setText(R.string.sb_feedbackcomplete2)
            statusLed!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ledgreen))
            completionLayout!!.visibility=View.VISIBLE
            // requireView throws if the fragment's view is already destroyed.
            requireView().findViewById<View>(R.id.sb_speedTestButton).visibility = View.GONE

    }

    private var mapReady = false

    private var pendingLocation = false

    private val buttonClickListener = View.OnClickListener { onClick2(this, it) }

    private var optionClickListener: View.OnClickListener? = null

    internal var covMap: HDCovMap? = null

    private var kmpNumber: String? = null

    private var kmpCode: String? = null

    private var hasCoverageHere = false

    private var statusIndex = 0

    private var alarmRequestCode: Int = 0

    private var alarmExtras: Bundle? = null

    private var retryCount: Int = 0

    private var errorText: String? = null

    private var defaultLatitude = 43.7

    private var defaultLongitude = -79.4

    private lateinit var scrollView: ScrollView

    private var childFragment: Fragment? = null

    private var detailsShown = false

    private var selectedDate: Date? = null

    private var selectedOption = 0

    private var selectedChoice = 0

    private var selectedIssue = 0

    private var selectedService = 0

    private var selectedTime = 0

    private var selectedLocation = 0

    private var selectedFrequency = 0

    private val optionButtons get() = sb_Group6Buttons

    private var choiceButtons: Array<Button>? = null

    private var buttonRows: Array<LinearLayout>? = null

    private var issueButtons: Array<Button?>? = null

    private var serviceButtons: Array<Button>? = null

    private var issueLabel: TextView? = null

    private var timeButtons: Array<Button>? = null

    private var serviceLabel: TextView? = null

    private var locationButtons: Array<Button>? = null

    private var timeLabel: TextView? = null

    private var frequencyButtons: Array<Button?>? get() = sb_FrequencyButtons; set(value) { sb_FrequencyButtons = value }

    private var locationLabel: TextView? = null

    private var inputEditText: EditText? = null

    private var confirmButton: Button? = null

    private lateinit var actionButton: ImageButton

  @JvmField
  var actionButton2: Button? = null

    private lateinit var actionButton3: Button

    private var retryButton: Button? = null

    private var closeButton: ImageButton? = null

    private lateinit var closeButton2: Button

    private var backButton: ImageButton? = null

    private var bottomButton: ImageButton? = null

    private var bottomOffset: View? = null

    private var gettingStartedLayout: RelativeLayout? = null

    private lateinit var feedbackLayout: RelativeLayout

    private var statusLayout: RelativeLayout? = null

    private lateinit var notifyButton: Button

    private var optionButton2: Button? = null

    private var separatorView: View? = null

    private var completionLayout: RelativeLayout? = null

    private lateinit var completeTitle: TextView

    private var completeMessage: TextView? = null

    private var statusTitle: TextView? = null

    private var statusText: TextView? = null

    private lateinit var statusText3: TextView

    private var contactMethodLabel: TextView? = null

    private lateinit var commentEditText: EditText

    private var commentEditText2: EditText? = null

    private lateinit var emailButton: Button

    private var emailButton2: Button? = null

    private var submitButton: Button? = null

    private var extraView1: View? = null

    private var extraView2: View? = null

    private var resultIcon: ImageView? = null

    private var statusIcon: ImageView? = null

    internal var overlayAnimating = false

    internal fun fadeOutOverlay() {
        // Skip when a fade-out is already running
        if (this.overlayAnimating)
            return

        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 400
        // The flag is set before the animation starts and cleared only in onAnimationEnd, so
        // repeated calls during the 400 ms fade return early instead of restarting it.
        this.overlayAnimating = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The button is hidden only after the fade ends, so the fade stays visible while
                // it runs.
                actionButton2!!.visibility = View.GONE
                overlayAnimating = false
            }
        })
        actionButton2!!.startAnimation(animation)
    }

    // Moving the map drops the previously found KMP number
    fun mapMovedToNewPosition(newCoords: LatLng, zoomLevel: Int) {
        kmpNumber = null
    }

    private fun showMapPin() {
        val mapMarker: ImageButton = requireView().findViewById(R.id.sb_mappin)
        mapMarker.visibility = View.VISIBLE

        animateButtonsIn()
    }

    private fun animateButtonsIn() {
        val inFromLeft = AnimationUtils.loadAnimation(fragmentContext, R.anim.from_left)

        closeButton!!.visibility = View.VISIBLE
        closeButton!!.startAnimation(inFromLeft)

        actionButton!!.visibility = View.VISIBLE
        actionButton!!.startAnimation(inFromLeft)


        val inFromRight = AnimationUtils.loadAnimation(fragmentContext, R.anim.from_right)

        bottomButton!!.visibility = View.VISIBLE
        bottomButton!!.startAnimation(inFromRight)

        backButton!!.visibility = View.VISIBLE
        backButton!!.startAnimation(inFromRight)
    }

    private fun handleBackPress(): Boolean {
        val view = requireView()
        val blockingView: RelativeLayout =
            requireView().findViewById(R.id.sb_kmpBlockingView)
        // While the blocking view is showing, back is not consumed here, so the caller handles it
        // as usual.
        if (blockingView.visibility == View.VISIBLE) {
            return false;
        }
        var layout = view.findViewById<RelativeLayout>(R.id.sb_overlayLayout)
        if (layout.visibility == View.VISIBLE) {
            val inTop: Animation =
                AnimationUtils.loadAnimation(fragmentContext, R.anim.to_bottom)
            layout.visibility = View.GONE;
            layout.startAnimation(inTop);
            actionButton2!!.visibility = View.GONE;
            return true;
        } else if (actionButton2!!.visibility == View.VISIBLE) {
            actionButton2!!.visibility = View.GONE;
            layout = view.findViewById(R.id.sb_bottomOffset)
            layout.visibility = View.VISIBLE;

            layout = view.findViewById(R.id.sb_statusLayout)
            layout.visibility = View.GONE;

            layout = view.findViewById(R.id.sb_feedbackLayout)
            layout.visibility = View.GONE;

            updateStatusButtons(false, false);
            return true;
        }
        // Returns false when nothing was closed, so the press is passed on.
        return false;
    }

    // Accepts only a picked date before today and stores it as the selected date
    private fun validateSelectedDate(): Boolean {
        val picker: DatePicker = requireView().findViewById(R.id.sb_datePicker1)
        val today = Calendar.getInstance()
        if (picker.year > today.get(Calendar.YEAR)) {
            return false
        }
        if (picker.year == today.get(Calendar.YEAR)) {
            // DatePicker months and Calendar.MONTH are both zero-based, so they can be compared
            // directly.
            if (picker.month > today.get(Calendar.MONTH)) {
                return false
            }
            // Using >= rejects today as well: on 15 March, 14 March is accepted and 15 March is
            // rejected.
            if (picker.month == today.get(Calendar.MONTH) && picker.dayOfMonth >= today.get(Calendar.DAY_OF_MONTH)) {
                return false
            }
        }
        // Only year, month and day are set, so the stored date keeps the current time of day.
        val picked = Calendar.getInstance()
        picked.set(Calendar.YEAR, picker.year)
        picked.set(Calendar.MONTH, picker.month)
        picked.set(Calendar.DAY_OF_MONTH, picker.dayOfMonth)
        selectedDate = picked.time
        return true
    }

    private fun tryDisableNoNetworkMode() {
        // Network, a ready map and a known location are all required. If any is missing, only the
        // toast is shown.
        if (isNetworkOnline() && this.googleMap != null && this.currentLatLng != null) {
            disableNoNetworkMode(this.googleMap!!, this.currentLatLng!!)
        } else {
            Toast.makeText(fragmentContext, "Could not find network connectivity", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun showFeedbackPanel(fragment: HDMobileStartFragment, view: View) {
            fragment.hideAllViews();

            fragment.completeTitle!!.visibility = View.VISIBLE
            fragment.completeMessage!!.visibility = View.VISIBLE
            fragment.contactMethodLabel!!.visibility = View.VISIBLE
            fragment.emailButton!!.visibility = View.VISIBLE
            fragment.emailButton2!!.visibility = View.VISIBLE
            fragment.commentEditText2!!.visibility = View.VISIBLE
            fragment.extraView1!!.visibility = View.VISIBLE
            fragment.extraView2!!.visibility = View.VISIBLE
            fragment.closeButton2!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.sb_speedTestButton).visibility = View.GONE

            // Both contact buttons share the layout width minus a 60dp margin
            var parentWidthPx = fragment.completionLayout!!.width
            // Example: on a 1080 px wide layout at density 3, the margin is 180 px, leaving 900
            // px, so each button is 450 px wide.
            val  extraMarginPx = 60 * fragment.resources.displayMetrics.density;
            val maxWidthPx = parentWidthPx - extraMarginPx;
            var targetButtonWidth = (maxWidthPx / 2.0)

            var layoutParams = fragment.emailButton!!.layoutParams
            var layoutParams2 = fragment.emailButton2!!.layoutParams
            layoutParams.width = targetButtonWidth.toInt()
            fragment.emailButton!!.layoutParams = layoutParams
            layoutParams2.width = targetButtonWidth.toInt()
            fragment.emailButton2!!.layoutParams = layoutParams2



            fragment.completionLayout!!.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.fragmentContext!!,
                    R.color.sb_white
                )
            )
            fragment.completeMessage!!.text = fragment.resources.getString((R.string.sb_getupdated))
    }

    /**
     * Marks emailButton2 as the selected tab with the coloured background and white text, and
     * greys out emailButton.
     */
    private fun selectEmailTab(fragment: HDMobileStartFragment, view: View) {

        fragment.commentEditText2!!.setHint(R.string.sb_emailhint)

            fragment.emailButton!!.setBackgroundResource(R.drawable.greybutton)
            fragment.emailButton!!.setTextColor(
                ContextCompat.getColor(
                    fragment.fragmentContext!!,
                    R.color.sb_black
                )
            )
            fragment.emailButton2!!.setBackgroundResource( R.drawable.turkbutton)
            fragment.emailButton2!!.setTextColor(
                ContextCompat.getColor(
                    fragment.fragmentContext!!,
                    R.color.sb_white
                )
            )

    }

    /**
     * Works as a toggle. It opens the status view when neither the feedback nor the completion
     * layout is showing, and otherwise closes all of them.
     */
    private fun showStatusPanel(fragment: HDMobileStartFragment, view: View) {
            fragment.bottomOffset!!.visibility = View.VISIBLE
            val feedback: RelativeLayout = fragment.feedbackLayout!!
            if (feedback.visibility != View.VISIBLE &&
                    fragment.completionLayout!!.visibility != View.VISIBLE) {

                // The alarm is registered every time the panel opens, before the status is shown
                // or requested.
                ReceiverHelper.registerExactAlarm(fragment.fragmentContext!!, TestRunService::class.java, 10, 0, "test - outage check", 160)

                // A known KMP number is shown directly, otherwise the status is requested
                fragment.kmpNumber?.let {
                    val body1 = fragment.kmpNumber!!
                    // The KMP number is passed as both the title and the body.
                    fragment.updateStatusWithTitle(
                        it,
                        body1,
                        fragment.statusIndex,
                        fragment.hasCoverageHere)
                    // Returning here skips the network status request.
                    return
                }

                fragment.startStatusCheck()
            } else {
                fragment.actionButton2!!.visibility = View.GONE
                fragment.updateStatusButtons(false, false);
                fragment.feedbackLayout!!.visibility = View.GONE
                fragment.completionLayout!!.visibility = View.GONE
            }
    }

    private fun startStatusCheck() {
        this.alarmExtras = Bundle()
       // A new run id is made on every call: a random UUID with its dashes removed, giving 32 hex
       // characters.
       this.alarmExtras!!.putString("test_run_uuid", UUID.randomUUID().toString().replace("-", ""))
        // When HDMeasure.sCustomIds is null, this key holds null and is left out of the map built
        // below.
        this.alarmExtras!!.putStringArray("custom_ids", HDMeasure.sCustomIds)

        GlobalScope.launch {
            val extrasMap: MutableMap<String, String> = mutableMapOf()
            // The field is read when the coroutine runs, so a later call that replaces alarmExtras
            // first is the one whose extras get sent.
            val extras = alarmExtras
            // Each value is converted with toString, and keys whose value is null are skipped.
            extras?.keySet()?.forEach { key ->
                extras.get(key)?.let { value ->
                    extrasMap[key] = value.toString()
                }
            }
            // If covMap is null, no status check is made and nothing reports it.
            covMap?.checkStatus(0, extrasMap)
        }
    }

    private var logoImageView: ImageView? = null

    private lateinit var searchEditText: EditText

    private lateinit var detailTextView: TextView

    private var infoTextView: TextView? = null

    private val emailLabel get() = sb_Text1

    private var categoryContainer: View? = null


    private var categoryButtons: Array<Button?>? = null

    private var timingButtons: Array<Button?>? = null

    private var rowLayouts: Array<LinearLayout?>? = null

    private var severityButtons: Array<Button?>? = null

    private var allButtons: Array<Button?>? get() = sb_Group5Buttons; set(value) { sb_Group5Buttons = value }

    private var issue: Int = 0

    private var severity: Int = 0

    private var timing: Int = 0

    private var technology: Int = 0

    private var frequency: Int = 0

    private var remedy: Int = 0

    private var feedbackButtonHandler = View.OnClickListener { onOptionClicked(this, it) }

    /**
     * Checks location permissions are enabled. If not suggest that the user change settings
     */
    private fun checkLocationPermission() {
        // No prompt is shown when measurements are disabled, whatever the permission state.
        if (!HDMeasure.isMeasurementsEnabled(context!!)) {
            return
        }
        if (ContextCompat.checkSelfPermission(context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The flag is written before the dialog is shown, so the dialog appears at most once
            // while permission stays denied.
            val askedBefore = PreferenceHelper.getPreferences(context!!).getBoolean("com.evtavo.AskedPermissionBefore", false)
            if (!askedBefore) {
                PreferenceHelper.getPreferenceEditor(context!!).putBoolean("com.evtavo.AskedPermissionBefore", true).apply()
                MaterialDialog.Builder(context!!).title(R.string.sb_LocationNotEnabledTitle)
                        .content(R.string.sb_LocationNotEnabledContent)
                        .positiveText(R.string.sb_LocationNotEnabledSettings)
                        .negativeText(R.string.sb_LocationNotEnabledCancel)
                        .onPositive { d, a -> openAppSettings(this, d, a) }
                        .onNegative { d, a -> dismissDialog(d, a) }
                        .show()
            }
        } else {
            // Clearing the flag once permission is granted lets the dialog show again if the
            // permission is later revoked.
            PreferenceHelper.getPreferenceEditor(context!!).putBoolean("com.evtavo.AskedPermissionBefore", false).apply()
        }
    }

    /**
     * Removes the child fragment
     */
    private fun removeChildFragment(): Boolean {
        if (childFragment != null) {
            val fm = requireActivity().supportFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // the removal can then be lost on restore.
            fragmentTransaction.remove(childFragment!!).commitAllowingStateLoss()
            fadeOutOverlay()
            childFragment = null
            // Returns true only when a child fragment was actually removed.
            return true
        }
        return false
    }

    /**
     * Hides all the feedback views
     */
    private fun hideAllViews() {
        // Requires every view field to be bound; any null one throws here.
        completeTitle!!.visibility = View.GONE
        completeMessage!!.visibility = View.GONE
        statusText3!!.visibility = View.GONE
        categoryContainer!!.visibility = View.GONE
        detailTextView!!.visibility = View.GONE
        notifyButton!!.visibility = View.GONE
        optionButton2!!.visibility = View.GONE
        contactMethodLabel!!.visibility = View.GONE

        emailButton!!.visibility = View.GONE
        emailButton2!!.visibility = View.GONE
        commentEditText2!!.visibility = View.GONE

        infoTextView!!.visibility = View.GONE
        logoImageView!!.visibility = View.GONE

        extraView1!!.visibility = View.GONE
        extraView2!!.visibility = View.GONE

        closeButton2!!.visibility = View.GONE
    }

    /**
     * Performs a search on the search bar
     */
    private fun onSearchBarDone() {
        val zoomAndSlideAnimation = AnimationUtils.loadAnimation(context, R.anim.to_right)
        searchEditText!!.visibility = View.INVISIBLE
        searchEditText!!.startAnimation(zoomAndSlideAnimation)
        val searchText = searchEditText!!.text.toString()
        // An empty search only closes the bar; the keyboard is still hidden.
        if (searchText != "") {
            // GlobalScope is not tied to the fragment lifecycle, so the search keeps running after
            // the fragment is gone.
            GlobalScope.launch { covMap!!.centreMapOnSearchLocation(searchText) }
        }
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchEditText!!.windowToken, 0)
    }

    /**
     * Resets the internal state of the feedback form
     */
    private fun resetFeedbackForm() {
        // The history is kept in the companion object, so it is shared by all instances and
        // outlives this fragment.
        hdFeedbackHistoryArray = feedback!!.history
        view

        selectedDate = null

        // -1 marks each choice as not yet selected.
        issue = -1
        severity = -1
        timing = -1
        frequency = -1
        technology = -1
        remedy = -1

        val feedbackView = requireView().findViewById<FeedbackDetailsMandatoryComponent>(R.id.sb_feedbackMandatoryDetails)
        feedbackView.reset()
        feedbackView.setSelectionListener { showFeedbackFields(this, feedbackView) }
        requireView().findViewById<View>(R.id.sb_feedbackCategory1Container1).visibility = View.GONE
        requireView().findViewById<View>(R.id.sb_feedbackCategory1Container2).visibility = View.GONE
        requireView().findViewById<View>(R.id.sb_feedbackTitle1).visibility = View.GONE
        val datePicker = requireView().findViewById<DatePicker>(R.id.sb_datePicker1)
        datePicker.visibility = View.GONE
        val issueContainer = requireView().findViewById<LinearLayout>(R.id.sb_feedbackll2)
        val techContainer = requireView().findViewById<LinearLayout>(R.id.sb_feedbackll3)
        // The dynamic buttons and rows are removed, and their arrays nulled, so stale views are
        // not reused after a reset.
        issueContainer.removeAllViews()
        techContainer.removeAllViews()
        issueButtons = null
        severityButtons = null
        frequencyButtons = null
        timingButtons = null
        allButtons = null
        sb_Group6Buttons = null
        sb_Group7Buttons = null
        categoryButtons = arrayOfNulls(3)
        categoryButtons!![0] = requireView().findViewById(R.id.sb_feedbackCategory1Button1)
        categoryButtons!![1] = requireView().findViewById(R.id.sb_feedbackCategory1Button2)
        categoryButtons!![2] = requireView().findViewById(R.id.sb_feedbackCategory1Button3)
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        // Two category buttons share one row, with 60dp left over for margins. For example, 1080px
        // wide at density 3.0 gives (1080 - 180) / 2 = 450px each.
        val buttonWidth = ((width - 60 * resources.displayMetrics.density) / 2.0).toInt()
        val firstLayoutParams: ViewGroup.LayoutParams = categoryButtons!![0]!!.getLayoutParams()
        val secondLayoutParams: ViewGroup.LayoutParams = categoryButtons!![1]!!.getLayoutParams()
        firstLayoutParams.width = buttonWidth
        categoryButtons!![0]!!.layoutParams = firstLayoutParams
        secondLayoutParams.width = buttonWidth
        categoryButtons!![1]!!.layoutParams = secondLayoutParams
        // The third button is given the first button's LayoutParams object, not a copy, so any
        // later change to either one's params affects both.
        categoryButtons!![2]!!.layoutParams = firstLayoutParams

        for (categoryButton in categoryButtons!!) {
            // Category and issue buttons share one click handler; the tag ("1" here, "2" for
            // issues) is the only value set to tell the groups apart.
            categoryButton!!.tag = "1"
            categoryButton.setOnClickListener(feedbackButtonHandler)
            categoryButton.setBackgroundResource(R.drawable.greybutton)
            categoryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.sb_black))
        }
        submitButton!!.visibility = View.GONE
        commentEditText!!.setText("")
        commentEditText!!.visibility = View.GONE

        requireView().findViewById<View>(R.id.sb_feedbackt2).visibility = View.GONE

        // INVISIBLE, unlike GONE, keeps this label's space in the layout.
        requireView().findViewById<View>(R.id.sb_feedbackt3).visibility = View.INVISIBLE
        techContainer.visibility = View.GONE
    }

    /**
     * Populates the issue category buttons
     */
    private fun populateIssueCategories() {
        view
        // Buttons are built once per form reset; resetFeedbackForm nulls issueButtons so this runs
        // again.
        if (issueButtons != null) {
            return
        }
        // With no categories, nothing is built and the containers keep their current visibility.
        val issueList = feedback!!.issuesCategories ?: return
        val issueContainer = requireView().findViewById<LinearLayout>(R.id.sb_feedbackll2)
        issueContainer.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.sb_feedbackt3).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.sb_feedbackt2).visibility = View.VISIBLE
        issueButtons = arrayOfNulls(issueList.size)

        rowLayouts = arrayOfNulls(issueList.size)
        // Every issue button reuses actionButton3's LayoutParams object.
        val buttonLayoutParams = actionButton3!!.layoutParams
        for (i in issueList.indices) {
            val issueButton = Button(context)
            issueButtons!![i] = issueButton
            issueButton.setPadding(0, 0, 10, 0)
            issueButton.isAllCaps = false
            issueButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
            issueContainer.addView(issueButton, buttonLayoutParams)
            issueButton.text = issueList[i]
            issueButton.setOnClickListener(feedbackButtonHandler)
            issueButton.tag = "2"
            issueButton.textSize = 15f
            issueButton.setBackgroundColor(ContextCompat.getColor(context!!, R.color.sb_fido_grey))
            issueButton.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
            rowLayouts!![i] = LinearLayout(context)
            val param = LinearLayout.LayoutParams(
                -1,
                -2
            )
            rowLayouts!![i]!!.orientation = LinearLayout.VERTICAL
            // Each issue button is followed by its own empty vertical row at the same index, so in
            // the container button i sits at child 2i and its row at 2i+1. The params are
            // MATCH_PARENT width and WRAP_CONTENT height.
            issueContainer.addView(rowLayouts!![i], param)
        }
        // Posting defers the scroll task until after the new buttons are laid out.
        scrollView!!.post { scrollToBottom2() }
    }

    private var sb_CloseButton: ImageButton? = null

    private val sb_Group1Buttons get() = categoryButtons

    private var sb_Group2Buttons: Array<Button?>? = null

    /**
     * Holds LinearLayouts rather than Buttons, unlike the other button groups.
     */
    private var sb_Group3Buttons: Array<LinearLayout?>? = null

    private var sb_Group4Buttons: Array<Button?>? = null

    private var sb_FrequencyButtons: Array<Button?>? = null

    private var sb_Text1: TextView? = null

    private var sb_Group5Buttons: Array<Button?>? = null

    private var sb_Text2: TextView? = null

    private var sb_Group6Buttons: Array<Button?>? = null

    private var sb_Text3: TextView? = null

    private var sb_Group7Buttons: Array<Button?>? = null

    private var sb_Text4: TextView? = null

    /**
     * One listener is shared by every generated option button, so the string tag on each button is
     * the only way to tell which group was tapped.
     */
    private val sb_HListener get() = feedbackButtonHandler

    // Builds the frequency option buttons, two per row, followed by a hidden label
    private fun add4Options() {

        getView()

        // A non-null array marks the group as already built, so repeat calls only scroll. The
        // array is assigned before the loop, so a failure partway through still blocks any
        // rebuild.
        if (sb_FrequencyButtons == null) {
            val sv = requireView().findViewById<View>(R.id.sb_feedbackll3) as LinearLayout
            // When there are no frequency options, the method returns before scrolling and leaves
            // the array null, so a later call tries again. An empty list still builds the label
            // but no rows.
            val sb_Group6 = feedback!!.getFrequency() ?: return
            // Only the frequency group and its label use this typeface. The other groups keep the
            // default font.
            val typeface = Typeface.createFromAsset(context!!.assets, "Lato-Regular.ttf")
            sb_FrequencyButtons = arrayOfNulls(sb_Group6.size)
            var ll = RelativeLayout(context)
            for (I in sb_FrequencyButtons!!.indices) {
                val btn = Button(context)
                sb_FrequencyButtons!![I] = btn
                btn.setAllCaps(false)
                btn.setText(sb_Group6[I])
                btn.setOnClickListener(sb_HListener)
                btn.setTag("4")
                btn.setTypeface(typeface)
                btn.setTextSize(15f)
                btn.setBackgroundResource(R.drawable.greybutton)
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
                val lp: ViewGroup.LayoutParams
                // Even indices start a new row and odd ones join it. For example, 5 options give
                // rows of 2, 2 and 1, so three RelativeLayouts.
                if (I % 2 == 0) {
                    ll = RelativeLayout(context)
                    val llLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    sv.addView(ll, llLP)
                    // Layout params are taken from the first two group-1 buttons, so group 1 must
                    // already hold at least two buttons. Otherwise this throws.
                    lp = sb_Group1Buttons?.get(0)!!.layoutParams
                } else {
                    lp = sb_Group1Buttons?.get(1)!!.layoutParams
                }
                ll.addView(btn, lp)
            }

            sb_Text1 = TextView(context)
            val tv = sb_Text1
            tv!!.text = resources.getString(R.string.sb_feedbacktext4)
            tv.typeface = typeface
            tv.textSize = 15f
            // INVISIBLE rather than GONE keeps the label's space reserved, so showing it later
            // does not shift the rows above.
            tv.visibility = View.INVISIBLE
            tv.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
            val lpText = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Indents the label 20dp from the left and places it 15dp below the last row.
            lpText.setMargins(dipToPixels(20f), dipToPixels(15f), 0, 0)
            sv.addView(tv, lpText)
        }
        // Posting defers the scroll until after the next layout pass, so the rows just added are
        // measured and included when scrolling to the bottom.
        scrollView!!.post(Runnable {
            scrollView?.fullScroll(View.FOCUS_DOWN)
        })
    }

    // Builds the first custom option buttons, two per row, followed by a hidden label
    private fun add2Options() {

        getView()

        if (sb_Group5Buttons == null) {
            val sv = requireView().findViewById<View>(R.id.sb_feedbackll3) as LinearLayout
            // Custom1 options use tag "5" and label sb_Text2. The build guard, early return and
            // two-per-row rules match add4Options.
            val sb_Group5 = feedback!!.getCustom1() ?: return
            sb_Group5Buttons = arrayOfNulls(sb_Group5.size)
            var ll = RelativeLayout(context)
            for (I in sb_Group5Buttons!!.indices) {
                val btn = Button(context)
                sb_Group5Buttons!![I] = btn
                btn.setAllCaps(false)
                btn.setText(sb_Group5[I])
                btn.setOnClickListener(sb_HListener)
                btn.setTag("5")
                btn.setTextSize(15f)
                btn.setBackgroundResource(R.drawable.greybutton)
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
                val lp: ViewGroup.LayoutParams
                if (I % 2 == 0) {
                    ll = RelativeLayout(context)
                    val llLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    sv.addView(ll, llLP)
                    lp = sb_Group1Buttons?.get(0)!!.layoutParams
                } else {
                    lp = sb_Group1Buttons?.get(1)!!.layoutParams
                }
                ll.addView(btn, lp)
            }

            sb_Text2 = TextView(context)
            val tv = sb_Text2
            tv!!.text = resources.getString(R.string.sb_feedbacktext5)
            tv.textSize = 15f
            tv.visibility = View.INVISIBLE
            tv.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
            val lpText = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            lpText.setMargins(dipToPixels(20f), dipToPixels(15f), 0, 0)
            sv.addView(tv, lpText)

        }
        scrollView!!.post(Runnable {
            scrollView?.fullScroll(View.FOCUS_DOWN)
        })
    }

    // Builds the second custom option buttons, two per row, followed by a hidden label
    private fun add3Options() {

        getView()

        // Custom2 options are stored in sb_Group7Buttons with tag "7" and label sb_Text4. A null
        // list returns without scrolling.
        if (sb_Group7Buttons == null) {
            val sv = requireView().findViewById<View>(R.id.sb_feedbackll3) as LinearLayout
            val sb_Group7 = feedback!!.getCustom2() ?: return
            sb_Group7Buttons = arrayOfNulls(sb_Group7.size)
            var ll = RelativeLayout(context)
            for (I in sb_Group7Buttons!!.indices) {
                val btn = Button(context)
                sb_Group7Buttons!![I] = btn
                btn.setAllCaps(false)
                btn.setText(sb_Group7[I])
                btn.setOnClickListener(sb_HListener)
                btn.setTag("7")
                btn.setTextSize(15f)
                btn.setBackgroundResource(R.drawable.greybutton)
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
                val lp: ViewGroup.LayoutParams
                if (I % 2 == 0) {
                    ll = RelativeLayout(context)
                    val llLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    sv.addView(ll, llLP)
                    lp = sb_Group1Buttons?.get(0)!!.layoutParams
                } else {
                    lp = sb_Group1Buttons?.get(1)!!.layoutParams
                }
                ll.addView(btn, lp)
            }

            sb_Text4 = TextView(context)
            val tv = sb_Text4
            tv!!.text = resources.getString(R.string.sb_feedbacktext7)
            tv.textSize = 15f
            tv.visibility = View.INVISIBLE
            tv.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
            val lpText = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            lpText.setMargins(dipToPixels(20f), dipToPixels(15f), 0, 0)
            sv.addView(tv, lpText)
        }
        scrollView!!.post(Runnable {
            scrollView?.fullScroll(View.FOCUS_DOWN)
        })
    }

    // Builds the locale option buttons, two per row, followed by a hidden label
    private fun add5Options() {

        getView()

        // Locale options are stored in sb_Group6Buttons with tag "6" and label sb_Text3. The array
        // name does not match the tag, so the listener must go by the tag.
        if (sb_Group6Buttons == null) {
            val sv = requireView().findViewById<View>(R.id.sb_feedbackll3) as LinearLayout
            val sb_Group8 = feedback!!.getLocale() ?: return
            sb_Group6Buttons = arrayOfNulls(sb_Group8.size)
            var ll = RelativeLayout(context)
            for (I in sb_Group6Buttons!!.indices) {
                val btn = Button(context)
                sb_Group6Buttons!![I] = btn
                btn.setAllCaps(false)
                btn.setText(sb_Group8[I])
                btn.setOnClickListener(sb_HListener)
                btn.setTag("6")
                btn.setTextSize(15f)
                btn.setBackgroundResource(R.drawable.greybutton)
                btn.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
                val lp: ViewGroup.LayoutParams
                if (I % 2 == 0) {
                    ll = RelativeLayout(context)
                    val llLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    sv.addView(ll, llLP)
                    lp = sb_Group1Buttons?.get(0)!!.layoutParams
                } else {
                    lp = sb_Group1Buttons?.get(1)!!.layoutParams
                }
                ll.addView(btn, lp)
            }

            sb_Text3 = TextView(context)
            val tv = sb_Text3
            tv!!.text = resources.getString(R.string.sb_feedbacktext6)
            tv.textSize = 15f
            tv.visibility = View.INVISIBLE
            tv.setTextColor(ContextCompat.getColor(context!!, R.color.sb_black))
            val lpText = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            lpText.setMargins(dipToPixels(20f), dipToPixels(15f), 0, 0)
            sv.addView(tv, lpText)

        }
        scrollView!!.post(Runnable {
            scrollView?.fullScroll(View.FOCUS_DOWN)
        })
    }

    private var feedbackTypeId: Int = 0

    private lateinit var mDbHelper: DbHelper

    private var questionIndex: Int  = 0

    private var issueIndex: Int = 0

    private var connectionType: Int = 0

    private val counterD get() = frequencyIndex

    private val bubbleTitle get() = sb_Text2

    private val counterG get() = extraIndex


    private lateinit var statusLed: ImageView

    private var feedbackPhone : String? = null

    fun updateLegend(){
        val v: View? = this.view
        val legends: List<LayerLegend>? = this.covMap!!.getLegendMessagesAndColours()
        val legendButton1: Button = requireView().findViewById(R.id.sb_legendButton1)
        val legendButton2: Button = requireView().findViewById(R.id.sb_legendButton2)
        val legendButton3: Button = requireView().findViewById(R.id.sb_legendButton3)
        val legendButton4: Button = requireView().findViewById(R.id.sb_legendButton4)
        val legendText1: TextView = requireView().findViewById(R.id.sb_legendText1)
        val legendText2: TextView = requireView().findViewById(R.id.sb_legendText2)
        val legendText3: TextView = requireView().findViewById(R.id.sb_legendText3)
        val legendText4: TextView = requireView().findViewById(R.id.sb_legendText4)
        val legendMask1: ImageView = requireView().findViewById(R.id.sb_legendMask1)
        val legendMask2: ImageView = requireView().findViewById(R.id.sb_legendMask2)
        val legendMask3: ImageView = requireView().findViewById(R.id.sb_legendMask3)
        val legendMask4: ImageView = requireView().findViewById(R.id.sb_legendMask4)
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(metrics)
        var logicalDensity = metrics.widthPixels
        //display width in pixels
        var pixelDensity = resources.displayMetrics.density
        val customFont: Typeface = Typeface.createFromAsset(context!!.assets, "Inconsolata-Bold.ttf")
        legendText1.typeface = customFont
        legendText2.typeface = customFont
        legendText3.typeface = customFont
        legendText4.typeface = customFont
        // Only exactly four or exactly two entries are drawn. Null, any other count, or an
        // exception while drawing falls through to hiding every legend view.
        if (legends != null && legends.size == 4) {
            try {
                legendButton1.setVisibility(View.VISIBLE)
                legendButton2.setVisibility(View.VISIBLE)
                legendButton3.setVisibility(View.VISIBLE)
                legendButton4.setVisibility(View.VISIBLE)
                legendText1.setVisibility(View.VISIBLE)
                legendText2.setVisibility(View.VISIBLE)
                legendText3.setVisibility(View.VISIBLE)
                legendText4.setVisibility(View.VISIBLE)
                legendMask1.setVisibility(View.VISIBLE)
                legendMask2.setVisibility(View.VISIBLE)
                legendMask3.setVisibility(View.VISIBLE)
                legendMask4.setVisibility(View.VISIBLE)
                for (i in 0..3) {
                    when (i) {
                        0 -> {
                            val legend = legends[0]
                            legendText1.text = legend.l
                            // Drops the first three characters of the string form and prefixes
                            // "#FF", so parseColor reads an opaque #AARRGGBB value. For example, a
                            // remainder of "00FF00" becomes "#FF00FF00". A remainder that is not
                            // six hex digits makes parseColor throw, which hides the legend.
                            val hColor = legend.c.toString().substring(3)
                            legendButton1.setBackgroundColor(Color.parseColor("#FF$hColor"))
                        }
                        1 -> {
                            val legend = legends[1]
                            legendText2.text = legend.l.toString()
                            val tempint = legend.c.toString().substring(3)
                            legendButton2.setBackgroundColor(Color.parseColor("#FF$tempint"))
                        }
                        2 -> {
                            val legend = legends[2]
                            legendText3.text = legend.l.toString()
                            val tempint1 = legend.c.toString().substring(3)
                            legendButton3.setBackgroundColor(Color.parseColor("#FF$tempint1"))
                        }
                        3 -> {
                            val legend = legends[3]
                            legendText4.text = legend.l.toString()
                            val tempint2 = legend.c.toString().substring(3)
                            legendButton4.setBackgroundColor(Color.parseColor("#FF$tempint2"))
                        }
                    }
                }
                val txt1lp = legendText1.layoutParams
                val txt2lp = legendText2.layoutParams
                val txt3lp = legendText3.layoutParams
                // Splits the screen width left after 200dp across four slots. For example, 1080 px
                // at density 3.0 gives (1080 - 600) / 4 = 120 px per label. The fourth label keeps
                // its layout width.
                logicalDensity = ((logicalDensity - 200 * pixelDensity) / 4.0).toInt()
                legendText1.textSize = 12.0f
                legendText2.textSize = 12.0f
                txt1lp.width = logicalDensity
                legendText1.layoutParams = txt1lp
                txt2lp.width = logicalDensity
                legendText2.layoutParams = txt2lp
                txt3lp.width = logicalDensity
                legendText3.layoutParams = txt3lp
                // Returning here skips the hide-all block at the end.
                return
            } catch (e: Exception) {
                // on any failure the legend is hidden below
            }
        } else if (legends != null && legends.size == 2) {
            try {
                legendButton1.setVisibility(View.VISIBLE)
                legendButton2.setVisibility(View.VISIBLE)
                legendButton3.setVisibility(View.GONE)
                legendButton4.setVisibility(View.GONE)
                legendText1.visibility = View.VISIBLE
                legendText2.visibility = View.VISIBLE
                legendText3.visibility = View.GONE
                legendText4.visibility = View.GONE
                legendMask1.visibility = View.VISIBLE
                legendMask2.visibility = View.VISIBLE
                legendMask3.visibility = View.GONE
                legendMask4.visibility = View.GONE
                legendText1.textSize = 14.0f
                legendText2.textSize = 14.0f
                // Same split for two slots after 100dp. For example, 1080 px at density 3.0 gives
                // (1080 - 300) / 2 = 390 px.
                logicalDensity = ((logicalDensity - 100 * pixelDensity) / 2.0).toInt()
                val txt1lp = legendText1.layoutParams
                val txt2lp = legendText2.layoutParams
                txt1lp.width = logicalDensity
                legendText1.layoutParams = txt1lp
                txt2lp.width = logicalDensity
                legendText2.layoutParams = txt2lp
                val legend = legends[0]
                legendText1.text = legend.l.toString()
                val hColor = legend.c.toString().substring(3)
                legendButton1.setBackgroundColor(Color.parseColor("#FF$hColor"))
                val legend1 = legends[1]
                legendText2.text = legend1.l.toString()
                val hColor1 = legend1.c.toString().substring(3)
                legendButton2.setBackgroundColor(Color.parseColor("#FF$hColor1"))
                return
            } catch (e: Exception) {
                // on any failure the legend is hidden below
            }
        }
        //default
        legendButton1.setVisibility(View.GONE)
        legendButton2.setVisibility(View.GONE)
        legendButton3.setVisibility(View.GONE)
        legendButton4.setVisibility(View.GONE)
        legendText1.visibility = View.GONE
        legendText2.visibility = View.GONE
        legendText3.visibility = View.GONE
        legendText4.visibility = View.GONE
        legendMask1.visibility = View.GONE
        legendMask2.visibility = View.GONE
        legendMask3.visibility = View.GONE
        legendMask4.visibility = View.GONE
    }

        private fun requestLocation(){
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is requested and the callbacks never fire unless fine location permission is
            // already granted.
            LocationSingle(
                context,
                LocationEnum.HIGH_ACCURACY,
                200,
                10000,
                locationCallbacks
            )
        }
    }

    /**
     * Map moves are deliberately ignored.
     */
    override fun mapMovedToNewPosition(
        pair: Pair<Double, Double>,
        index: Int
    ) {
    }

    /**
     * Counts entries flagged "notified", "received" or "unanswered". Other flags and entries
     * without a flag are skipped. The dialog appears only if at least one entry is "received".
     */
    private fun showNewMessagesDialog() {
        var user_notified_new_messages = 0
        var hasReceivedMessage = false
        // The shared history array must be set before this runs.
        val size = hdFeedbackHistoryArray!!.size
        var i = 0
        while (i < size) {
            val line = hdFeedbackHistoryArray!!.get(i) as JSONObject
            if (line["flag"] != null) {
                // A non-string flag value throws ClassCastException.
                when (line["flag"] as String) {
                    "notified" -> user_notified_new_messages += 1
                    "received" -> {
                        user_notified_new_messages += 1
                        hasReceivedMessage = true
                    }
                    "unanswered" -> user_notified_new_messages += 1
                }
            }
            i += 1
        }
        val alert11 = AlertDialog.Builder(context)
        val dialog_buttons_alert_dismiss_button = alert11.create()
        if (dialog_buttons_alert_dismiss_button != null) {
            if(!dialog_buttons_alert_dismiss_button.isShowing()) {
                if (hasReceivedMessage && user_notified_new_messages > 0) {
                    // Marked as notified before the dialog is shown, so dismissing with "No
                    // Thanks" does not bring the dialog back.
                    feedback!!.userNotifiedOfNewMessages()
                    // Set Dialog Message
                    val msgString: String = if (user_notified_new_messages == 1) {
                        resources.getString(R.string.sb_newmessage)
                    } else {
                        // Literal "%s" replacement rather than format, so other format specifiers
                        // in the string stay as written. For example, a count of 3 puts "3" in
                        // place of "%s".
                        resources.getString(R.string.sb_newmessages).replace(
                            "%s",
                            user_notified_new_messages.toString() + ""
                        )
                    }
                    dialog_buttons_alert_dismiss_button.setMessage(msgString)
                    dialog_buttons_alert_dismiss_button.setButton(getString(R.string.sb_NoThanks),
                        { _, _-> }
                    )
                    dialog_buttons_alert_dismiss_button.setButton2("OK",
                        { _, _->
                            startActivity(
                                Intent(
                                    context,
                                    FeedbackHistoryActivity::class.java
                                )
                            )

                        }
                    )
                    dialog_buttons_alert_dismiss_button.show()
                }
            }
        }
    }
        private fun releaseDbHelper() {
            dbHelper!!.writableDatabase
            // setStateFlag is called only while holding lock.
            synchronized(lock) {
                setStateFlag(true)
            }
            // Callbacks are unregistered after the flag is set, and any open dialog is closed
            // last.
            dbHelper!!.unregisterCallback()

            if (activeDialog != null) {
                activeDialog!!.dismiss()
            }
        }

    /**
     * Toggles the feedback form. Closing it hides the second action button. Opening it starts a
     * reverse geocode and resets the form.
     */
    private fun toggleReverseGeo(view: View) {
        bottomOffset!!.visibility = View.VISIBLE
        completionLayout!!.visibility=View.GONE
        if (feedbackLayout!!.visibility == View.VISIBLE) {
            updateStatusButtons(false, false)
            actionButton2!!.visibility = View.GONE
            feedbackLayout!!.visibility = View.GONE
        } else {
            val reverseGeo = ReverseGeo(this,covMap,feedback)
            // Runs on the thread pool, so it does not queue behind other AsyncTasks on the serial
            // executor.
            reverseGeo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            updateStatusButtons(false, true)
            actionButton2!!.visibility = View.VISIBLE
            feedbackLayout!!.visibility = View.VISIBLE
            resetFeedbackForm()
        }
    }
        private fun validateAndSubmit(view: View) {
            val date: Date? = this.selectedDate
            // Submits when a date is already selected or applyPickedDate accepts one. Otherwise it
            // only shows the past-date message.
            if ((date == null) && !this.validateSelectedDate()) {
                Toast.makeText(this.context, R.string.sb_past_date, Toast.LENGTH_LONG).show()
            } else {
                this.submitFeedback()
            }
        }
        private fun onSpeedTestClick(view: View) {
            // The hosting activity must implement MainInterface, or the cast throws.
            val activity = this.activity as MainInterface?
            activity!!.openSpeedTest()
        }

    private fun scrollToBottom2() {
        scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
    }

        private fun scrollToBottomLater() {
        scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
    }

    private var extraButtons: Array<Button?>? = null

    private val group6Panel get() = sb_Text3

    private val childButtons get() = extraButtons

    private val coverageLabel get() = sb_Text4

    /**
     * Each index holds the position of the selected button within its own array, and stays 0 until
     * that group is first tapped.
     */
    private var frequencyIndex = 0

    private var extraIndex = 0

    /**
     * The map is only usable once the API callback fires; setupMap runs there rather than right
     * after construction.
     */
    private fun connectCovMap(googleMap: GoogleMap, startPoint: LatLng){
        val hdAuthenticate = HDAuthenticate.getInstance(context!!)
        // 15f is the starting zoom level centred on startPoint.
        covMap = HDCovMap(startPoint, 15f, this,
            hdAuthenticate, false,
            R.drawable.shopmapicon,
            R.drawable.mastmapicon,
            R.drawable.wifimapicon,
            null){
                // A null status means initialisation succeeded, and any non-null value is passed
                // on as the failure reason. covMap is read here, so this callback must run after
                // the constructor returns and the field is assigned.
                status: String? ->
            //Callback here when API has initiated.
            covMap!!.setupMap( requireContext(), googleMap)
            if(status == null)apiInitialisationComplete() else apiInitialisationFailed(status)
        }

        // This runs right after construction, without waiting for the initialisation callback.
        covMap!!.disableRotation()
    }

    private lateinit var statusButton: Button

    private var reportButton: Button? = null

    private var locationButton: ImageButton? = null

  @JvmField
  var mContext: Context? = null

    /**
     * The write happens under lock, so a thread that reads noNetworkMode while holding the same
     * lock sees the latest value.
     */
    internal fun setStateFlag(flag: Boolean) {
        synchronized(lock) {
            noNetworkMode = flag
        }
    }

    /**
     * sb and rb highlight the status and report buttons. When both are true, the report border
     * image is applied last and wins. When both are false, the border is hidden.
     */
    private fun updateStatusButtons(sb: Boolean, rb: Boolean) {
        val statusButtonIcon = requireView().findViewById<ImageButton>(R.id.sb_statusButtonIcon)
        val reportButtonIcon = requireView().findViewById<ImageButton>(R.id.sb_reportButtonIcon)
        val buttonBorder = requireView().findViewById<ImageView>(R.id.sb_buttonBorder)

        if(sb) {
            statusButton!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.sb_fido_turk))
            statusButton!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.sb_white))
            statusButtonIcon.setImageResource(R.drawable.minus)

            buttonBorder.setImageResource(R.drawable.buttonbottomb)
            buttonBorder.visibility = View.VISIBLE
        } else{
            statusButton!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.sb_fido_grey))
            statusButton!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.sb_black))
            statusButtonIcon.setImageResource(R.drawable.plus)
        }

        if(rb) {
            reportButton!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.sb_fido_turk))
            reportButton!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.sb_white))
            reportButtonIcon.setImageResource(R.drawable.minus)

            buttonBorder.setImageResource(R.drawable.buttonbottoma)
            buttonBorder.visibility = View.VISIBLE
        } else {
            reportButton!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.sb_fido_grey))
            reportButton!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.sb_black))
            reportButtonIcon.setImageResource(R.drawable.plus)
        }

        // This runs after both branches, so the border is hidden even if an earlier branch left it
        // visible.
        if( !rb && !sb) { buttonBorder.visibility = View.GONE}
    }


    private var issueName: String? = null

    private var step3Selection: Int = 0

    private var step4Selection: Int = 0

    private var step5Selection: Int = 0

    private var step6Selection: Int = 0

    internal val feedbackContext: Context? get() = mContext

    private var checkInProgress = false

    private var iconButton5: ImageButton? = null

    private var iconButton6: ImageButton? = null

    private var iconButton7: ImageButton? = null

    private var iconButton8: ImageButton? = null

    private var extraButtons2: Array<Button?>? = null

    private var textView5: TextView? = null

    private var feedbackIssueIndex: Int = -1

    internal var pendingIndex: Int = -1

    private fun showSubIssues(buttonIndex: Int) {

        extraButtons?.let { existingButtons ->
            for (index in existingButtons.indices) {
                // Every call first detaches and removes the previous sub-issue buttons, so rows
                // from an earlier category don't pile up. Each stored entry must be non-null and
                // still have a parent.
                existingButtons[index]!!.setOnClickListener(null)
                (existingButtons[index]!!.parent as ViewGroup).removeView(existingButtons[index])
            }
        }

        // With no issues loaded this returns after the old buttons are gone, leaving the category
        // with no sub-issue buttons.
        val issues = feedback!!.issues ?: return
        val issuesList = issues[buttonIndex]
        // Only more than one sub-issue gets its own buttons. A list of zero or one goes straight
        // to the next steps.
        if (issuesList.size > 1) {
            // Custom font for button text
            val typeface = Typeface.createFromAsset(feedbackContext!!.assets, "Lato-Regular.ttf")

            // Initialize the array of extra buttons
            extraButtons = arrayOfNulls<Button>(issuesList.size)

            // Create a new ViewGroup to accommodate the extra buttons
            var previousViewGroup: ViewGroup = RelativeLayout(feedbackContext)

            // Base button ID offset
            val baseId = 10000

            for (index in extraButtons!!.indices) {
                extraButtons!![index] = Button(feedbackContext)
                extraButtons!![index]!!.also {
                    it.isAllCaps = false
                    it.text = issuesList[index]
                    it.setOnClickListener(feedbackButtonHandler)
                    it.tag = "3"
                    it.typeface = typeface
                    it.textSize = 15f
                    it.setBackgroundResource(R.drawable.greybutton)
                    it.setTextColor(ContextCompat.getColor(feedbackContext!!, R.color.sb_black))
                    // Ids start at 10000 plus the position, so the third sub-issue button gets id
                    // 10002.
                    it.id = baseId + index
                }
                // Two buttons per row
                val layoutParams: ViewGroup.LayoutParams
                // Even positions open a new row and odd ones join it, so five sub-issues give rows
                // of 2, 2 and 1. The left and right slots borrow the layout params of the first
                // and second category buttons.
                if (index % 2 == 0) {
                    previousViewGroup = RelativeLayout(feedbackContext)
                    rowLayouts?.get(buttonIndex)!!.addView(
                        previousViewGroup,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    )
                    layoutParams = categoryButtons?.get(0)!!.layoutParams
                } else {
                    layoutParams = categoryButtons?.get(1)!!.layoutParams
                }
                previousViewGroup.addView(extraButtons!![index], layoutParams)
            }

            // Posted rather than run here, so it runs on the UI thread after the rows added above
            // are attached.
            scrollView!!.post { scrollToBottomLater() }
        } else {
            // A single sub-issue: select the category directly and show the next steps
            issueIndex = buttonIndex
            // Picking a new category restarts the question sequence at its first question.
            questionIndex = 0

            view

            requireView().findViewById<TextView>(R.id.sb_feedbackt3).apply { visibility = View.VISIBLE }
            requireView().findViewById<LinearLayout>(R.id.sb_feedbackll3).apply { visibility = View.VISIBLE }
            requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4).apply { visibility = View.VISIBLE }

            add4Options()
        }
    }

    // Item click handler of the options table
    private fun onTableItemSelected(adapter: CustomArrayAdapter, adapterView: AdapterView<*>?, view: View?, rowIndex: Int, id: Long) {
        // The highlight is updated on the calling thread before the selection is handed to a
        // background coroutine.
        adapter.setSelected(rowIndex)
        adapter.notifyDataSetChanged()
        GlobalScope.launch {
            // Runs on the default dispatcher, not the main thread.
            showTable(rowIndex)
        }
    }

    override fun annotationInformation(information: String) {
        Toast.makeText(feedbackContext, information, Toast.LENGTH_LONG).show()
    }

    fun apiInitialisationComplete() {
        val center = LatLng(defaultLatitude, defaultLongitude)

        requireView().findViewById<View>(R.id.sb_mainLayout).apply { visibility = View.VISIBLE }
        requireView().findViewById<View>(R.id.sb_legendLayout).visibility = View.VISIBLE

        // Any earlier marker is removed first, so the map only ever shows one location marker from
        // this method.
        currentLocationMarker?.remove()
        // The marker is placed at the default coordinates, 43.7 and -79.4, not a measured
        // position.
        currentLocationMarker = covMap!!.map!!.addMarker(
            MarkerOptions().position(
                center
            ).title("Your location").icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.currentlocation
                )
            )
        )

        // Overlay selection runs off the main thread. The follow-up view update is switched back
        // to Main.
        GlobalScope.launch {
            // Show coverage map here
            covMap!!.selectOverlayWithIndex(0, true)

            withContext(Dispatchers.Main) {
                updateLegend()
            }
        }

        val sharedPreferences = feedbackContext!!.getSharedPreferences(feedbackContext!!.packageName, Context.MODE_PRIVATE)
        // A missing key reads as true, so only the first run writes false.
        if (sharedPreferences.getBoolean("firstEverRun", true)) {
            sharedPreferences.edit().putBoolean("firstEverRun", false).apply()
        }

        showMapPin()
    }

    fun apiInitialisationFailed(errorMessage: String?) {
    }

    override fun cameraStartMove() {
    }

    override fun cameraStoppedMove() {
    }

    override fun coverageCheckFailed() {
        // A failure reported while a check is in progress does not switch to no-network mode.
        if (!checkInProgress)
            presenter!!.requestNoNetworkMode()
    }

    /**
     * Converts using the display density and truncates. 16 dp at density 1.5 gives 24 px, and 10.5
     * px becomes 10.
     */
    fun dipToPixels(dipValue: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            resources.displayMetrics
        )
        return px.toInt()
    }

    override fun disableNoNetworkMode(p0: GoogleMap, p1: LatLng) {
        checkInProgress = false
        requireView().findViewById<View>(R.id.noConnectivity).visibility = View.GONE
        requireView().findViewById<View>(R.id.sb_buttonLayout).visibility = View.VISIBLE
        // The first time, the map is connected. Later calls reuse the existing map, re-check
        // coverage in the background and restore the hidden layouts.
        if (covMap == null) {
            connectCovMap(p0, p1)
        } else {
            // Reactivate map if already initialised
            GlobalScope.launch {
                // Check coverage here
                covMap!!.checkCoverage()
            }
            requireView().findViewById<View>(R.id.sb_mainLayout).apply { visibility = View.VISIBLE }
            requireView().findViewById<View>(R.id.sb_legendLayout).visibility = View.VISIBLE
        }
    }

    private var detailsShowing = false

  fun getMFeedbackButtonHandler(): View.OnClickListener? {
    return feedbackButtonHandler
  }

  fun getMSingleCallbacks(): LocationSingle.LocationSingleCallbacks? {
    return locationCallbacks
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fails fast at attach time if the host activity does not implement MainInterface.
    if (activity is MainInterface) {
    } else {
      throw IllegalStateException("The activity must implement MainInterface")
    }
  }

  /**
   * Returns true only when neither the details panel nor the search bar is showing and
   * handleBackPress() returns false; every other path returns false.
   */
  fun onBackPressed(): Boolean {
    if (detailsShowing) {
      tryDisableNoNetworkMode()
    } else if (searchEditText!!.visibility == View.VISIBLE) {
      onSearchBarDone()
    } else if (!handleBackPress()) {
      return true
    }
    return false
  }

  override fun finishedUploadingFeedback() {
    // we get a response (done loading) ... refresh history
    feedback!!.getIssueDetails(true)
    val fragment: Fragment? = childFragment
    if (fragment is StatusFragment) {
      fragment.notifyComplete()
    }
  }

  override fun finishedRegisteringIDisagreeOrKMP(success: Boolean, error: String) {
    val blockingView = requireView().findViewById<View>(R.id.sb_kmpBlockingView) as RelativeLayout
    // The blocking view is hidden on both success and failure, so the screen is never left blocked
    // after a reply.
    blockingView.visibility = View.GONE
    if (!success) {
      val dialog = AlertDialog.Builder(mContext).create()
      dialog.setMessage(
        if (error != "") resources.getString(R.string.sb_servererror) + " " + error
        else resources.getString(R.string.sb_couldnotcontactserver))
      dialog.setButton("OK") { d, _ -> d.dismiss() }
      dialog.show()
    } else {
      hideAllViews()
      completeTitle!!.visibility = View.VISIBLE
      completeMessage!!.visibility = View.VISIBLE
      categoryContainer!!.visibility = View.VISIBLE
      statusText3!!.visibility = View.VISIBLE
      detailTextView!!.visibility = View.VISIBLE
      completeTitle!!.text = kmpNumber
      completeMessage!!.setText(R.string.sb_ambertext)
      statusText3!!.setText(R.string.sb_kmpregsuccesstitle)
      detailTextView!!.setText(R.string.sb_kmpregsuccess)
      statusLed!!.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ledred))
      updateStatusButtons(true, false)
    }
  }

  override fun feedbackDetailsUpdate(detailsObject: JSONObject) {
    // details of feedback change
    try {
      // Both a missing key and an empty string count as no text, so nothing is shown for either.
      if (detailsObject["text"] != null && detailsObject["text"].toString() != "") {
        var textUpdate : String = detailsObject["text"].toString()
        if (detailsObject["response"] != null && detailsObject["response"].toString() != "") {
          var textResponse : String = detailsObject["response"].toString()
          // The response goes above the text with a blank line between them; trimIndent strips the
          // shared leading spaces of the literal.
          textUpdate = """
                                ${textResponse}

                                ${textUpdate}
                                """.trimIndent()
        }

        val fragment: Fragment? = childFragment
        if (fragment is FeedbackFragment) {
          fragment.displayFinishText(textUpdate, false)
        }
        if (fragment is StatusFragment) {
          fragment.setNotifyResponse(textUpdate)
        }
      }
    } catch (ignored: NullPointerException) {
    }
  }

  override fun feedbackHistoryUpdate(historyArray: JSONArray) {
    // do we have any updates to flush / display?
    if (feedbackIssueIndex >= 0) {
      // only flush once
      var displayThis: JSONObject
      val fragment: Fragment? = childFragment
      if (fragment != null && (fragment is FeedbackFragment || fragment is StatusFragment)) {
        // any updates for the issue we are queried?
        if (historyArray.size > feedbackIssueIndex) {
          // Setting the index to -1 makes this flush run once; later history updates fall through
          // to the new-messages dialog. The flush runs only when the array holds more entries than
          // the stored index, e.g. index 0 with 3 entries.
          feedbackIssueIndex = -1

          // Only the newest entry (the last in the array) is checked for an issue index.
          displayThis = historyArray[historyArray.size - 1] as JSONObject

          if (displayThis["index"] != null) {
            // we have an update !
            val issueId = displayThis["index"].toString()

            feedback!!.displayFeedbackForIssue(issueId)
            return
          }
        }
      }
    }

    // we had not returned
    // We got a new message
    hdFeedbackHistoryArray = historyArray
    showNewMessagesDialog()
  }

  override fun noResultsFound() {
    Toast.makeText(mContext, resources.getString(R.string.sb_cannot_find_place), Toast.LENGTH_LONG).show()
  }

  override fun multipleSearchResults(results: List<SearchResult>) {
    // Ids are used as map keys, so if two results share an id, the map keeps the later one while
    // the list shows both.
    val resultMap = HashMap<String, SearchResult>()
    var i = 0
    val items = arrayOfNulls<CharSequence>(results.size)
    for (r in results) {
      resultMap[r.id] = r
      items[i++] = r.id
    }
    run {
      MaterialDialog.Builder(mContext!!)
        .title(R.string.sb_select_one)
        .items(*items)
        .itemsCallback { d, v, i, t -> onSearchResultSelected(resultMap as Map<CharSequence, SearchResult>, this@HDMobileStartFragment, d, v, i, t) }
        .show()
    }
  }

  override fun enableNoNetworkMode() {
    // The flag stays set while the no-network screen is up. The main, legend and button layouts
    // are hidden and the no-connectivity view is shown in their place.
    checkInProgress = true
    requireView().findViewById<View>(R.id.sb_mainLayout).visibility = View.INVISIBLE
    requireView().findViewById<View>(R.id.sb_legendLayout).visibility = View.INVISIBLE
    requireView().findViewById<View>(R.id.noConnectivity).visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.sb_buttonLayout).visibility = View.GONE
  }

  /**
   * Returns true if either network type 0 or type 1 (ConnectivityManager.TYPE_MOBILE and
   * TYPE_WIFI) is CONNECTED. Any exception, including a null context, yields false.

   */
  fun isNetworkOnline(): Boolean {
    var status = false
    try {
      val cm: ConnectivityManager = mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      var netInfo: NetworkInfo? = cm.getNetworkInfo(0)
      if (netInfo != null && netInfo!!.getState() === NetworkInfo.State.CONNECTED) {
        status = true
      } else {
        netInfo = cm.getNetworkInfo(1)
        if (netInfo != null && netInfo!!.getState() === NetworkInfo.State.CONNECTED) status = true
      }
    } catch (ignored: Exception) { }
    return status
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mContext = context
    feedback = HDFeedbackImpl.getInstance(mContext)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    super.onCreate(savedInstanceState)

    // get the view
    val view = inflater.inflate(R.layout.sb_hdmoble_start, container, false)
    mContext = context

    authenticator = HDAuthenticate.getInstance(requireContext())

    presenter = MainPresenter(mContext, this@HDMobileStartFragment)

    // The offline-mode extra seeds mapReady; it defaults to false when the extra is absent.
    mapReady = requireActivity().intent.getBooleanExtra("com.evtavo.hdmobile.EXTRA_OFFLINE_MODE", false)

    // The authenticator must be set first, because the session's browserUuid keys the database
    // helper.
    dbHelper = DbHelper.getInstance(
            mContext, authenticator!!.sessionManager.loginSession.browserUuid, HDMobileStartFragmentUpgradeCallback(this))

    val handler = Runnable { releaseDbHelper() }
    // Runs the task on AsyncTask's shared background executor, not on the UI thread.
    AsyncTask.execute(handler)

    // get the view components
    scrollView = view.findViewById(R.id.sb_scrollView) as ScrollView
    actionButton = view.findViewById(R.id.sb_locationButton) as ImageButton
    actionButton!!.setOnClickListener(buttonClickListener)
    actionButton!!.visibility = View.INVISIBLE
    backButton = view.findViewById(R.id.sb_helpButton) as ImageButton
    backButton!!.setOnClickListener(buttonClickListener)
    backButton!!.visibility = View.INVISIBLE
    bottomButton = view.findViewById(R.id.sb_layerButton) as ImageButton
    bottomButton!!.setOnClickListener(buttonClickListener)
    bottomButton!!.visibility = View.INVISIBLE
    closeButton = view.findViewById(R.id.sb_searchButton) as ImageButton
    closeButton!!.setOnClickListener(buttonClickListener)
    closeButton!!.visibility = View.INVISIBLE
    actionButton2 = view.findViewById(R.id.sb_blockingButton) as Button
    actionButton2!!.setOnClickListener(buttonClickListener)
    actionButton2!!.visibility = View.INVISIBLE

    (view.findViewById(R.id.sb_retryNoNetwork) as CircularProgressButton).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        tryDisableNoNetworkMode()
      }
    })

    (view.findViewById(R.id.sb_noNetworkReport) as CircularProgressButton).setOnClickListener { onRetryConnectivity(view, this@HDMobileStartFragment, it) }

    searchEditText = view.findViewById(R.id.sb_editText1) as EditText
    searchEditText!!.setOnEditorActionListener(DoneOnEditorActionListener())
    searchEditText!!.visibility = View.INVISIBLE
    val pin: ImageButton = view.findViewById(R.id.sb_mappin) as ImageButton
    pin.visibility = View.GONE
    val bubbletitle: TextView = view.findViewById(R.id.sb_bubbletitle) as TextView
    bubbletitle.visibility = View.GONE
    val bubble: ImageButton = view.findViewById(R.id.sb_bubble) as ImageButton
    bubble.visibility = View.GONE
    bubble.setOnClickListener(buttonClickListener)

    this.mapView = view.findViewById(R.id.sb_map) as MapView

    val preferences: SharedPreferences = PreferenceHelper.getPreferences(mContext!!)
    val geofenceRadii: IntArray = HDMeasure.getConfig().geofenceRadii

    val geofenceHelper = GeofenceHelper(mContext!!, geofenceRadii, GeofenceIntentService::class.java)
    // Registers geofences for each radius in the configured geofenceRadii array.
    geofenceHelper.run()

    // floor(random * 10) gives a whole number from 0 to 9, e.g. 0.73 becomes 7. A stored 0 cannot
    // be told apart from a missing key, so a drawn 0 is drawn again on a later start.
    if (preferences.getLong("testSignal", 0) == 0L) {
      preferences.edit().putLong("testSignal", Math.round(Math.floor(Math.random() * 10))).apply()
    }

    HuaweiHelper.ifHuaweiAlert(mContext)

    return view

  }

  override fun onDestroy() {
    // The MapView lifecycle call and the feedback deregistration happen before super.onDestroy().
    // This stops further feedback callbacks from reaching this fragment.
    mapView!!.onDestroy()
    feedback!!.deRegisterForCallback()
    super.onDestroy()
  }

    inner class DoneOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Consuming Done stops the default IME action; every other action returns false and
            // keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSearchBarDone()
                return true
            }
            return false
        }
    }

    private lateinit var buttonLayout: RelativeLayout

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

        googleMap = map

        // Consume a pending initial location, if one was set
        sInitLatLng?.let {
            currentLatLng = it
            // Cleared so the pending location is used by one map callback only.
            sInitLatLng = null
        }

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
        gettingStartedLayout!!.visibility = View.GONE

        view.findViewById<View>(R.id.sb_gettingStartedCrossButton).setOnClickListener(buttonClickListener)
        view.findViewById<View>(R.id.sb_okayButton).setOnClickListener(buttonClickListener)

        categoryContainer = view.findViewById(R.id.sb_statusTextDotted)

        completeTitle = view.findViewById(R.id.sb_statusText1)
        completeMessage = view.findViewById(R.id.sb_statusText2)
        completeMessage!!.movementMethod = LinkMovementMethod.getInstance()
        statusText3 = view.findViewById(R.id.sb_statusText3)
        detailTextView = view.findViewById(R.id.sb_statusText4)

        statusButton = view.findViewById(R.id.sb_statusButton)
        reportButton = view.findViewById(R.id.sb_reportButton)
        notifyButton = view.findViewById(R.id.sb_notifyButton)

        val speedTestInput = view.findViewById<View>(R.id.sb_speedTestButton)

        // Shown once the measurement config names a test server to run the speed test against.
        speedTestInput.setVisibility(if (HDMeasure.isSpeedTestAvailable()) View.VISIBLE else View.GONE)
        speedTestInput.setOnClickListener { onSpeedTestClick(it) }

        optionButton2 = view.findViewById(R.id.sb_reportButton2)
        emailButton = view.findViewById(R.id.sb_phoneButton)
        emailButton2 = view.findViewById(R.id.sb_emailButton)
        closeButton2 = view.findViewById(R.id.sb_notifyButton2)
        submitButton = view.findViewById(R.id.sb_feedbackSubmitButton)

        // The integer passed to FragmentClickListener tells the buttons apart; code 7 is the only
        // one used on two buttons.
        statusButton.setOnClickListener { showStatusPanel(this, it) }
        notifyButton.setOnClickListener { showFeedbackPanel(this, it) }
        closeButton2.setOnClickListener { submitFeedback(this, view, it) }
        emailButton2!!.setOnClickListener { selectEmailTab(this, it) }
        emailButton.setOnClickListener { showPhoneEntry(this, it) }
        view.findViewById<View>(R.id.sb_feedbackhistorybutton).setOnClickListener { startActivity(Intent(context, FeedbackHistoryActivity::class.java)) }
        // one listener shared by both report buttons
        val chartClickListener = View.OnClickListener { toggleReverseGeo(it) }
        submitButton!!.setOnClickListener { validateAndSubmit(it) }
        reportButton!!.setOnClickListener(chartClickListener)
        optionButton2!!.setOnClickListener(chartClickListener)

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
        reportButton!!.stateListAnimator = null
        // actionButton2 is not assigned in this method; it must be initialised before this point
        // or the lateinit access throws.
        actionButton2!!.stateListAnimator = null

        // Both alarms are registered each time the view is created, including after recreation.
        ReceiverHelper.registerExactAlarm(context!!, RunTestReceiver::class.java, 10, 1000 , "test - app start", 90)
        ReceiverHelper.registerExactAlarm(context!!, ConfigUpdateReceiver::class.java, 20, 1000 , "config - app start", 90)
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
        val coverageLayerTitles = covMap!!.getCoverageLayers().map { layer -> layer.second.name }.toTypedArray()

        val adapter = CustomArrayAdapter(requireContext(), coverageLayerTitles, covMap!!.currentLayer)
        listView.adapter = adapter

        listView.setOnItemClickListener { adapterView, view2, position, rowId ->
            onTableItemSelected(adapter, adapterView, view2, position, rowId)
        }
    }

    override fun updateStatusWithTitle(title: String, htmlMessage: String, statusIdx: Int, hasCoverageHere: Boolean) {
        buttonLayout!!.visibility = View.VISIBLE
        completionLayout!!.visibility = View.VISIBLE

        kmpNumber = title
        this.hasCoverageHere = hasCoverageHere
        feedbackTypeId = statusIdx

        // Everything is hidden first so that only the views switched on below stay visible for
        // this status.
        hideAllViews()
        actionButton2!!.visibility = View.VISIBLE
        completeTitle!!.visibility = View.VISIBLE
        completeMessage!!.visibility = View.VISIBLE

        // This overload of fromHtml needs API level 24 or later.
        val htmlStatement = Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT)

        // Without coverage, any status shows the info LED with the given title and message.
        if ( !hasCoverageHere ) {
            completeTitle!!.text = title
            completeMessage!!.text = htmlStatement
            statusLed!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ledinfo))
        } else {

            // With coverage, 0 and 1 show green and 2 shows red with the notify button. Any other
            // index leaves the title, message and LED unchanged.
            if ( statusIdx == 0 || statusIdx == 1 || statusIdx == 2 ) {
                completeTitle!!.text = title
                when (statusIdx) {
                    0,1 -> {
                        completeMessage!!.text = htmlStatement
                        optionButton2!!.visibility = View.VISIBLE
                        statusLed!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ledgreen))
                    }
                    else -> {
                        completeMessage!!.text = htmlStatement
                        notifyButton!!.visibility = View.VISIBLE
                        optionButton2!!.visibility = View.VISIBLE
                        statusLed!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ledred))
                    }
                }
            }
        }

        updateStatusButtons(true, false)
    }

    /* IMainView callbacks */

    override fun updateVerifiedCoverage(verifiedCov: VerifiedCov?, list: List<Coverage>) {}

    inner class CustomArrayAdapter(private val context: Context, private val values: Array<String>, private var selectedPosition: Int): ArrayAdapter<String>(context, R.layout.layerrowlayout, values) {
        val selected get() = selectedPosition

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rowView = inflater.inflate(R.layout.layerrowlayout, parent, false)
            val textView = rowView.findViewById<View>(R.id.label) as TextView
            textView.text = values[position]

            val imageView = rowView.findViewById<View>(R.id.tick) as ImageView

            // INVISIBLE rather than GONE keeps the tick's space, so labels line up on every row.
            if ( position == selectedPosition) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }
            return rowView
        }

        /**
         * This only stores the index; ticks move the next time getView runs.
         */
        fun setSelected(selected: Int) {
            selectedPosition = selected
        }
    }

    class ReverseGeo(private val fragment: HDMobileStartFragment, private val covMap: HDCovMap?, private val feedback: HDFeedback?) : AsyncTask<Float, Void, String>() {
        private val point: LatLng?
        private val latitude: Float
        private val longitude: Float

        /**
         * The camera target is read here, when the task is built, so doInBackground never touches
         * the map; with no map both coordinates stay 0.
         */
        init {
            if ( covMap != null ) {
                point = covMap.map!!.cameraPosition.target
                latitude = point!!.latitude.toFloat()
                longitude = point!!.longitude.toFloat()
            } else {
                point = null
                latitude = 0.0f
                longitude = 0.0f
            }
        }

        override fun doInBackground(vararg params: Float?): String? {
            // Longitude is passed before latitude.
            val reverseGeo = feedback!!.getReverseGeocode(longitude, latitude)
            // Any parse or cast failure below leaves this empty, which sends onPostExecute to the
            // coordinate fallback.
            var result = ""
            try {
                val parser = JSONParser()
                val jsonResponse = parser.parse(reverseGeo) as JSONObject
                // A result is accepted when "not_found" is absent or is exactly the string
                // "False".
                if (jsonResponse["not_found"] == null || jsonResponse["not_found"] == "False") {
                    if (jsonResponse["search_results"] != null ) {
                        // "search_results" holds JSON text, so it is parsed a second time; an
                        // empty array throws on index 0 and the result stays empty.
                        val array = parser.parse( jsonResponse["search_results"] as String) as JSONArray
                        val obj = array[0] as JSONObject
                        result = obj["location"].toString()
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }

        override fun onPostExecute(s: String) {
            // With latitude 51.47 and longitude -0.46 the fallback gives "Your location
            // (51.5,-0.5)"; locales with a decimal comma give "51,5".
            var name = s
            // Invoked on the UI thread after the background computation finishes;
            // stores the resolved location name as the fragment's kmpCode.
            if ( name.isEmpty() ) {
                // No search result: fall back to the coordinates of the map centre
                name = "Your location (" + String.format(Locale.getDefault(), "%.1f", latitude) + "," + String.format(Locale.getDefault(), "%.1f", longitude) + ")"
            }
            fragment.kmpCode = name
        }


    }

    companion object {
        const val EXTRA_OFFLINE_MODE = "com.evtavo.hdmobile.EXTRA_OFFLINE_MODE"

            /**
             * Shared by every instance of this fragment. It must be assigned before
             * showNewMessagesDialog runs.
             */
            @JvmField
            var hdFeedbackHistoryArray: JSONArray? = null

        /**
         * Plain static field for Java callers. It is set before the map is ready and is read and
         * cleared in onMapReady.
         */
        @JvmField
        var sInitLatLng: LatLng? = null


        /**
         * Creates the fragment with no argument bundle, so all state is set up after creation.
         */
        fun newInstance(): HDMobileStartFragment {
            return HDMobileStartFragment()
        }

        /**
         * FOCUS_DOWN scrolls to the end of the content, so scrollView must already be assigned.
         */
        private fun scrollToBottom3(HDmobileFeedback: HDMobileStartFragment) {
            HDmobileFeedback.scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }

        /**
         * The tag names the question group (as a String, "1" to "7"). Within a group, only the
         * tapped button is highlighted, the rest are reset to grey, and the index of the tapped
         * button is stored. Selecting in one group fills in and reveals the next.
         */
        private fun onOptionClicked(
            HDmobileFeedback: HDMobileStartFragment,
            view: View
        ) {
            // Handle button clicks
            val v = (view as Button)

            val v1 = HDmobileFeedback.view
            // The tag is compared with equals, so an Integer tag of 1 would match no branch.
            if (v.tag == "1") {
                val datePicker = HDmobileFeedback.requireView().findViewById<DatePicker>(R.id.sb_datePicker1)

                for (i in HDmobileFeedback.categoryButtons!!.indices) {
                    // Buttons are matched by instance (===), not by text, so two buttons with the
                    // same label stay distinct.
                    if (HDmobileFeedback.categoryButtons?.get(i) === v) {
                        HDmobileFeedback.categoryButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.categoryButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        val calendar = Calendar.getInstance()
                        // 0 means now, 1 means 24 hours earlier, and 2 means a date from the
                        // picker.
                        if (i == 0) {
                            HDmobileFeedback.selectedDate = calendar.time
                        }
                        if (i == 1) {
                            // The clock time is kept and only the day moves, for example 10:00 on
                            // the 5th becomes 10:00 on the 4th.
                            calendar.add(Calendar.HOUR, -24)
                            HDmobileFeedback.selectedDate = calendar.time
                        }
                        if (i == 2) {
                            // selectedDate is cleared so that only the picker supplies the date
                            // for this choice.
                            datePicker.visibility = View.VISIBLE
                            HDmobileFeedback.selectedDate = null
                        } else   datePicker.visibility = View.GONE

                        HDmobileFeedback.populateIssueCategories()
                    } else {
                        HDmobileFeedback.categoryButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.categoryButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            if (v.tag == "2") {
                for (i in HDmobileFeedback.issueButtons!!.indices) {
                    if (HDmobileFeedback.issueButtons!![i] === v) {
                        HDmobileFeedback.issueButtons!![i]!!.setBackgroundColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_fido_turk))
                        HDmobileFeedback.issueButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        // The minus icon marks the expanded issue, and plus marks the collapsed
                        // ones.
                        HDmobileFeedback.issueButtons!![i]!!.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.minus,
                            0
                        )

                        HDmobileFeedback.issueIndex = i
                        // -1 marks that no sub-issue is chosen yet. The later sections are hidden
                        // until one is picked in group 3.
                        HDmobileFeedback.questionIndex = -1
                        val feedbackT3 =
                            HDmobileFeedback.requireView().findViewById<TextView>(R.id.sb_feedbackt3)
                        feedbackT3.visibility = View.INVISIBLE
                        val feedbackLL3 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll3)
                        feedbackLL3.visibility = View.GONE
                        val feedbackLL4 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4)
                        feedbackLL4.visibility = View.GONE
                        HDmobileFeedback.showSubIssues(i)
                    } else {
                        HDmobileFeedback.issueButtons!![i]!!.setBackgroundColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_fido_grey))
                        HDmobileFeedback.issueButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                        HDmobileFeedback.issueButtons!![i]!!.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.plus,
                            0
                        )
                    }
                }
            }

            if (v.tag == "3") {
                for (i in HDmobileFeedback.childButtons!!.indices) {
                    // Picking a sub-issue reveals the following sections and fills in the
                    // frequency choices.
                    if (HDmobileFeedback.childButtons!![i] === v) {
                        HDmobileFeedback.childButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.childButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.questionIndex = i
                        val feedbackT3 =
                            HDmobileFeedback.requireView().findViewById<TextView>(R.id.sb_feedbackt3)
                        feedbackT3.visibility = View.VISIBLE

                        val feedbackLL3 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll3)
                        feedbackLL3.visibility = View.VISIBLE

                        val feedbackLL4 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4)
                        feedbackLL4.visibility = View.VISIBLE

                        HDmobileFeedback.add4Options()

                    } else {
                        HDmobileFeedback.childButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.childButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            if (v.tag == "4") {
                for (i in HDmobileFeedback.frequencyButtons!!.indices) {
                    if (HDmobileFeedback.frequencyButtons!![i] === v) {
                        HDmobileFeedback.frequencyButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.frequencyButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.frequencyIndex = i
                        // Each of groups 4 to 6 shows the next label, then builds the next set of
                        // buttons.
                        HDmobileFeedback.emailLabel!!.visibility = View.VISIBLE

                        HDmobileFeedback.add2Options()

                    } else {
                        HDmobileFeedback.frequencyButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.frequencyButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            if (v.tag == "5") {
                for (i in HDmobileFeedback.allButtons!!.indices) {
                    if (HDmobileFeedback.allButtons!![i] === v) {
                        HDmobileFeedback.allButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.allButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.connectionType = i
                        HDmobileFeedback.bubbleTitle!!.visibility = View.VISIBLE
                        HDmobileFeedback.add5Options()
                    } else {
                        HDmobileFeedback.allButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.allButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            if (v.tag == "6") {
                for (i in HDmobileFeedback.optionButtons!!.indices) {
                    if (HDmobileFeedback.optionButtons!![i] === v) {
                        HDmobileFeedback.optionButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.optionButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.alarmRequestCode = i
                        HDmobileFeedback.group6Panel!!.visibility = View.VISIBLE
                        HDmobileFeedback.add3Options()
                    } else {
                        HDmobileFeedback.optionButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.optionButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            // This is the final group: it shows the comment field and submit button.
            if (v.tag == "7") {
                for (i in HDmobileFeedback.sb_Group7Buttons!!.indices) {
                    if (HDmobileFeedback.sb_Group7Buttons!![i] === v) {
                        HDmobileFeedback.sb_Group7Buttons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.sb_Group7Buttons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.extraIndex = i
                        HDmobileFeedback.coverageLabel!!.visibility = View.VISIBLE
                        val feedbackLL4 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4)
                        feedbackLL4.visibility = View.VISIBLE
                        HDmobileFeedback.submitButton!!.visibility = View.VISIBLE
                        HDmobileFeedback.commentEditText!!.visibility = View.VISIBLE

                        // Posting defers the task until after the visibility changes above are
                        // laid out.
                        HDmobileFeedback.scrollView!!.post { scrollToBottom3(HDmobileFeedback) }
                    } else {
                        HDmobileFeedback.sb_Group7Buttons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.sb_Group7Buttons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }
        }

        /**
         * The scroll helpers below all do the same full scroll to the bottom of scrollView, and
         * each requires it to be non-null.
         */
        private fun scrollToBottom(fragment: HDMobileStartFragment) {
            fragment.scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }

        private fun scrollToBottomOnShow(fragment: HDMobileStartFragment) {
            fragment.scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }

        private fun scrollToBottomOnLayout(fragment: HDMobileStartFragment) {
            fragment.scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }

        private fun onClick2(fragment: HDMobileStartFragment, v: View) {
            if (v.id == R.id.sb_locationButton) {
                if ( //Check that permission to use gps is allowed when attempting to zoom to user location
                    ContextCompat.checkSelfPermission(
                        fragment.mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without permission the click only asks for it and moves nothing. The request
                    // code 2 identifies this request when the permission result comes back.
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        2
                    )
                } else {
                    fragment.requestLocation()
                }
            } else if (v.id == R.id.sb_searchButton) {
                val sb_searchEditText = fragment.searchEditText
                if (sb_searchEditText!!.visibility == View.VISIBLE) {
                    // A second click on search while the bar is open closes it
                    fragment.onSearchBarDone()

                } else {
                    val animSlide = AnimationUtils.loadAnimation(
                        fragment.mContext,
                        R.anim.from_right
                    )
                    sb_searchEditText.visibility = View.VISIBLE
                    sb_searchEditText.startAnimation(animSlide)
                    // Posting defers the focus and keyboard step until after the visibility change
                    // and animation start have been processed.
                    sb_searchEditText.post { showSearchKeyboard(fragment) } // Focus the search bar and show the keyboard
                }
            } else if (v.id == R.id.sb_helpButton) {
                try {
                    (fragment.activity as MainInterface).openHelp()
                } catch (e: ClassCastException) {
                    // Fragment might be called in the context of an Activity that doesn't implement MainInterface
                }
            } else if (v.id == R.id.sb_layerButton) {
                // showTable runs whether the overlay is being opened or closed.
                fragment.showTable()
                val overlayLayout = fragment.requireView().findViewById<RelativeLayout>(R.id.sb_overlayLayout)
                val anim: Animation

                // actionButton2 is shown exactly while the overlay is visible. Visibility is set
                // before the animation starts, so the closing animation plays on a view already
                // marked GONE.
                if (overlayLayout.visibility == View.GONE) {
                    fragment.actionButton2!!.visibility = View.VISIBLE
                    anim = AnimationUtils.loadAnimation(fragment.mContext, R.anim.from_bottom)
                    overlayLayout.visibility = View.VISIBLE

                } else {
                    fragment.actionButton2!!.visibility = View.GONE
                    anim = AnimationUtils.loadAnimation(fragment.mContext, R.anim.to_bottom)
                    overlayLayout.visibility = View.GONE

                }
                overlayLayout.startAnimation(anim)
            } else if (v.id == R.id.sb_bubble) {
                // The bubble and its title are hidden before the status check starts, so a second
                // tap on the bubble is not possible while it runs.
                fragment.requireView().findViewById<ImageButton>(R.id.sb_bubble).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.sb_bubbletitle).visibility = View.GONE
                fragment.startStatusCheck()
            } else if (v.id == R.id.sb_blockingButton) {
                fragment.handleBackPress()
            } else if (v.id == R.id.sb_okayButton || v.id == R.id.sb_gettingStartedCrossButton) {
                // The okay and cross buttons both dismiss the getting-started panel and then show
                // the map pin.
                fragment.gettingStartedLayout!!.visibility = View.GONE
                fragment.showMapPin()
            }
        }

        private fun scrollToBottomOnPost(fragment: HDMobileStartFragment) {
            fragment.scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }

        private fun showSearchKeyboard(fragment: HDMobileStartFragment) {
            val sb_searchEditText = fragment.searchEditText
            sb_searchEditText!!.requestFocusFromTouch()
            val imm =
                fragment.mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(fragment.searchEditText, 0)
        }

        private fun moveMapToLocation(fragment: HDMobileStartFragment, suppressConnectivityCheck: Boolean, location: Location?) {
            if (location != null) {
                val lat = location.latitude
                val lng = location.longitude
                val userLatLon = LatLng(lat, lng)
                // A null covMap or a null location leaves the map unchanged. Zoom is 15 when the
                // connectivity check is suppressed, otherwise 11.
                fragment.covMap?.setMapLocationAndZoom(
                    userLatLon,
                    if (suppressConnectivityCheck) 15.0f else 11.0f,
                    true
                )
            }
        }

        // ---- XML interaction methods ----

        private fun showPhoneEntry(fragment: HDMobileStartFragment, v: View) {
            // Setting the phone hint here is what later selects the phone channel in
            // submitFeedback.
            fragment.commentEditText2!!.setHint(R.string.sb_phonehint)

            fragment.emailButton2!!.setBackgroundResource(R.drawable.greybutton)
            fragment.emailButton2!!.setTextColor(ContextCompat.getColor(fragment.mContext!!, R.color.sb_black))

            fragment.emailButton!!.setBackgroundResource(R.drawable.turkbutton)
            fragment.emailButton!!.setTextColor(ContextCompat.getColor(fragment.mContext!!, R.color.sb_white))
        }

        private fun onSearchResultSelected (resultsMap: Map<CharSequence,SearchResult>, fragment: HDMobileStartFragment, dialog: MaterialDialog, itemView: View, index: Int, listItemStr: CharSequence) {
            //Retrieve result from list popup
            val result = resultsMap[listItemStr]
            // Results are looked up by the list item's text, so two results with the same label
            // share one map entry.
            if(result == null) {
                Toast.makeText(
                    fragment.mContext,
                    "Could not find selected location",
                    Toast.LENGTH_SHORT
                ).show();
                return
            }
            //Perform the search using the result of list popup
            GlobalScope.launch {
                fragment.multipleSearchResults(result)
            }
        }

        private fun showFeedbackFields(fragment: HDMobileStartFragment, x : FeedbackDetailsMandatoryComponent) {
            fragment.requireView().findViewById<View>(R.id.sb_feedbackCategory1Container1).visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.sb_feedbackCategory1Container2).visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.sb_feedbackTitle1).visibility = View.VISIBLE

            //Keep the phone number from the mandatory details
            fragment.feedbackPhone = x.details.phone
        }

        /**
         * Cancelling closes the dialog whichever action was pressed.
         */
        private fun dismissDialog(dialog: MaterialDialog, dialogAction: DialogAction) {
            dialog.cancel()
        }

        private fun openAppSettings(fragment: HDMobileStartFragment, dialog: MaterialDialog, dialogAction: DialogAction) {
            val myAppSettings = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // NEW_TASK starts the settings screen in its own task. The "package:" URI built from
            // this app's package name opens this app's details page.
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myAppSettings.data = Uri.fromParts("package", fragment.mContext!!.packageName, null)
            fragment.startActivity(myAppSettings)
        }

        private fun onRetryConnectivity(v: View, fragment: HDMobileStartFragment, btn: View) {
            // Retrying hides the no-connectivity view, shows the feedback layout again and resets
            // the form, so earlier input is cleared.
            val noConnectivityLayout = v.findViewById<View>(R.id.noConnectivity)
            noConnectivityLayout.visibility = View.GONE
            fragment.feedbackLayout!!.visibility = View.VISIBLE
            fragment.resetFeedbackForm()
        }

        private fun submitFeedback(fragment: HDMobileStartFragment, v: View, button: View) {

            // An empty field sends nothing. It only shows the prompt and the red border.
            if (fragment.commentEditText2!!.text.isNotEmpty()) {
                // The blocking view is shown before either registration call is made.
                v.findViewById<RelativeLayout>(R.id.sb_kmpBlockingView).visibility = View.VISIBLE

                val currentCovMap = fragment.covMap
                // The camera target is the centre of the visible map, not the device's GPS fix, so
                // the code is registered at wherever the user has panned. Longitude is passed
                // before latitude in both calls below.
                val target = currentCovMap!!.map!!.cameraPosition.target
                val hintText = fragment.commentEditText2!!.hint

                // The channel is chosen by comparing the field's current hint with the string
                // resources, so showPhoneEntry switching the hint is what routes a submission to
                // the phone path. A hint matching neither string makes no registration call.
                if (hintText == fragment.resources.getString(R.string.sb_emailhint)) {
                    fragment.feedback!!.registerKmpToEmail(
                        fragment.commentEditText2!!.text.toString(),
                        target.longitude.toFloat(),
                        target.latitude.toFloat(),
                        fragment.kmpCode,
                        HDMeasure.sCustomIds
                    )
                } else if (hintText == fragment.resources.getString(R.string.sb_phonehint)) {
                    fragment.feedback!!.registerKmpToPhone(
                        fragment.commentEditText2!!.text.toString(),
                        target.longitude.toFloat(),
                        target.latitude.toFloat(),
                        fragment.kmpCode,
                        HDMeasure.sCustomIds
                    )
                }
            } else {
                v.findViewById<ImageView>(R.id.sb_pleaseEnterDetailsImage).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.sb_pleaseEnterDetailsText).visibility = View.VISIBLE
                fragment.commentEditText2!!.setBackgroundResource(R.drawable.sb_search_bar_red)
            }
        }

    }
}
