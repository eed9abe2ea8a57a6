package com.evtavo.hdmobile

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.hdmobile.presenters.MainPresenter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FragmentClickListener
import unnamed.FragmentTaskRunnable
import unnamed.HDMobileStartCallbacks

class HDMobileStartFragment : androidx.fragment.app.Fragment(), HDCovMapCallBack, HDFeedbackCallBack,
    OnMapReadyCallback, IMainView {

    private var issueName: String? = null
    private var issueIndex: Int = 0
    private var questionIndex: Int = 0
    private var step3Selection: Int = 0
    private var step4Selection: Int = 0
    private var step5Selection: Int = 0
    private var step6Selection: Int = 0
    private var currentLocationMarker: Marker? = null
    internal var feedbackContext: Context? = null
    private var feedback: HDFeedback? = null
    private var presenter: MainPresenter? = null
    private var checkInProgress = false
    private var scrollView: ScrollView? = null
    internal var covMap: HDCovMap? = null
    private var iconButton5: ImageButton? = null
    private var iconButton6: ImageButton? = null
    private var iconButton7: ImageButton? = null
    private var iconButton8: ImageButton? = null

    private var categoryButtons: Array<Button?>? = null
    private var childButtons: Array<Button?>? = null
    private var rowLayouts: Array<LinearLayout?>? = null
    private var extraButtons: Array<Button?>? = null
    private var extraButtons2: Array<Button?>? = null
    private var textView5: TextView? = null
    private var optionButtons: Array<Button?>? = null
    private var selectedDate: Date? = null

    internal val TAG = "HDMobileStartActivity"
    internal val lock = Any()

    // From LocationSingle
    private var locationCallbacks: LocationSingle.LocationSingleCallbacks = HDMobileStartCallbacks(this)

    private var feedbackIssueIndex: Int = -1

    private var defaultLatitude = 43.7
    private var defaultLongitude = -79.4

    internal var pendingIndex: Int = -1

    private val buttonClickListener: View.OnClickListener = FragmentClickListener(this, 0)
    private var feedbackButtonHandler: View.OnClickListener = FragmentClickListener(this, 1)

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
            scrollView!!.post(FragmentTaskRunnable(this, 3))
        } else {
            // A single sub-issue: select the category directly and show the next steps
            issueIndex = buttonIndex
            // Picking a new category restarts the question sequence at its first question.
            questionIndex = 0

            view

            requireView().findViewById<TextView>(R.id.sb_feedbackt3).apply { visibility = View.VISIBLE }
            requireView().findViewById<LinearLayout>(R.id.sb_feedbackll3).apply { visibility = View.VISIBLE }
            requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4).apply { visibility = View.VISIBLE }

            addFrequencyOptions()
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
            showTableSelection(rowIndex)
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
                updateOverlayAfterInit(this@HDMobileStartFragment)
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

}
