/*
 * Holds sizing, layout weight and text appearance for one side of a data line row.
 */
package rogers.platform.feature.topup.ui.manage.manage.adapter

import rogers.platform.view.adapter.common.TextViewStyle

data class DataLineItemTextStyle(
    val width: Int,
    val height: Int,
    val weight: Float,
    val textViewStyle: TextViewStyle
)
