/*
 * Shows the loading dialog but swallows the IllegalStateException that show can throw, for example
 * after the fragment manager has saved its state.
 */
package rogers.platform.view.extensions

import androidx.fragment.app.FragmentManager
import rogers.platform.view.dialog.LoadingDialogFragment

fun LoadingDialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String?) {
    try {
        show(fragmentManager, tag)
    } catch (exception: IllegalStateException) {
        // the state error is ignored
    }
}
