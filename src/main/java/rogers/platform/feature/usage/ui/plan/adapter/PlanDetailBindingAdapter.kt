/*
 * Splits a data-bound amount into three views of a constraint layout: the dollar sign's
 * visibility, the whole-dollar text and the cents text, each cut by getFormattedAmount at the last
 * decimal separator.
 */
package rogers.platform.feature.usage.ui.plan.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import rogers.platform.feature.usage.R

object PlanDetailBindingAdapter {

    @JvmStatic
    @BindingAdapter("bindDollars")
    fun bindDollars(constraintLayout: ConstraintLayout, dollar: CharSequence?) {
        if (dollar != null) {
            val dollarSymbol = constraintLayout.findViewById<TextView>(R.id.plan_amount_dollar_symbol)
            val dollarText = constraintLayout.findViewById<TextView>(R.id.plan_amount_dollars)
            val centText = constraintLayout.findViewById<TextView>(R.id.plan_amount_cents)
            // The sign shows only when the dollar part starts with "$", so "$12.50" gives a
            // visible sign, "12" and ".50".
            dollarSymbol.visibility = if (getFormattedAmount(dollar, true).indexOf("\$") == 0) View.VISIBLE else View.GONE
            dollarText.text = getFormattedAmount(dollar, true).toString().replace("\$", "")
            centText.text = getFormattedAmount(dollar, false)
        }
    }

    private fun getFormattedAmount(amountText: CharSequence, generateDollarString: Boolean): CharSequence {
        if (amountText.isNotBlank()) {
            // A period wins over a comma; with neither, the cut sits at the end, so "12" yields
            // dollars "12" and empty cents.
            val separatorIndex = amountText.lastIndexOf(if (amountText.contains(".")) "." else ",")
                .let { if (it < 0) amountText.length else it }
            return if (generateDollarString) {
                amountText.subSequence(0, separatorIndex).toString()
            } else {
                amountText.subSequence(separatorIndex, amountText.length).toString()
            }
        }
        return ""
    }
}
