package com.evtavo.hdmobile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmobile.presenters.IMainView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.simple.JSONArray
import java.util.Date
import unnamed.FragmentTaskRunnable
import unnamed.HDMobileStartCallbacks
import unnamed.ListSelectionAdapter
import unnamed.MultiTypeCallback

/**
 * Start screen fragment that hosts the coverage map and the feedback form, and receives callbacks
 * from both.
 */
class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack,
    OnMapReadyCallback, IMainView {

    internal val TAG = "HDMobileStartFragment"

    private var childFragment: Fragment? = null

    private var logoImageView: ImageView? = null

    private var backButton: ImageButton? = null
    private var closeButton: ImageButton? = null
    private var searchEditText: EditText? = null
    private var detailTextView: TextView? = null
    private var infoTextView: TextView? = null
    private var statusText3: TextView? = null
    private var contactMethodLabel: TextView? = null
    private var emailLabel: TextView? = null
    private var completeTitle: TextView? = null
    private var completeMessage: TextView? = null

    private var actionButton2: Button? = null
    private var actionButton3: Button? = null
    private var notifyButton: Button? = null
    private var emailButton: Button? = null
    private var emailButton2: Button? = null
    private var submitButton: Button? = null
    private var closeButton2: Button? = null
    private var optionButton2: Button? = null

    private var commentEditText: EditText? = null
    private var commentEditText2: EditText? = null
    private var scrollView: ScrollView? = null
    private var extraView1: View? = null
    private var extraView2: View? = null
    private var categoryContainer: View? = null
    internal var covMap: HDCovMap? = null
    internal var context: Context? = null

    private var categoryButtons: Array<Button?>? = null
    private var issueButtons: Array<Button?>? = null
    private var frequencyButtons: Array<Button?>? = null
    private var timingButtons: Array<Button?>? = null
    private var rowLayouts: Array<LinearLayout?>? = null
    private var severityButtons: Array<Button?>? = null
    private var allButtons: Array<Button?>? = null

    private var retryCount: Int = 0
    private var issue: Int = 0
    private var severity: Int = 0
    private var timing: Int = 0
    private var technology: Int = 0
    private var frequency: Int = 0
    private var remedy: Int = 0

    private var feedback: HDFeedback? = null

    private var selectedDate: Date? = null

    private var feedbackButtonHandler: View.OnClickListener? = null

    companion object {

        var hdFeedbackHistoryArray: JSONArray? = null
    }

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
                        .onPositive(HDMobileStartCallbacks(this))
                        .onNegative(MultiTypeCallback(28))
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
        feedbackView.setSelectionListener(ListSelectionAdapter(this, feedbackView))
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
        scrollView!!.post(FragmentTaskRunnable(this, 7))
    }

}
