/*
 * Data-binding adapters for a carousel shown in a wrap-content pager. bindCarousel sets a new
 * pager adapter over the items and replaces earlier page listeners with one that reports page
 * changes to the callback. It then links the tab indicator to the pager. bindCarouselPadding
 * changes padding only when at least one side is positive.
 */
package rogers.platform.view.adapter.common.carousel.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle
import rogers.platform.view.adapter.common.carousel.viewpager.CarouselPagerAdapter
import rogers.platform.view.utils.WrapContentHeightViewPager

object CarouselViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["bindCarouselItems", "bindCarouselIndicator", "bindCarouselStyle", "bindCarouselCallback"],
        requireAll = true
    )
    fun bindCarousel(viewPager: WrapContentHeightViewPager,
                     items: MutableList<CarouselViewState.Item>,
                     tabLayout: TabLayout,
                     style: CarouselViewStyle,
                     callback: CarouselViewHolder.Callback?) {
        viewPager.adapter = CarouselPagerAdapter(viewPager.context, items, style, callback)
        // Clearing first stops repeated bindings from stacking listeners that would call the
        // callback more than once per page.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starting at -1 makes the first scroll event count as a position change.
            private var lastPosition: Int = -1

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires many times during a swipe, so comparing with lastPosition
                // reports each new position once. The label is 1-based, so position 2 is sent as
                // "3".
                if (lastPosition != position) {
                    callback?.onCarouselItemPositionChange(items[position].id, items[position].metadata, items[position], (position + 1).toString())
                    lastPosition = position
                }
            }

            override fun onPageSelected(position: Int) {
                if (position < items.size) {
                    callback?.onCarouselItemScrolled(items[position].id, items[position].metadata)
                }
            }
        })

        // setupWithViewPager reads the adapter set above, so it must run after that assignment.
        tabLayout.setupWithViewPager(viewPager)
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "bindCarouselLeftPadding",
            "bindCarouselTopPadding",
            "bindCarouselRightPadding",
            "bindCarouselBottomPadding"
        ],
        requireAll = true
    )
    fun bindCarouselPadding(viewPager: WrapContentHeightViewPager,
                            paddingLeft: Float,
                            paddingTop: Float,
                            paddingRight: Float,
                            paddingBottom: Float) {
        // If every side is zero or less, existing padding and clipping stay as they are.
        // Otherwise, turning clipping off lets neighbouring pages show in the padding. Fractions
        // are dropped, so 12.7 becomes 12.
        if (paddingLeft > 0 || paddingTop > 0 || paddingRight > 0 || paddingBottom > 0) {
            viewPager.clipToPadding = false
            viewPager.setPadding(
                paddingLeft.toInt(),
                paddingTop.toInt(),
                paddingRight.toInt(),
                paddingBottom.toInt()
            )
        }
    }
}
