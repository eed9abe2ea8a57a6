package com.evtavo.hdmobile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmobile.interfaces.MainInterface
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.shared.entity.SearchResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.FragmentTaskRunnable

class HDMobileStartFragment : Fragment(), OnMapReadyCallback, HDFeedbackCallBack, HDCovMapCallBack, IMainView {


    companion object {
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
                    sb_searchEditText.post(FragmentTaskRunnable(fragment, 4)) // Focus the search bar and show the keyboard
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
                multipleSearchResults(fragment,result)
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
                        HDMeasure.getCustomIdsArray()
                    )
                } else if (hintText == fragment.resources.getString(R.string.sb_phonehint)) {
                    fragment.feedback!!.registerKmpToPhone(
                        fragment.commentEditText2!!.text.toString(),
                        target.longitude.toFloat(),
                        target.latitude.toFloat(),
                        fragment.kmpCode,
                        HDMeasure.getCustomIdsArray()
                    )
                }
            } else {
                v.findViewById<ImageView>(R.id.sb_pleaseEnterDetailsImage).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.sb_pleaseEnterDetailsText).visibility = View.VISIBLE
                fragment.commentEditText2!!.setBackgroundResource(R.drawable.sb_search_bar_red)
            }
        }
    }


    private var scrollView: ScrollView? = null

    private var statusButton: Button? = null
    private var actionButton2: Button? = null
    private var reportButton: Button? = null

    private var actionButton: ImageButton? = null
    private var locationButton: ImageButton? = null
    private var actionButton3: Button? = null
    private var bubbleTitle: TextView? = null
    private var emailButton: Button? = null
    private var emailButton2: Button? = null

    private var searchEditText: EditText? = null
    private var commentEditText2: EditText? = null

    private var feedbackLayout: RelativeLayout? = null
    private var gettingStartedLayout: RelativeLayout? = null

    private var feedback: HDFeedback? = null
    private var covMap: HDCovMap? = null
    private var kmpCode: String? = null
    private var feedbackPhone : String? = null

    private var noNetworkMode: Boolean = false
    private var retryCount: Int = 0
    private val lock = Any()
    private var mContext: Context? = null

    private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = null

    /**
     * The write happens under lock, so a thread that reads noNetworkMode while holding the same
     * lock sees the latest value.
     */
    private fun setStateFlag(flag: Boolean) {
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

}
