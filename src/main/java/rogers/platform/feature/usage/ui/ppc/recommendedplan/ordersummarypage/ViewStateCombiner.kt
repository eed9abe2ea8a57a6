/*
 * Combines RxJava streams of adapter view states, as a two-, three- or four-input combiner
 * depending on which apply overload is called. The two-list form treats target as the order
 * summary presenter and splices the second list into the first, right after the view details row.
 * The three- and four-list forms cast target to a function of matching arity and delegate to it,
 * returning a list or a Tuple4.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * target must be a presenter for the two-argument apply and a function of the matching arity for
 * the other overloads; a mismatch only fails when that overload runs.
 */
internal class ViewStateCombiner(
    private val target: Any
) : BiFunction<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>>,
    Function3<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>>,
    Function4<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, Tuple4<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>>> {

    /**
     * Example: current [A, D, B], where D has the view details id, and new [X, Y] gives [A, D, X,
     * Y, B]. If D is last, the result is [A, D, X, Y].
     */
    override fun apply(current: List<AdapterViewState>, new: List<AdapterViewState>): List<AdapterViewState> {
        // The cast runs before the empty checks, so target must be the presenter even when a list
        // is empty.
        val presenter = target as OrderSummaryPagePresenter
        // If either list is empty, current is returned unchanged, so an empty new list inserts
        // nothing.
        if (current.isNotEmpty() && new.isNotEmpty()) {
            // Only the first row with the view details id counts; indexOfFirst returns -1 when
            // there is none.
            val indexOfExpandCommand = current.indexOfFirst {
                    it.viewId == R.id.view_order_summary_view_details
                }
            return when {
                indexOfExpandCommand >= 0 -> {
                    return current.slice(0..indexOfExpandCommand) +
                            new +
                            (if (indexOfExpandCommand < current.lastIndex) {
                                current.slice(indexOfExpandCommand.inc()..current.lastIndex)
                            } else {
                                emptyList()
                            })
                }
                else -> {
                    // A missing details row is logged through the presenter's logger, if one is
                    // set, and the new rows are discarded.
                    presenter.logger?.e(message = { "View details item not found in order summary view states" })
                    return current
                }
            }
        } else {
            return current
        }
    }

    /**
     * Delegates three lists to target cast as a three-list function.
     */
    override fun apply(other: List<AdapterViewState>, t2: List<AdapterViewState>, t3: List<AdapterViewState>): List<AdapterViewState> {
        val invoke = target as (List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>) -> List<AdapterViewState>
        return invoke.invoke(other, t2, t3)
    }

    /**
     * Same delegation as the three-list overload, returning whatever Tuple4 the four-list function
     * builds.
     */
    override fun apply(other: List<AdapterViewState>, t2: List<AdapterViewState>, t3: List<AdapterViewState>, t4: List<AdapterViewState>): Tuple4<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>> {
        val invoke = target as (List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>) -> Tuple4<List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>, List<AdapterViewState>>
        return invoke.invoke(other, t2, t3, t4)
    }
}
