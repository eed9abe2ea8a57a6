/*
 * Pairs a string with how to read it, URL by default.
 */
package rogers.platform.view.adapter.common.webview

import androidx.compose.runtime.internal.StabilityInferred

open class WebviewSource(
    val value: String,
    val type: WebviewSourceType = WebviewSourceType.URL
)
