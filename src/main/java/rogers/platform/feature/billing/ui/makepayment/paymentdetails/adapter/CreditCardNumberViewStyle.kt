/*
 * Carries the view type, four float paddings and an integer width and height for the card-number
 * row. Being a data class, two instances with equal values compare equal.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

public data class CreditCardNumberViewStyle(val adapterViewType: Int,
                                            val paddingBottom: Float,
                                            val paddingLeft: Float,
                                            val paddingRight: Float,
                                            val paddingTop: Float,
                                            val width: Int,
                                            val height: Int)
