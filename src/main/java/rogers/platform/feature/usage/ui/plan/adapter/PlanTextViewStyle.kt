/*
 * Gathers a plan text view's margins, paddings, text appearance, gravity, line spacing multiplier
 * and ellipsize setting into one immutable value.
 */
package rogers.platform.feature.usage.ui.plan.adapter

/**
 * As a data class it compares by value, and copy() can derive a variant with single fields
 * changed.
 */
data class PlanTextViewStyle(val marginBottom: Int,
                                      val marginLeft: Int,
                                      val marginRight: Int,
                                      val marginTop: Int,
                                      val paddingBottom: Int,
                                      val paddingLeft: Int,
                                      val paddingRight: Int,
                                      val paddingTop: Int,
                                      val textAppearance: Int,
                                      val gravity: Int,
                                      val lineSpacingMultiplier: Float,
                                      val ellipsize: Int
)
