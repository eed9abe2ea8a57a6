/*
 * Adapts Kotlin function values to RxJava's two-, three- and four-argument combiner interfaces.
 * The two- and four-argument forms, and the three-argument form when kind is 0, cast source to a
 * function of matching arity and invoke it. Any other kind treats source as the presenter and
 * merges two lists of view states, returning them paired with the third argument.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

class CombiningFunction(private val source: Any, private val kind: Int) : Function3<Any, Any, Any, Any>,
    Function4<Any, Any, Any, Any, Any>, BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = (source as Function2<Any, Any, Any>).invoke(t1, t2)

    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        return when (kind) {
            0 -> (source as (Any, Any, Any) -> Any).invoke(t1, t2, t3)
            else -> {
                val style = source as MultilineOrderSummaryPagePresenter
                val editableMultilineViewState = t1 as List<AdapterViewState>
                val styleStrings = t2 as List<AdapterViewState>
                val themeOverrideResId = t3 as List<*>

                // If either list is empty, nothing is merged and the first list is returned as is.
                if (editableMultilineViewState.isNotEmpty() && styleStrings.isNotEmpty()) {
                    // Insert the second list right after the view details item
                    val index = editableMultilineViewState.indexOfFirst { it.viewId == R.id.view_order_summary_view_details }
                    // Example: a first list of [A, D, B] with D, the view details item, at index 1
                    // and a second list of [X, Y] gives [A, D, X, Y, B]. If D were last, the tail
                    // would be empty and the result would be [A, D, X, Y].
                    if (index >= 0) {
                        val combined = editableMultilineViewState.slice(0..index) +
                            styleStrings +
                            if (index < editableMultilineViewState.lastIndex) {
                                editableMultilineViewState.slice(index + 1..editableMultilineViewState.lastIndex)
                            } else {
                                listOf()
                            }

                        return Pair(combined, themeOverrideResId)
                    } else {
                        // A missing anchor is only logged, and control falls through to return the
                        // first list unmerged.
                        style.logger?.e { "Order summary view details item not found" }
                    }
                }

                return Pair(editableMultilineViewState, themeOverrideResId)
            }
        }
    }

    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any =
        (source as (Any, Any, Any, Any) -> Any).invoke(t1, t2, t3, t4)
}
