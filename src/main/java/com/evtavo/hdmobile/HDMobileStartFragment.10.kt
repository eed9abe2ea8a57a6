package com.evtavo.hdmobile

import android.content.Context
import android.os.AsyncTask
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdcovmap.models.Coverage
import com.evtavo.hdcovmap.models.VerifiedCov
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmobile.presenters.IMainView
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser
import java.util.Locale

class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback, IMainView {

    private var locationCallbacks: LocationSingle.LocationSingleCallbacks? = null

    private var retryCount = 0
    private var kmpCode: String? = null
    private var kmpNumber: String? = null
    private var hasCoverageHere = false
    private var feedbackTypeId = 0

    private lateinit var searchEditText: EditText
    private lateinit var covMap: HDCovMap
    private var context: Context? = null

    private lateinit var issueButtons: Array<Button>

    private var statusLed: ImageView? = null
    private var completeTitle: TextView? = null
    private var completeMessage: TextView? = null

    private lateinit var actionButton: ImageButton
    private var actionButton2: Button? = null

    private var buttonLayout: RelativeLayout? = null
    private var completionLayout: RelativeLayout? = null
    private lateinit var scrollView: ScrollView

    private var notifyButton: Button? = null
    private lateinit var emailLabel: TextView
    private var optionButton2: Button? = null

    companion object {
        fun newInstance() = HDMobileStartFragment()
    }

    /* IMainView callbacks */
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


    inner class DoneOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Consuming Done stops the default IME action; every other action returns false and
            // keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch()
                return true
            }
            return false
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
                point = covMap.getMap()!!.cameraPosition.target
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


}
