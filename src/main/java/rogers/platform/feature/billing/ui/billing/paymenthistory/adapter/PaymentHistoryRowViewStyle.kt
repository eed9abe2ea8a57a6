/*
 * Groups the look of one payment history row: four padding values, a background value and text
 * styles for the left, right and reference text.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.adapter

import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * As a data class, styles with equal fields compare equal, and copy() can change one field while
 * keeping the rest.
 */
data class PaymentHistoryRowViewStyle(val paddingBottom: Float,
                                      val paddingLeft: Float,
                                      val paddingRight: Float,
                                      val paddingTop: Float,
                                      val background: Int,
                                      val leftTextAppearance: TextViewTextStyle,
                                      val rightTextAppearance: TextViewTextStyle,
                                      val referenceTextAppearance: TextViewTextStyle
)
