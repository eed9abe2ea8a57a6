/*
 * Adds a Stylu extension property that calls adapter() for SupportHeaderStyle on each access.
 */
@file:JvmName("SupportHeaderStyleKt")

package rogers.platform.view.adapter.common.support

import com.prilano.stylu.StyleAdapter
import com.prilano.stylu.Stylu

val Stylu.supportHeaderViewStyleAdapter: StyleAdapter<SupportHeaderStyle>
    get() = adapter(SupportHeaderStyle::class.java)
