package rogers.platform.feature.billing.ui.billing.billing

/**
 * Swallows every throwable: nothing is rethrown, logged or shown.
 */
internal object FeedbackErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Errors from the feedback request are ignored.
    }
}
