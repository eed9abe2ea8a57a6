/*
 * Builds a page-view event for network-aid screens. The full page name joins the app name, the
 * first level and the page name with ":" through StringUtils.join, and level2 defaults to empty.
 */
package rogers.platform.feature.networkaid.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.common.utils.StringUtils
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics

class NetworkAidPageEvent(provider: NetworkAidAnalytics.Provider, pageName: String, level2: String = "") :
        PageEvent(pageName = pageName,
                pageNameFull = StringUtils.join(":", provider.appName, provider.pageLevel1, pageName),
                level1 = provider.pageLevel1,
                level2 = level2)
