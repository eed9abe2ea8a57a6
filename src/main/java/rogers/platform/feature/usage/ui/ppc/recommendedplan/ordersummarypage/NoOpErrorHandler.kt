/*
 * Error callback that ignores every throwable it gets.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

internal object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = Unit
}
