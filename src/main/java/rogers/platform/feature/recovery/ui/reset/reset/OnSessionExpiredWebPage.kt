/*
 * Function object that forwards a string to the router's goToWebPage and returns its result.
 */
package rogers.platform.feature.recovery.ui.reset.reset

private class OnSessionExpiredWebPage(private val router: ResetPasswordContract.Router) :
    (String) -> Any by { it: String ->
        router.goToWebPage(it)
    }
