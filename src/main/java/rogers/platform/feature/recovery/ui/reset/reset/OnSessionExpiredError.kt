/*
 * Provides a private error handler that silently ignores every Throwable it receives.
 */
package rogers.platform.feature.recovery.ui.reset.reset

private object OnSessionExpiredError : (Throwable) -> Unit by {}
