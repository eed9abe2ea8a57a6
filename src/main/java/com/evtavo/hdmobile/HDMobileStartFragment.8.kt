package com.evtavo.hdmobile

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.evtavo.commonui.fragments.FeedbackFragment
import com.evtavo.commonui.fragments.StatusFragment
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdfeedback.HDFeedbackImpl
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.content.DbHelper
import com.evtavo.hdmeasure.helpers.GeofenceHelper
import com.evtavo.hdmeasure.helpers.HuaweiHelper
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.service.GeofenceIntentService
import com.evtavo.hdmobile.interfaces.MainInterface
import com.evtavo.hdmobile.presenters.IMainView
import com.evtavo.hdmobile.presenters.MainPresenter
import com.evtavo.shared.entity.SearchResult
import dd.CircularProgressButton
import java.util.HashMap
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import unnamed.DismissDialogListener
import unnamed.FragmentTaskRunnable
import unnamed.ListSelectionAdapter
import unnamed.ReportClickListener

class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback, IMainView {

  private var actionButton: ImageButton? = null
  private var backButton: ImageButton? = null
  private var bottomButton: ImageButton? = null
  private var closeButton: ImageButton? = null
  @JvmField
  var actionButton2: Button? = null
  var scrollView: ScrollView? = null
  private var completeTitle: TextView? = null
  private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = null
  private var categoryContainer: View? = null
  private var completeMessage: TextView? = null
  private var statusText3: TextView? = null
  private var detailTextView: TextView? = null
  private var authenticator: IHDAuthenticate? = null
  private lateinit var dbHelper: DbHelper
  private var statusLed: ImageView? = null
  private lateinit var presenter: MainPresenter
  @JvmField
  var mContext: Context? = null
  private var mapView: MapView? = null

  private lateinit var issueButtons: Array<Button>
  private var searchEditText: EditText? = null
  private var feedback: HDFeedback? = null
  private lateinit var emailLabel: TextView
  private lateinit var optionButtons: Array<Button>
  var feedbackPhone: String? = null
  var currentLocationMarker: Marker? = null
  private var kmpNumber: String? = null
  private var buttonClickListener: View.OnClickListener? = null

  private var feedbackIssueIndex = 0
  private var detailsShowing = false
  private var checkInProgress = false
  private var retryCount = 0
  private var mapReady = false
  private var feedbackButtonHandler: View.OnClickListener? = null

  private var childFragment: Fragment? = null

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
      dialog.setButton("OK", DismissDialogListener(1))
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
        .itemsCallback(ListSelectionAdapter(resultMap, this@HDMobileStartFragment))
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
            mContext, authenticator!!.sessionManager.loginSession.browserUuid, DbHelperListener(this))

    val handler = FragmentTaskRunnable(this, 6)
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

    (view.findViewById(R.id.sb_noNetworkReport) as CircularProgressButton).setOnClickListener(ReportClickListener(view, this@HDMobileStartFragment))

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

    val geofenceHelper = GeofenceHelper(mContext, geofenceRadii, GeofenceIntentService::class.java)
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
    /**
     * Consumes the event only for the Done action; other actions go on to default handling.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onSearchBarDone()
        return true
      }
      return false
    }
  }

  companion object {
    /**
     * A static field, visible from Java as a plain field, that outlives any single fragment
     * instance.
     */
    @JvmField
    var hdFeedbackHistoryArray: JSONArray? = null

    fun newInstance(): HDMobileStartFragment {
      return HDMobileStartFragment()
    }
  }
}
