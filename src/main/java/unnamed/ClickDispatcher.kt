/*
 * Serves as one View.OnClickListener for several screens: the opcode picks a handler, and the
 * stored target is cast to the type that handler expects. Most opcodes forward the target and the
 * clicked view to a static method on the target's own class. Opcodes 3, 7 and 8 run their action
 * inline between Dynatrace Callback enter and exit calls. Any opcode outside 0 to 9 goes to the
 * year-month picker, and a mismatched target throws ClassCastException on click.
 */
package unnamed

import android.view.View
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.dynatrace.android.callback.Callback
import com.evlatra.myaccount.ui.pin.verify.VerifyFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.evtavo.hdmeasure.activities.TwampActivity
import com.evtavo.hdmeasure.permissions.PermissionDialog
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment
import rogers.platform.feature.bpo.views.fragments.BpoOffersBottomSheetDialogFragment
import rogers.platform.view.adapter.common.TabViewHolder
import rogers.platform.view.dialog.YearMonthPickerDialogFragment

// Shared click listener whose handler is selected by `$opcode` and applied to `$target`.
class ClickDispatcher(val `$target`: Any?, val `$opcode`: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (`$opcode`) {
            0 -> DefaultInAppMessageViewWrapper.p(`$target` as DefaultInAppMessageViewWrapper, it)
            1 -> DefaultInAppMessageModalViewFactory.a(`$target` as DefaultInAppMessageModalViewFactory, it)
            2 -> InAppMessageModalView.f(`$target` as InAppMessageModalView, it)
            3 -> {
                val fragment = `$target` as VerifyFragment
                // Enter and exit are bracketed by try/finally, so the exit call runs even when the
                // handler throws.
                Callback.onClick_enter(it)
                try {
                    // With no attached activity the click does nothing.
                    fragment.activity?.onBackPressed()
                } finally {
                    Callback.onClick_exit()
                }
            }
            // The picker is cast with a star projection because its selection type is not known
            // here.
            4 -> MaterialDatePicker.b(`$target` as MaterialDatePicker<*>, it)
            5 -> TwampActivity.h(`$target` as TwampActivity, it)
            6 -> PermissionDialog.a(`$target` as PermissionDialog, it)
            7 -> {
                val fragment = `$target` as ExpirationDatePickerDialogFragment
                Callback.onClick_enter(it)
                try {
                    ExpirationDatePickerDialogFragment.handleConfirmClick(fragment)
                } finally {
                    Callback.onClick_exit()
                }
            }
            8 -> {
                val fragment = `$target` as BpoOffersBottomSheetDialogFragment
                Callback.onClick_enter(it)
                try {
                    BpoOffersBottomSheetDialogFragment.onCloseTapped(fragment)
                } finally {
                    Callback.onClick_exit()
                }
            }
            9 -> TabViewHolder.handleClick(`$target` as TabViewHolder, it)
            else -> YearMonthPickerDialogFragment.handleConfirmClick(`$target` as YearMonthPickerDialogFragment, it)
        }
    }
}
