/*
 * Groups the view type, paddings, background, title and details text styles and the code input
 * style for the security-code row. Because it is a plain class rather than a data class, equality
 * is by reference, so the holder reassigns the style whenever a new instance arrives.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import rogers.platform.view.adapter.common.BillingInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

public class SecurityCodeViewStyle(val adapterViewType: Int,
                                   val paddingBottom: Float,
                                   val paddingLeft: Float,
                                   val paddingRight: Float,
                                   val paddingTop: Float,
                                   val background: Int,
                                   val titleStyle: TextViewStyle,
                                   val detailsStyle: TextViewStyle,
                                   val codeInputStyle: BillingInputViewStyle)
