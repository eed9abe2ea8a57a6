/*
 * Relays upgrade progress to a progress dialog held in fragment.activeDialog. Start and progress
 * events are posted to the main looper, where the companion's public helpers forward to private
 * ones that create, retitle or update the dialog. setUpgradeCount supplies the total shown in the
 * title, and onFinish sets the fragment's state flag under fragment.lock before dismissing the
 * dialog.
 */
package com.evtavo.hdmobile

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback

/**
 * Handles upgrade progress events. Note that it maintains a reference to the fragment to
 * allow UI changes (dialogs, etc)
 */
internal class HDMobileStartFragmentUpgradeCallback(private val fragment: HDMobileStartFragment) :
    IUpgradeProgressCallback {
    /**
     * Posting to the main looper lets callers report from any thread while the dialog is touched
     * only on the UI thread; max ends up as the current index in the title.
     */
    override fun onStartUpgrade(max: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { showUpgradeProgress(fragment, max) }
    }

    override fun onProgressUpdate(value: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { setDialogProgress(fragment, value) }
    }

    /**
     * Read when the posted title is built, so it should be set before onStartUpgrade's block runs
     * for the total to be right.
     */
    override fun setUpgradeCount(count: Int) {
        fragment.pendingIndex = count
    }

    /**
     * Unlike the other events, this runs on the calling thread; activeDialog is dismissed but left
     * assigned.
     */
    override fun onFinish() {
        synchronized(fragment.lock) {
            fragment.setStateFlag(true)
        }
        if (fragment.activeDialog != null) {
            fragment.activeDialog!!.dismiss()
        }
    }

    companion object {
        private fun cancelDialogNow(dialog: DialogInterface) {
            dialog.cancel()
        }

        private fun updateDialogProgress(fragment: HDMobileStartFragment, value: Int) {
            if (fragment.activeDialog != null) {
                fragment.activeDialog!!.setProgress(value)
            }
        }

        /**
         * With noNetworkMode set, an open dialog is dismissed and none is created; otherwise a new
         * dialog is shown or the existing one is retitled.
         */
        private fun showUpgradeDialog(fragment: HDMobileStartFragment, index: Int) {
            synchronized(fragment.lock) {
                if (fragment.noNetworkMode && fragment.activeDialog != null) {
                    fragment.activeDialog!!.dismiss()
                }
            }
            if (fragment.activeDialog == null && !fragment.noNetworkMode) {
                // Determinate bar out of 100 that the user cannot cancel; index 2 with
                // pendingIndex 5 gives the title "Upgrade in progress (2/5)".
                fragment.activeDialog = MaterialDialog.Builder(
                    fragment
                        .mContext!!
                )
                    .title("Upgrade in progress (" + index + "/" + fragment.pendingIndex + ")")
                    .content("Please wait")
                    .progress(false, 100, true)
                    .autoDismiss(false)
                    .cancelable(false)
                    .dismissListener { cancelDialogNow(it) }
                    .show()
            } else if (fragment.activeDialog != null) {
                fragment.activeDialog!!.setTitle(
                    "Upgrade in progress (" + index + "/" + fragment.pendingIndex + ")"
                )

                // Each new step restarts the bar from zero.
                fragment.activeDialog!!.setProgress(0)
            }
        }

        fun cancelDialog(dialog: DialogInterface) {
            cancelDialogNow(dialog)
        }

        fun setDialogProgress(fragment: HDMobileStartFragment, value: Int) {
            updateDialogProgress(fragment, value)
        }

        fun showUpgradeProgress(fragment: HDMobileStartFragment, index: Int) {
            showUpgradeDialog(fragment, index)
        }
    }
}
