/*
 * Builds the adapter rows for the usage banner that offers data bytes. When data bytes are
 * supported, each eligibility value from dataBytesFacade updates the shared happy-hour shortcut
 * flag, refreshes the app shortcuts, then refills one shared list with either nothing or a divider
 * plus the banner. Otherwise it emits one empty list.
 */
package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.shortcuts.DataBytesShortcutVisibilityHandler
import com.evlatra.myaccount.shortcuts.FidoShortcutManager
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.DividerViewStyle

class BannerFacade constructor(
    private val schedulerFacade: SchedulerFacade,
    private val dataBytesFacade: DataBytesFacade
) {
    fun getBanner(fragment: Fragment, supportsDataBytes: Boolean = true): Observable<List<AdapterViewState>> {
        val stylu = Stylu.newInstance(fragment.activity)
        val bannerViewStyle = stylu
            .adapter(BannerViewStyle::class.java)
            .fromStyle(R.style.BannerViewHolder)

        // One list is shared by every emission, so each emitted value is the same object, cleared
        // and refilled to hold 0 or 2 rows.
        val items = mutableListOf<AdapterViewState>()

        return if (supportsDataBytes) {
            // Errors become false, giving an empty list; observeOn puts the shortcut and styling
            // work in map on the ui scheduler.
            dataBytesFacade.showUsageBanner()
                .observeOn(schedulerFacade.ui())
                .onErrorReturn { false }
                .map { showData ->
                    // The happy-hour shortcut follows the same eligibility: published or disabled now.
                    FidoShortcutManager.isHappyHourEligible.set(showData)
                    // Skipped when the fragment has no context.
                    fragment.context?.let { FidoShortcutManager().initShortcutHandler(DataBytesShortcutVisibilityHandler(), it, true) }
                    items.clear()
                    // True adds the divider first and then the banner, so the list has 2 rows.
                    if (showData) {
                        val dividerViewStyle = stylu
                            .adapter(DividerViewStyle::class.java)
                            .fromStyle(R.style.UsageSmallDividerViewHolder)
                        items.add(DividerViewState(dividerViewStyle))
                        items.add(
                            BannerViewState(
                                R.id.button_data_bytes,
                                R.drawable.ic_5hours_of_data,
                                false,
                                0,
                                0,
                                bannerViewStyle,
                                rogers.platform.feature.usage.R.id.adapter_view_type_banner))
                    }
                    items
                }
        } else {
            // Leaves the shortcut flag and shortcuts untouched.
            Observable.just(items)
        }
    }
}
