/*
 * Shows a paged, horizontally snapping list of items supplied by WhatsNewDelegate. A row of
 * indicator dots tracks the current page. onViewCreated reads the two arguments, binds the views,
 * builds the adapter and dots, and wires a scroll listener plus the next and skip buttons.
 * Scrolling and the next button both rely on getCurrentPosition, and updateIndicator selects and
 * scales the dot at that position. Leaving the screen is delegated to goToNextScreen with the
 * stored arguments.
 */
package rogers.platform.feature.more.ui.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.animation.SpringIndicatorDotView
import rogers.platform.feature.more.R
import rogers.platform.feature.more.ui.whatsnew.adapter.WhatsNewAdapter
import rogers.platform.feature.more.ui.whatsnew.delegate.WhatsNewDelegate

/**
 * Whats New Fragment is for showing the newly added features of the app to the users
 * It displays the features list as pages of a horizontally snapping RecyclerView
 */
class WhatsNewFragment : BaseFragment() {

    private lateinit var pagerRecyclerView: RecyclerView
    override lateinit var adapter: WhatsNewAdapter
    private lateinit var nextButton: ImageView
    private lateinit var skipTextView: TextView
    private lateinit var pageIndicatorView: LinearLayout
    /**
     * These fields are filled from arguments in onViewCreated and passed unchanged to
     * goToNextScreen.
     */
    private var ctnAuthenticated: Boolean = false
    private var afterAction: Int = 0

    @Inject
    lateinit var delegate: WhatsNewDelegate

    companion object {

        // This method is used to instantiate the WhatsNewFragment
        fun getInstance(isCTNAuthenticated: Boolean, afterAction: Int): WhatsNewFragment {
            val fragment = WhatsNewFragment()
            val args = Bundle()
            args.putBoolean("extraCtnAuthenticated", isCTNAuthenticated)
            args.putInt("afterAction", afterAction)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_whats_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctnAuthenticated = arguments?.getBoolean("extraCtnAuthenticated", false) ?: false
        afterAction = arguments?.getInt("afterAction", 0) ?: 0

        skipTextView = view.findViewById(R.id.tv_whats_new_skip) as TextView
        pageIndicatorView = view.findViewById(R.id.view_whats_new_indicator) as LinearLayout
        nextButton = view.findViewById(R.id.whats_new_button) as ImageView
        pagerRecyclerView = view.findViewById(R.id.view_pager_container) as RecyclerView

        // delegate must already be injected at this point, or reading the lateinit property
        // throws.
        nextButton.setImageResource(delegate.provideNextButton())
        pagerRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val whatsNewList = delegate.getWhatsNewList(requireContext())
        adapter = WhatsNewAdapter(whatsNewList)
        pagerRecyclerView.adapter = adapter
        // The snap helper settles each swipe on a single item, so one page is fully visible once
        // scrolling stops.
        PagerSnapHelper().attachToRecyclerView(pagerRecyclerView)
        var dotView: SpringIndicatorDotView?
        if (whatsNewList.size > 1) {
            pageIndicatorView.visibility = View.VISIBLE
            repeat(whatsNewList.size) { index ->
                dotView = activity?.let { SpringIndicatorDotView(it) }
                dotView?.setItemSelected(index == 0)
                pageIndicatorView.addView(dotView)
            }
        } else {
            pageIndicatorView.visibility = View.GONE
        }

        pagerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Mid-swipe no page is completely visible, so the position is NO_POSITION (-1);
                // since no dot index matches it, all dots briefly show unselected at scale 1.0.
                updateIndicator(getCurrentPosition())
            }
        })

        nextButton.setOnClickListener {
            // moves to the next page, or goes to the next screen from the last page
            val position = getCurrentPosition()
            // A tap during a swipe is ignored, because no current page exists to advance from.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val itemCount = pagerRecyclerView.adapter?.itemCount
            // With 3 pages, a tap at position 2 gives 2 + 1 == 3, so the user leaves the screen; a
            // tap at position 0 moves to page 1.
            if (itemCount != null && position + 1 == itemCount) {
                activity?.let { ctx -> delegate.goToNextScreen(ctx, ctnAuthenticated, afterAction) }
            } else {
                // scrollToPosition jumps to the next page without a smooth animation; the scroll
                // listener then updates the dots.
                pagerRecyclerView.layoutManager?.scrollToPosition(position + 1)
            }
        }
        // Skip leaves the screen from any page with the same arguments as finishing the last page.
        skipTextView.setOnClickListener {
            activity?.let { ctx -> delegate.goToNextScreen(ctx, ctnAuthenticated, afterAction) }
        }

    }

    private fun getCurrentPosition(): Int {
        val layoutManager = pagerRecyclerView.layoutManager as LinearLayoutManager
        // This returns NO_POSITION while no item is completely visible.
        return layoutManager.findLastCompletelyVisibleItemPosition()
    }

    /**
     * updates the indicator dots to mark the page at the given position
     */
    fun updateIndicator(position: Int) {
        // This is the index of the last dot, and it is -1 when there are no dots.
        val childCount = pageIndicatorView.childCount - 1
        if (childCount < 0) {
            return
        }
        for (i in 0 until pageIndicatorView.childCount) {
            val view = pageIndicatorView.getChildAt(i) as SpringIndicatorDotView
            view.setItemSelected(i == position)
            // The selected dot is enlarged to 1.2 and every other dot is reset to 1.0, so only one
            // dot stands out after each update.
            view.animateScale(if (i == position) 1.2f else 1.0f)
            if (i == childCount) {
                break
            }
        }
    }
}
