package com.evtavo.hdmobile

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmobile.presenters.IMainView
import java.util.Calendar
import java.util.Date
import unnamed.FragmentTaskRunnable

/**
 * Implements both SDK callback interfaces and the map-ready callback, so this fragment receives
 * coverage-map, feedback and GoogleMap events directly.
 */
class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback,IMainView {

    /**
     * Must be set before connectCovMap or any click handler runs, because each of them
     * dereferences it with !!.
     */
    private var context: Context? = null
    private var closeButton: ImageButton? = null
    private var categoryButtons: Array<Button?>? = null
    private var issueButtons: Array<Button?>? = null
    private var extraButtons: Array<Button?>? = null
    private var frequencyButtons: Array<Button?>? = null
    private var emailLabel: TextView? = null
    private var allButtons: Array<Button?>? = null
    private var optionButtons: Array<Button?>? = null
    private var group6Panel: TextView? = null
    private var bubbleTitle: TextView? = null
    private var commentEditText: EditText? = null
    private var submitButton: Button? = null
    private var scrollView: ScrollView? = null
    private var rowLayouts: Array<LinearLayout?>? = null
    private var childButtons: Array<Button?>? = null
    private var selectedDate: Date? = null
    private var coverageLabel: TextView? = null

    /**
     * Each index holds the position of the selected button within its own array, and stays 0 until
     * that group is first tapped.
     */
    private var frequencyIndex = 0
    private var connectionType = 0
    private var alarmRequestCode = 0
    private var extraIndex = 0
    private var issueIndex = 0
    private var questionIndex = 0

    var covMap: HDCovMap? = null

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

    companion object {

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

                        HDmobileFeedback.addFrequencyOptions()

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

                        HDmobileFeedback.addCustom1Options()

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
                        HDmobileFeedback.addLocaleOptions()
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
                        HDmobileFeedback.addCustom2Options()
                    } else {
                        HDmobileFeedback.optionButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.optionButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }

            // This is the final group: it shows the comment field and submit button.
            if (v.tag == "7") {
                for (i in HDmobileFeedback.extraButtons!!.indices) {
                    if (HDmobileFeedback.extraButtons!![i] === v) {
                        HDmobileFeedback.extraButtons!![i]!!.setBackgroundResource(R.drawable.turkbutton)
                        HDmobileFeedback.extraButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_white))
                        HDmobileFeedback.extraIndex = i
                        HDmobileFeedback.coverageLabel!!.visibility = View.VISIBLE
                        val feedbackLL4 =
                            HDmobileFeedback.requireView().findViewById<LinearLayout>(R.id.sb_feedbackll4)
                        feedbackLL4.visibility = View.VISIBLE
                        HDmobileFeedback.submitButton!!.visibility = View.VISIBLE
                        HDmobileFeedback.commentEditText!!.visibility = View.VISIBLE

                        // Posting defers the task until after the visibility changes above are
                        // laid out.
                        HDmobileFeedback.scrollView!!.post(FragmentTaskRunnable(HDmobileFeedback,2))
                    } else {
                        HDmobileFeedback.extraButtons!![i]!!.setBackgroundResource(R.drawable.greybutton)
                        HDmobileFeedback.extraButtons!![i]!!.setTextColor(ContextCompat.getColor(HDmobileFeedback.context!!, R.color.sb_black))
                    }
                }
            }
        }
    }
}
