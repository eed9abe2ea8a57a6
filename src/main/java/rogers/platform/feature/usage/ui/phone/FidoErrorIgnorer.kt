package rogers.platform.feature.usage.ui.phone

/**
 * One shared handler that drops every error without logging it.
 */
internal object FidoErrorIgnorer : (Throwable) -> Unit {
    // Errors while opening the upgrade page are ignored.
    override fun invoke(error: Throwable) {}
}
