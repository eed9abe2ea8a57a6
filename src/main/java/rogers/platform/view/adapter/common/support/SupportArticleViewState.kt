/*
 * Describes one support article row for the adapter: its title, style, icon, metadata, url, object
 * id, position and progress flag.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

data class SupportArticleViewState(
  val title: CharSequence?,
  val style: SupportArticleViewStyle,
  @DrawableRes val iconStartRes: Int = -1,
  val hasIcon: Boolean = true,
  val metadata: Map<String, String> = emptyMap(),
  val url: String? = null,
  val objectID: String = "",
  val position : Int = -1,
  val progressBarVisible: Boolean = false,
  @IdRes val id: Int = -1
) : AdapterViewState {

  /**
   * Returns id as is, so rows that keep the default id all report -1.
   */
  override val viewId: Int
    get() = id

  /**
   * Every instance reports the same support article view type id.
   */
  override val viewType: Int
    get() = R.id.adapter_view_type_support_article

}
