/*
 * Shows a bottom sheet that lets the user pick a sort order for billing history or payment
 * history, and reports the choice back to the host. onCreate reads the DialogConfig from the
 * arguments and resolves the sheet's style from it. onViewCreated then injects the StringProvider
 * and builds four action rows, each followed by a divider. A tap posts a DialogResult carrying the
 * config's action and the chosen SortByMethod to the activity's event bus, then dismisses the
 * sheet. The fragment must be created through newInstance so that the arguments hold the config.
 */
package rogers.platform.feature.billing.ui.dialog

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
import rogers.platform.feature.billing.ui.common.SortByMethod
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.registerCommonViewHolders

class BillingSortByDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set by inject and cleared in onDestroyView; the rows are added only while it is non-null, so
     * with a null provider the list stays empty.
     */
    var stringProvider: StringProvider? = null

    /**
     * Read from the arguments in onCreate; every later use assumes newInstance put it there.
     */
    private lateinit var dialogConfig: DialogConfig
    /**
     * Resolved in onCreate only when a context is present; onViewCreated reads it for every row
     * and divider, so it must have been set by then.
     */
    private lateinit var dialogStyle: BillingSortByDialogStyle

    @Inject
    fun inject(stringProvider: StringProvider) {
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // The !! throws if the arguments bundle has no config under KEY_CONFIG.
            dialogConfig = getParcelable(KEY_CONFIG)!!
            context?.run {
                // The style is resolved inside a ContextThemeWrapper built with the config's
                // theme, so theme attributes used by the style resolve against that theme and not
                // the host's.
                dialogStyle = Stylu.newInstance(ContextThemeWrapper(this, dialogConfig.theme))
                    .adapter(BillingSortByDialogStyle::class.java)
                    .fromStyle(dialogConfig.style)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_bottom_sheet_selector_dialog, container, false)

    override fun onDestroyView() {
        // Pairs with the injection in onViewCreated, which sets the provider again when the view
        // is recreated.
        stringProvider = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here, so stringProvider first becomes available just before the rows
        // below are built.
        AndroidSupportInjection.inject(this)

        val recyclerView = view.findViewById<RecyclerView>(R.id.selector_dialog_recycler_view)
        val adapter = ViewHolderAdapter()

        adapter.registerCommonViewHolders(
            pageActionCallback = object : PageActionViewHolder.PageActionViewHolderCallback {
                override fun onPageActionClicked(viewId: Int, buttonId: Int, metadata: Map<String, String>) {
                    // A result is posted only when the activity implements EventBusSupport; with
                    // any other host nothing is posted, but the sheet still dismisses.
                    if (activity != null) {
                        (activity as? EventBusSupport)?.postEvent(
                            DialogResult(
                                dialogConfig.action, when (viewId) {
                                    R.id.billing_sort_by_amount_low_method -> SortByMethod.BILL_AMOUNT_LOW_TO_HIGH
                                    R.id.billing_sort_by_amount_high_method -> SortByMethod.BILL_AMOUNT_HIGH_TO_LOW
                                    R.id.billing_sort_by_date_old_method -> SortByMethod.DATE_OLD
                                    R.id.billing_sort_by_date_new_method -> SortByMethod.DATE_NEW
                                    else -> SortByMethod.UNKNOWN
                                }
                            )
                        )
                    }

                    // Runs on every tap, whether or not a result was posted.
                    dismiss()
                }
            }
        )

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The rows are collected here and handed to the adapter in a single addViewStates call.
        val viewStates = mutableListOf<AdapterViewState>()

        stringProvider?.run {
            // The rows appear in this order: newest date, oldest date, amount high to low, amount
            // low to high. Every row, the last included, is followed by a divider.
            viewStates.add(
                PageActionViewState(
                    title = getString(
                        if (dialogConfig.isBilling) {
                            R.string.billing_history_sort_by_date_new
                        } else {
                            R.string.payment_history_sort_by_date_new
                        }
                    ),
                    description = null,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.billing_sort_by_date_new_method
                )
            )

            viewStates.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))

            viewStates.add(
                PageActionViewState(
                    title = getString(
                        if (dialogConfig.isBilling) {
                            R.string.billing_history_sort_by_date_old
                        } else {
                            R.string.payment_history_sort_by_date_old
                        }
                    ),
                    description = null,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.billing_sort_by_date_old_method
                )
            )

            viewStates.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))

            viewStates.add(
                PageActionViewState(
                    title = getString(
                        if (dialogConfig.isBilling) {
                            R.string.billing_history_sort_by_amount_high_to_low
                        } else {
                            R.string.payment_history_sort_by_amount_high_to_low
                        }
                    ),
                    description = null,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.billing_sort_by_amount_high_method
                )
            )

            viewStates.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))

            viewStates.add(
                PageActionViewState(
                    title = getString(
                        if (dialogConfig.isBilling) {
                            R.string.billing_history_sort_by_amount_low_to_high
                        } else {
                            R.string.payment_history_sort_by_amount_low_to_high
                        }
                    ),
                    description = null,
                    style = dialogStyle.bottomSheetStyle.itemStyle,
                    id = R.id.billing_sort_by_amount_low_method
                )
            )

            viewStates.add(DividerViewState(dialogStyle.bottomSheetStyle.dividerStyle))
        }

        adapter.addViewStates(viewStates)
    }

    /**
     * Travels through the arguments bundle; action is copied unchanged into every DialogResult.
     */
    @Parcelize
    data class DialogConfig(
        val action: String,
        @StyleRes val theme: Int,
        @StyleRes val style: Int,
        val isBilling: Boolean
    ) : Parcelable {
        override fun describeContents() = 0
    }

    /**
     * Posted on the event bus and also Parcelable; its action is passed on to the Event base
     * constructor.
     */
    @Parcelize
    data class DialogResult(val action: String, val sortByMethod: SortByMethod) :
        Event(action), Parcelable {
        override fun describeContents() = 0
    }

    companion object {
        /**
         * Building the fragment here fills the arguments that onCreate requires.
         */
        fun newInstance(config: DialogConfig) = BillingSortByDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CONFIG, config)
            }
        }

        private const val KEY_CONFIG = "KEY_CONFIG"
    }
}
