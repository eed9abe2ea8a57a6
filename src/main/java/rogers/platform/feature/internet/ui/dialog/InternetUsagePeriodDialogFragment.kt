/*
 * Shows a bottom sheet that lists billing periods from a parcelled config and reports the chosen
 * position back through the host activity's event bus. newInstance stores a DialogConfig in the
 * arguments. onCreate reads that config and builds the style from its theme and style resources
 * through Stylu. onViewCreated injects the string provider and fills a RecyclerView with a title,
 * dividers and one row per date, each row tagged with its index. A row click posts a DialogResult
 * carrying the config's action and that index, then dismisses the sheet.
 */
package rogers.platform.feature.internet.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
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
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.feature.internet.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.ViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.registerCommonViewHolders

class InternetUsagePeriodDialogFragment : BottomSheetDialogFragment() {
    /**
     * Nullable because inject only runs in onViewCreated; while it is null the title row is left
     * out.
     */
    private var stringProvider: StringProvider? = null
    /**
     * Assigned only in onCreate from arguments, so a fragment built without newInstance fails when
     * this is read.
     */
    private lateinit var dialogConfig: DialogConfig
    /**
     * Assigned only when a context is present in onCreate, yet onViewCreated reads it
     * unconditionally.
     */
    private lateinit var dialogStyle: InternetUsagePeriodDialogStyle

    /**
     * Called by Dagger during the AndroidSupportInjection.inject call in onViewCreated.
     */
    @Inject
    fun inject(stringProvider: StringProvider) {
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The !! throws if the arguments lack KEY_CONFIG.
            dialogConfig = getParcelable<DialogConfig>(KEY_CONFIG)!!
            context?.let { context ->
                val themedContext = ContextThemeWrapper(context, dialogConfig.theme)
                dialogStyle = Stylu
                    .newInstance(themedContext)
                    .adapter(InternetUsagePeriodDialogStyle::class.java)
                    .fromStyle(dialogConfig.style)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.layout_internet_usage_period_selector_dialog,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here, after onCreate and onCreateView, so stringProvider is only
        // usable from this point.
        AndroidSupportInjection.inject(this)

        with(view.findViewById<RecyclerView>(R.id.internet_usage_period_recycler_view)) {
            ViewHolderAdapter().apply {
                registerCommonViewHolders(
                    null,
                    object : PageActionViewHolder.PageActionViewHolderCallback {
                        override fun onPageActionClicked(
                            id: Int,
                            buttonId: Int,
                            metadata: Map<String, String>
                        ) {
                            // No event is posted when the fragment is detached or the activity
                            // does not implement EventBusSupport.
                            activity?.let {
                                // The row's metadata index is parsed back to an Int. For example,
                                // the third date carries "2" and posts DialogResult(action, 2). A
                                // missing or non-numeric value posts nothing.
                                metadata[SELECTOR_ITEM_INDEX]?.toIntOrNull()?.let {
                                    DialogResult(dialogConfig.action, it).run {
                                        (activity as? EventBusSupport)?.postEvent(this)
                                    }
                                }
                            }
                            // Runs whether or not an event was posted, so every click closes the
                            // sheet.
                            dismiss()
                        }
                    }
                )
            }.let { adapter ->
                layoutManager = LinearLayoutManager(this@InternetUsagePeriodDialogFragment.context)
                this.adapter = adapter
                // Order is title (if the string provider exists), a divider, then each date
                // followed by its own divider. Two dates give six states, or five without the
                // title.
                ArrayList<ViewState>().apply {
                    stringProvider?.let {
                        add(
                            TextViewState(
                                text = it.getString(R.string.internet_select_billing_period),
                                style = dialogStyle.bottomSheetStyle.titleStyle,
                                id = View.NO_ID
                            )
                        )
                    }

                    add(DividerViewState(style = dialogStyle.bottomSheetStyle.dividerStyle))

                    // The index is the date's position in billingPeriodDates, so the result id
                    // maps back to the caller's list.
                    dialogConfig.billingPeriodDates.forEachIndexed { index, text ->
                        add(
                            PageActionViewState(
                                title = text,
                                description = null,
                                metadata = mapOf(
                                    SELECTOR_ITEM_INDEX to index.toString()
                                ),
                                style = dialogStyle.bottomSheetStyle.itemStyle
                            )
                        )
                        add(DividerViewState(style = dialogStyle.bottomSheetStyle.dividerStyle))
                    }
                }.let { viewStates ->
                    adapter.addViewStates(viewStates)
                }
            }
        }
    }

    @SuppressLint("ParcelCreator")
    data class DialogConfig(
        val action: String,
        @StyleRes val theme: Int,
        @StyleRes val style: Int,
        val billingPeriodDates: ArrayList<String>
    ) : Parcelable {
        /**
         * Every field is written in the same order that CREATOR reads it: action, theme, style,
         * dates.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeInt(theme)
            parcel.writeInt(style)
            parcel.writeStringList(billingPeriodDates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogConfig> =
                object : Parcelable.Creator<DialogConfig> {
                    // The !! calls throw if the parcel holds a null action or date list.
                    override fun createFromParcel(parcel: Parcel) =
                        DialogConfig(
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.createStringArrayList()!!
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DialogConfig>(size)
                }
        }
    }

    @SuppressLint("ParcelCreator")
    data class DialogResult(val action: String, val id: Int) : Event(action), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Action then id, the same order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeInt(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogResult> =
                object : Parcelable.Creator<DialogResult> {
                    override fun createFromParcel(parcel: Parcel) =
                        DialogResult(parcel.readString()!!, parcel.readInt())

                    override fun newArray(size: Int) = arrayOfNulls<DialogResult>(size)
                }
        }
    }

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
        private const val SELECTOR_ITEM_INDEX = "SELECTOR_ITEM_INDEX"

        /**
         * Putting the config in arguments lets the fragment framework restore it when the fragment
         * is recreated, and onCreate depends on finding it there.
         */
        fun newInstance(config: DialogConfig): InternetUsagePeriodDialogFragment {
            return InternetUsagePeriodDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CONFIG, config)
                }
            }
        }
    }
}
