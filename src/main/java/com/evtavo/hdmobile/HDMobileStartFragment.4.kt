package com.evtavo.hdmobile

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.location.LocationEnum
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmobile.interfaces.MainInterface
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.shared.entity.LayerLegend
import java.util.Date
import org.json.simple.JSONArray
import org.json.simple.JSONObject

class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback, IMainView{

    private val lock: Any = Any()

    private var scrollView: ScrollView? = null

    private lateinit var allButtons: Array<Button>
    private lateinit var issueButtons: Array<Button>
    private var feedbackTypeId: Int = 0
    private var completeTitle: TextView? = null
    private var completeMessage: TextView? = null
    private var backButton: ImageButton? = null
    private var bottomButton: ImageButton? = null
    private var commentEditText: EditText? = null
    private lateinit var mDbHelper: DbHelper
    private var selectedDate: Date? = null
    @JvmField
    var activeDialog: MaterialDialog? = null
    private var questionIndex: Int  = 0
    private var kmpCode: String? = null
    private var alarmRequestCode:Int = 0
    private var issueIndex: Int = 0
    private var connectionType: Int = 0
    private var counterD = 0

    private var closeButton: ImageButton? = null
    private lateinit var actionButton: ImageButton
    var actionButton2: Button? = null
    private lateinit var actionButton3: Button
    private lateinit var bubbleTitle: TextView
    private var counterG = 0
    private var bottomOffset: View? = null
    var covMap: HDCovMap? = null
    private var feedback: HDFeedback? = null
    private var statusLed: ImageView? = null
    private var feedbackPhone: String? = null
    private var feedbackLayout: RelativeLayout? = null
    private var completionLayout: RelativeLayout? = null
    private lateinit var emailLabel:TextView
    private lateinit var searchEditText:EditText
    private var context: Context? = null
    private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = null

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
            HDMeasure.getCustomIdsArray()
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

    fun updateLegend(){
        val v: View? = this.view
        val legends: List<LayerLegend>? = this.covMap!!.legendMessagesAndColours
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
            mDbHelper.writableDatabase
            // setStateFlag is called only while holding lock.
            synchronized(lock) {
                setStateFlag(true)
            }
            // Callbacks are unregistered after the flag is set, and any open dialog is closed
            // last.
            mDbHelper.unregisterCallback()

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
            if ((date == null) && !this.applyPickedDate()) {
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

    companion object {
            /**
             * Shared by every instance of this fragment. It must be assigned before
             * showNewMessagesDialog runs.
             */
            @JvmField
            var hdFeedbackHistoryArray: JSONArray? = null
    }

}
