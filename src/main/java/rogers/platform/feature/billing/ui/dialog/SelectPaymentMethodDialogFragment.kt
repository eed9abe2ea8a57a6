/*
 * Shows a bottom sheet listing credit and chequing payment methods, plus invoice when the style
 * allows it, and marks the one currently in use. The caller passes a DialogConfig in the
 * arguments. onCreate reads it and builds the style from its theme and style resources.
 * onViewCreated injects the string provider, builds the rows and wires the click handling. A click
 * maps the row id to a PaymentType, posts a DialogResult carrying the config's action through the
 * activity's event bus, and then dismisses the sheet.
 */
package rogers.platform.feature.billing.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilano.stylu.Stylu
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.billing.R
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment.PaymentType
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.ViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.registerCommonViewHolders

class SelectPaymentMethodDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by inject and cleared in onDestroyView. While it is null, no rows are built and the list
     * stays empty.
     */
    internal var stringProvider: StringProvider? = null

    private lateinit var dialogConfig: DialogConfig
    lateinit var activePaymentType: PaymentType
    lateinit var dialogStyle: SelectPaymentMethodDialogStyle

    @Inject
    fun inject(stringProvider: StringProvider) {
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Arguments must hold a DialogConfig under KEY_CONFIG, or this throws.
            dialogConfig = getParcelable(KEY_CONFIG)!!
            // dialogStyle is only assigned when a context is present, and onViewCreated reads it
            // without a check.
            context?.run {
                dialogStyle = Stylu.newInstance(ContextThemeWrapper(this, dialogConfig.theme))
                    .adapter(SelectPaymentMethodDialogStyle::class.java)
                    .fromStyle(dialogConfig.style)
            }
            // This is the type that gets the selected icon in the list.
            activePaymentType = dialogConfig.paymentType
            getInt(KEY_REQUEST_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_select_payment_dialog, container, false)
    }

    override fun onDestroyView() {
        stringProvider = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs here, so stringProvider is filled just before the rows below need it.
        AndroidSupportInjection.inject(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.select_payment_dialog_recycler_view)
        val adapter = ViewHolderAdapter()
        adapter.registerCommonViewHolders(
            pageActionCallback = object : PageActionViewHolder.PageActionViewHolderCallback {
                override fun onPageActionClicked(boxId: Int, buttonId: Int, metadata: Map<String, String>) {
                    activity?.run {
                        val action = dialogConfig.action
                        // The clicked row's view id tells which payment type was picked
                        val paymentType = when (boxId) {
                            R.id.view_payment_method_dialog_credit -> PaymentType.CREDIT
                            R.id.view_payment_method_dialog_debit -> PaymentType.DEBIT
                            else -> PaymentType.INVOICE
                        }
                        // The result carries the config's action unchanged, so the receiver can
                        // tell which request it answers.
                        sendDialogResult(DialogResult(action, paymentType))
                    }
                    // Dismisses even when no activity is attached and nothing was posted.
                    this@SelectPaymentMethodDialogFragment.dismiss()
                }
            }
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val items = mutableListOf<ViewState>()
        stringProvider?.run {
            items.add(
                PageActionViewState(
                    title = getString(R.string.billing_payment_method_selector_option_credit),
                    description = null,
                    iconLeftRes = -1,
                    iconRightRes = if (activePaymentType == PaymentType.CREDIT) dialogStyle.bottomSheetStyle.selectedIcon else -1,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.view_payment_method_dialog_credit
                )
            )
            // A divider goes between rows only, never after the last one.
            items.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))
            items.add(
                PageActionViewState(
                    title = getString(R.string.billing_payment_method_selector_option_chequing),
                    description = null,
                    iconLeftRes = -1,
                    iconRightRes = if (activePaymentType == PaymentType.DEBIT) dialogStyle.bottomSheetStyle.selectedIcon else -1,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.view_payment_method_dialog_debit
                )
            )
            // When this is false, only credit and chequing are shown, so the invoice branch of the
            // click handler cannot be reached.
            if (dialogStyle.showInvoiceOption) {
                items.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))
                items.add(
                    PageActionViewState(
                        title = getString(R.string.billing_payment_method_selector_option_invoice),
                        description = null,
                        iconLeftRes = -1,
                        iconRightRes = if (activePaymentType == PaymentType.INVOICE) dialogStyle.bottomSheetStyle.selectedIcon else -1,
                        style = dialogStyle.bottomSheetStyle.itemStyle,
                        id = R.id.view_payment_method_dialog_invoice
                    )
                )
            }
        }
        // The rows are added after the adapter is attached. If stringProvider was null, an empty
        // list is added.
        adapter.addViewStates(items)
    }

    /**
     * Posts only when the host activity implements EventBusSupport; otherwise the result is
     * dropped.
     */
    private fun sendDialogResult(result: DialogResult) {
        (activity as? EventBusSupport)?.postEvent(result)
    }

    companion object {
        /**
         * Argument keys that the caller must use when building the bundle this fragment reads.
         */
        const val KEY_CONFIG = "KEY_CONFIG"
        const val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"
    }

    /**
     * Survives in the arguments bundle via Parcelize. theme wraps the context and style selects
     * the values that Stylu reads.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogConfig(
        val action: String,
        val paymentType: PaymentType,
        @StyleRes val theme: Int,
        @StyleRes val style: Int
    ) : Parcelable

    /**
     * Passes action to Event's constructor as well as keeping it as a field, so listeners receive
     * both the action and the chosen type.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogResult(
        val action: String,
        val paymentType: PaymentType
    ) : Event(action), Parcelable
}
