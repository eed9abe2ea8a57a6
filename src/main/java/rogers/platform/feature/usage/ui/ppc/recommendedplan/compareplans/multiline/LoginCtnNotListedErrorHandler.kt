package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

// Ignores the error
internal val LoginCtnNotListedErrorHandler: (Throwable) -> Unit = { }
