/*
 * Closed set of error events: a page-view analytics event with three page levels and a
 * PPCPageViewEnum, and an Sso URL event that carries a Context.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import android.content.Context
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum

sealed class ErrorViewModelEvents {

    data class PageViewAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val pageLevel3: String,
        val ppcPageViewEnum: PPCPageViewEnum
    ) : ErrorViewModelEvents()

    data class OpenSsoUrlEvent(
        val context: Context
    ) : ErrorViewModelEvents()
}
