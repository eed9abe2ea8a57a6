/*
 * Turns carousel items into ViewPager pages. Each page is inflated by the item's view type, bound
 * with the item, the shared offer-banner style and the optional callback, then added to the
 * container. The page view itself is the page key, which isViewFromObject compares and destroyItem
 * removes.
 */
package rogers.platform.view.adapter.common.carousel.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Size
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import rogers.platform.view.R
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewState
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle
import rogers.platform.view.databinding.ItemCarouselOfferBannerBinding

class CarouselPagerAdapter(
    context: Context,
    @Size(min = 1) val items: List<CarouselViewState.Item>,
    val style: CarouselViewStyle,
    val callback: CarouselViewHolder.Callback? = null
) : PagerAdapter() {

    /**
     * Resolved once from the constructor's context and reused for every page.
     */
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = items.size

    /**
     * instantiateItem returns the page view as its key, so identity is the whole test.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions at or past the end of the list go to the base PagerAdapter instead of indexing
        // items.
        if (position < items.size) {
            val item = items[position]
            // Only the offer banner type is handled; any other viewType throws
            // IllegalStateException naming that id's resource.
            return when (item.viewType) {
                R.id.carousel_item_type_offer_banner -> {
                    // Inflated with attachToRoot false so the page view, not the container, comes
                    // back; it is added once below.
                    layoutInflater.inflate(
                        R.layout.item_carousel_offer_banner,
                        container,
                        false
                    )
                        .let { view ->
                            ItemCarouselOfferBannerBinding.bind(view).apply {
                                this.item = item
                                this.style = this@CarouselPagerAdapter.style.carouselOfferBannerItemViewStyle
                                this.callback = this@CarouselPagerAdapter.callback
                                // Applies the bound values now instead of on the next frame.
                                executePendingBindings()
                            }
                            container.addView(view)
                            view
                        }
                }
                else -> error("Unsupported carousel item type [ ${container.context.resources.getResourceName(item.viewType)} ]")
            }
        } else {
            return super.instantiateItem(container, position)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires the banner layout's root to be a ConstraintLayout.
        container.removeView(obj as ConstraintLayout)
    }
}
