/*
 * Shows a bottom sheet listing the choices from a parcelable config and reports the tapped one on
 * the host activity's event bus. newInstance stores the config in the arguments, onCreate reads it
 * back and applies cancelability, and onViewCreated builds one page-action row per item, tagging
 * each row with its list index. A click reads that index back, posts a SelectionDialogEvent
 * carrying the config's action and the matching item, then dismisses the sheet.
 */
package com.evlatra.myaccount.ui.badge.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvotro.instrument.LanvoTro
import com.prilano.stylu.Stylu

import kotlinx.parcelize.Parcelize

import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.extensions.pageActionViewStyleAdapter

class SelectionDialogFragment() : BottomSheetDialogFragment() {
    /**
     * The config is Parcelable so it can be stored in the fragment arguments; action is passed
     * unchanged as the action of each posted SelectionDialogEvent.
     */
    @Parcelize
    data class DialogConfig(
        val action: String,
        val cancelable: Boolean,
        val items: List<BadgeContract.DataItem>
    ) : Parcelable
    /**
     * Set only in onCreate, and only when arguments exist; a fragment created without them leaves
     * this unset, and onViewCreated then throws UninitializedPropertyAccessException.
     */
    lateinit var dialogConfig: DialogConfig
    class SelectionDialogEvent(action: String, val item: BadgeContract.DataItem) : Event(action)

    companion object {
        /**
         * onCreate expects the config under the arguments key set here, and arguments are restored
         * when Android recreates the fragment.
         */
        fun newInstance(config: DialogConfig): SelectionDialogFragment {
            val args = Bundle()
            args.putParcelable("config", config)
            val fragment = SelectionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // The !! throws if the arguments hold no config. isCancelable decides whether the back
            // key or an outside tap can close the sheet.
            dialogConfig = getParcelable<DialogConfig>("config")!!
            isCancelable = dialogConfig.cancelable
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
        val viewHolderAdapter: ViewHolderAdapter = ViewHolderAdapter()
        LanvoTro.encryptView(recyclerView)

        viewHolderAdapter.registerCommonViewHolders(pageActionCallback = object : PageActionViewHolder.PageActionViewHolderCallback {
            override fun onPageActionClicked(buttonType: Int, buttonId: Int, metadata: Map<String, String>) {
                // The index comes back as a string, so a missing or non-numeric value, or one not
                // below the item count, posts nothing. With three items, "2" posts items[2], while
                // "3" fails takeIf. Nothing is posted either if the activity does not implement
                // EventBusSupport.
                metadata["SELECTOR_ITEM_INDEX"]
                    ?.toIntOrNull()
                    ?.takeIf { i -> i < dialogConfig.items.size }
                    ?.let { i ->
                        (activity as? EventBusSupport)?.postEvent(SelectionDialogEvent(dialogConfig.action, dialogConfig.items[i]))
                    }

                // The sheet closes after every click, whether or not an event was posted.
                dismiss()
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter

        val styluInstance: Stylu = Stylu.newInstance(context)
        // The style is resolved once and shared by every row.
        val fromStyle: PageActionViewStyle = styluInstance.pageActionViewStyleAdapter.fromStyle(R.style.SelectionItemViewStyle)
        val viewStates: MutableList<PageActionViewState> = mutableListOf()

        // Rows keep the item order, so the metadata index i always maps back to items[i]. Selected
        // items show check_mark on the right; the rest pass -1.
        viewStates.addAll(dialogConfig.items.mapIndexed { i, item ->
                PageActionViewState(
                    null,
                    item.title,
                    1,
                    item.icon,
                    style = fromStyle,
                    iconRightRes = item.selected.takeIf { it }?.run { R.drawable.check_mark } ?: -1,
                    metadata = mapOf("SELECTOR_ITEM_INDEX" to "$i"),
                    id = R.id.item_account_selector,
                    ellipsize = TextUtils.TruncateAt.END
                )
            }
        )

        viewHolderAdapter.addViewStates(viewStates)
    }
}
