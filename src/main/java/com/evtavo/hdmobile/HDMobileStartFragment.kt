package com.evtavo.hdmobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.helpers.ReceiverHelper
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.service.TestRunService
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.hdmobile.presenters.MainPresenter
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.simple.JSONArray

/**
 * HD Mobile Start Screen
 */
class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback, IMainView {
    internal val TAG: String = "HDMobileStart"

    internal var fragmentContext: Context? = null
    private var dbHelper: DbHelper? = null

    internal var activeDialog: MaterialDialog? = null
    internal var noNetworkMode = false

    private var authenticator: IHDAuthenticate? = null

    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null

    private var feedback: HDFeedback? = null
    private var presenter: MainPresenter? = null

    internal val lock = Any()

    private var currentLatLng: LatLng? = null
    private var currentLocationMarker: Marker? = null

    private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = null
    private var mapReady = false
    private var pendingLocation = false

    private lateinit var buttonClickListener: View.OnClickListener
    private var optionClickListener: View.OnClickListener? = null

    internal var covMap: HDCovMap? = null

    private var kmpNumber: String? = null
    private var kmpCode: String? = null
    private var hasCoverageHere = false
    private var statusIndex = 0

    private var alarmRequestCode: Int = 0
    private var alarmExtras: Bundle? = null

    internal var retryCount = 0

    private var errorText: String? = null

    private var defaultLatitude = 0.0
    private var defaultLongitude = 0.0

    private var scrollView: ScrollView? = null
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

    private var optionButtons: Array<Button>? = null
    private var choiceButtons: Array<Button>? = null
    private var buttonRows: Array<LinearLayout>? = null
    private var issueButtons: Array<Button>? = null
    private var serviceButtons: Array<Button>? = null
    private var issueLabel: TextView? = null
    private var timeButtons: Array<Button>? = null
    private var serviceLabel: TextView? = null
    private var locationButtons: Array<Button>? = null
    private var timeLabel: TextView? = null
    private var frequencyButtons: Array<Button>? = null
    private var locationLabel: TextView? = null

    private var inputEditText: EditText? = null
    private var confirmButton: Button? = null

    private var actionButton: ImageButton? = null
    internal var actionButton2: Button? = null
    private var actionButton3: Button? = null
    private var retryButton: Button? = null
    private var closeButton: ImageButton? = null
    private var closeButton2: Button? = null
    private var backButton: ImageButton? = null

    private var bottomButton: ImageButton? = null
    private var bottomOffset: View? = null

    private var gettingStartedLayout: RelativeLayout? = null
    private var feedbackLayout: RelativeLayout? = null
    private var statusLayout: RelativeLayout? = null
    private var notifyButton: Button? = null
    private var optionButton2: Button? = null
    private var separatorView: View? = null

    private var completionLayout: RelativeLayout? = null

    private var completeTitle: TextView? = null
    private var completeMessage: TextView? = null
    private var statusTitle: TextView? = null
    private var statusText: TextView? = null
    private var statusText3: TextView? = null
    private var contactMethodLabel: TextView? = null

    private var commentEditText: EditText? = null
    private var commentEditText2: EditText? = null
    private var emailButton: Button? = null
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
        this.alarmExtras!!.putStringArray("custom_ids", HDMeasure.sCustomIds?.toTypedArray())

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

    companion object {
        const val EXTRA_OFFLINE_MODE = "com.evtavo.hdmobile.EXTRA_OFFLINE_MODE"

        /**
         * Kept in the companion, so it is shared by every instance and outlives any single
         * fragment.
         */
        @JvmField
        var hdFeedbackHistoryArray : JSONArray? = null

        /**
         * Shared by every instance of the fragment.
         */
        @JvmField
        var sInitLatLng: LatLng? = null

        fun newInstance(): HDMobileStartFragment {
            val fragment = HDMobileStartFragment()
            return fragment
        }
    }
}
