/*
 * Shows a bottom sheet with two promise-to-pay payment choices and reports the one tapped to the
 * hosting activity as an event. newInstance stores a DialogConfig in the arguments. onCreate reads
 * it back and resolves the sheet style from its theme and style resources. onViewCreated injects
 * the string provider, fills a list with two page-action rows, and turns a tapped row's id into a
 * PaymentMethodPromiseToPay value. That value is posted through the activity's event bus, tagged
 * with the config's action, and the sheet then dismisses itself; onViewCreated relies on
 * dialogConfig and dialogStyle having been set in onCreate.
 */
package rogers.platform.feature.billing.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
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
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.registerCommonViewHolders

class SelectPtpPaymentMethodDialogFragment : BottomSheetDialogFragment() {

    private lateinit var dialogStyle: SelectPtpPaymentMethodDialogStyle

    private lateinit var dialogConfig: DialogConfig

    /**
     * Nullable so onDestroyView can drop it; while it is null, onViewCreated adds no rows.
     */
    private var stringProvider: StringProvider? = null

    @Inject
    fun inject(stringProvider: StringProvider) {
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a fragment created without KEY_CONFIG in its arguments throw here, so
        // instances are expected to come from newInstance.
        arguments?.let { args ->
            dialogConfig = args.getParcelable<DialogConfig>(KEY_CONFIG)!!
            // Wrapping the context in dialogConfig.theme lets attributes referenced by
            // dialogConfig.style resolve against that theme rather than the activity's own.
            context?.let { ctx ->
                dialogStyle = Stylu.newInstance(ContextThemeWrapper(ctx, dialogConfig.theme))
                    .adapter(SelectPtpPaymentMethodDialogStyle::class.java)
                    .fromStyle(dialogConfig.style)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.layout_bottom_sheet_selector_dialog,
        container,
        false
    )

    override fun onDestroyView() {
        // Cleared along with the view; a recreated view gets a new one because onViewCreated
        // injects again.
        stringProvider = null
        super.onDestroyView()
    }

    /**
     * If the activity does not implement EventBusSupport, the result is dropped and nothing is
     * posted.
     */
    private fun sendDialogResult(result: DialogResult) {
        (activity as? EventBusSupport)?.postEvent(result)
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogConfig(
        val action: String,
        @StyleRes val theme: Int,
        @StyleRes val style: Int
    ) : Parcelable

    /**
     * The action from DialogConfig is passed both as a field and to Event, so a listener can tell
     * which caller opened the sheet.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogResult(
        val action: String,
        val paymentMethodPromiseToPay: PaymentMethodPromiseToPay
    ) : Event(action), Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injecting here, before the rows are built below, ensures stringProvider is set when the
        // titles are read.
        AndroidSupportInjection.inject(this)
        val recyclerView: RecyclerView = view.findViewById(R.id.selector_dialog_recycler_view)
        val viewHolderAdapter = ViewHolderAdapter().apply {
            registerCommonViewHolders(
                pageActionCallback = object : PageActionViewHolder.PageActionViewHolderCallback {
                    override fun onPageActionClicked(
                        @IdRes actionId: Int,
                        @IdRes buttonId: Int,
                        metadata: Map<String, String>
                    ) {
                        // Dismissal below happens even when no activity is attached and no result
                        // is sent.
                        if (activity != null) {
                            // Example: tapping the online row gives actionId
                            // ptp_payment_method_dialog_online, so the result carries PB with the
                            // config's action; an id matching neither row yields UNKNOWN.
                            sendDialogResult(
                                DialogResult(
                                    dialogConfig.action,
                                    when (actionId) {
                                        R.id.ptp_payment_method_dialog_credit -> PaymentMethodPromiseToPay.CC
                                        R.id.ptp_payment_method_dialog_online -> PaymentMethodPromiseToPay.PB
                                        else -> PaymentMethodPromiseToPay.UNKNOWN
                                    }
                                )
                            )
                        }
                        dismiss()
                    }
                }
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter
        // Rows appear in the order added: credit first, then online, each using its id as the
        // actionId reported on click.
        viewHolderAdapter.addViewStates(ArrayList<PageActionViewState>().apply {
            stringProvider?.run {
                add(
                    PageActionViewState(
                        title = getString(R.string.billing_ptp_payment_method_credit),
                        description = null,
                        style = dialogStyle.bottomSheetStyle.itemStyle,
                        id = R.id.ptp_payment_method_dialog_credit
                    )
                )
                add(
                    PageActionViewState(
                        title = getString(R.string.billing_ptp_payment_method_online),
                        description = null,
                        style = dialogStyle.bottomSheetStyle.itemStyle,
                        id = R.id.ptp_payment_method_dialog_online
                    )
                )
            }
        })
    }

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"

        fun newInstance(
            config: DialogConfig
        ) = SelectPtpPaymentMethodDialogFragment().apply {
            // KEY_CONFIG is the only argument stored, and onCreate reads it back under the same
            // key.
            arguments = Bundle().also { bundle ->
                bundle.putParcelable(KEY_CONFIG, config)
            }
        }
    }
}
