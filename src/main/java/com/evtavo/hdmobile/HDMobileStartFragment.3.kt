package com.evtavo.hdmobile

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.evtavo.hdcovmap.HDCovMapCallBack
import com.evtavo.hdfeedback.HDFeedback
import com.evtavo.hdfeedback.HDFeedbackCallBack
import com.evtavo.hdmobile.presenters.IMainView

/**
 * Fragment that hosts the feedback flow and implements the coverage-map, feedback, map-ready and
 * main-view callbacks.
 */
class HDMobileStartFragment : Fragment(), HDCovMapCallBack, HDFeedbackCallBack, OnMapReadyCallback,
        IMainView {

    internal var context: Context? = null

    // Feedback
    private var feedback: HDFeedback? = null

    private var scrollView: ScrollView? = null
    private var sb_CloseButton: ImageButton? = null

    private var sb_Group1Buttons: Array<Button?>? = null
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
    private var sb_HListener: View.OnClickListener? = null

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

}
