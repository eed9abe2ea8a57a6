/*
 * Ties a loading dialog to the true/false values of a loading handler's subject, which are
 * observed on the UI scheduler. A true value shows a new dialog only if none is held. A false
 * value dismisses the held dialog and forgets it. The reference box is shared by the stream and
 * the cleanup helper, which keeps at most one dialog per subscription. Disposing the returned
 * Disposable, or the stream ending, dismisses any dialog still showing.
 */
package rogers.platform.view.extensions

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.view.dialog.LoadingDialogFragment

fun AppCompatActivity.subscribeToLoadingHandler(
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
    @StyleRes styleId: Int
): Disposable {

    // Mutable box captured by both lambdas, so the doOnNext handler and the doFinally cleanup see
    // the same current dialog; null means no dialog is shown.
    val loadingDialogFragment = Ref.ObjectRef<LoadingDialogFragment?>()

    return loadingHandler.loadingSubject
        .observeOn(schedulerFacade.ui())
        .doOnNext { show ->
            if (show) {
                // Repeated true values are ignored while a dialog is held, so the sequence true,
                // true, false shows one dialog and dismisses it once.
                if (loadingDialogFragment.element == null) {
                    val fragment = LoadingDialogFragment.newInstance(styleId)
                    fragment.show(this.supportFragmentManager, fragment.tag)
                    loadingDialogFragment.element = fragment
                }
            } else {
                loadingDialogFragment.element?.let { fragment -> fragment.dismiss() }

                // Cleared after dismissing, so the next true value creates a fresh fragment
                // instead of reusing a dismissed one.
                loadingDialogFragment.element = null
            }
        }
        .doFinally { dismissLoadingFragment(loadingDialogFragment) }
        .subscribe()
}

/**
 * Called from doFinally on dispose, completion or error; it does nothing when no dialog is held.
 */
private fun dismissLoadingFragment(loadingFragment: Ref.ObjectRef<LoadingDialogFragment?>) {
    loadingFragment.element?.let { fragment -> fragment.dismiss() }

    loadingFragment.element = null
}
