/*
 * Makes a fresh WebviewViewHolder for the given parent on every invocation.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.view.adapter.common.webview.WebviewViewHolder

internal val webviewViewHolderFactory: (ViewGroup) -> BaseViewHolder<*> = { parent -> WebviewViewHolder(parent) }
