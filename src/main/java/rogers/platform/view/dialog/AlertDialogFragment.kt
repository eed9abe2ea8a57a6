/*
 * Builds an AlertDialog from a parcelable DialogConfig kept in the fragment's arguments and
 * reports what the user does as events. newInstance stores the config, onCreate reads it back and
 * resolves an AlertDialogStyle and an inflater from the config's theme and style, and
 * onCreateDialog uses those to fill the title, message, item list, switch and buttons. Each button
 * tap, item tap or switch toggle becomes a DialogResult wrapped in an AlertDialogEvent and posted
 * through the hosting activity. Button and item taps also dismiss the dialog, while switch toggles
 * leave it open. onCreate must run before onCreateDialog, because dialogConfig, dialogStyle and
 * inflater are lateinit and are only set there.
 */
package rogers.platform.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import kotlinx.parcelize.Parcelize
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusSupport
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.SwitchViewHolder
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.databinding.LayoutDialogBinding
import rogers.platform.view.databinding.LayoutDialogHorizontalButtonsBinding
import rogers.platform.view.databinding.LayoutDialogVerticalButtonsBinding
import rogers.platform.view.dialog.adapter.DialogItemViewHolder
import rogers.platform.view.dialog.adapter.DialogItemViewState

class AlertDialogFragment : DialogFragment() {

    companion object {
        /**
         * Key for the config in the arguments bundle; newInstance writes it and onCreate reads it
         * back.
         */
        private const val config = "config"

        @JvmStatic
        fun newInstance(config: DialogConfig): AlertDialogFragment {
            // Keeping the config in the arguments, not a field, lets a fragment the system
            // recreates rebuild the same dialog from its bundle.
            return AlertDialogFragment().apply {
                arguments = bundleOf(
                    AlertDialogFragment.config to config
                )
            }
        }
    }

    /**
     * The action string is passed to Event as well as kept inside result, so receivers can match
     * on the action given in DialogConfig.
     */
    class AlertDialogEvent(
        action: String,
        val result: DialogResult
    ) : Event(action)

    /**
     * A null button text hides that button. items and itemParcels are matched by index, and
     * position is copied only into button results, not into item or switch results.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogConfig(
        val action: String,
        @StyleRes val theme: Int,
        @StyleRes val style: Int,

        var cancelable: Boolean = true,
        var spanTextClickable: Boolean = false,

        var title: CharSequence? = null,
        var message: CharSequence? = null,

        var positiveButton: CharSequence? = null,
        var positiveContentDescription: CharSequence? = null,
        var positiveParcel: Parcelable? = null,
        var negativeButton: CharSequence? = null,
        var negativeContentDescription: CharSequence? = null,
        var negativeParcel: Parcelable? = null,
        var neutralButton: CharSequence? = null,
        var neutralContentDescription: CharSequence? = null,
        var neutralParcel: Parcelable? = null,

        var switchItem: CharSequence? = null,
        var items: List<CharSequence>? = null,
        var itemParcels: List<Parcelable>? = null,

        var position: Int? = null
    ) : Parcelable

    enum class EventType {
        POSITIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        ITEM_CLICKED,
        SWITCH_CLICKED
    }

    /**
     * itemIndex keeps -1 except for ITEM_CLICKED, switchState only carries meaning for
     * SWITCH_CLICKED, and position is filled only by button taps.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DialogResult(
        val action: String,
        val eventType: EventType,
        val itemIndex: Int = -1,
        val switchState: Boolean = true,
        val parcel: Parcelable? = null,
        val position: Int? = null
    ) : Parcelable

    /**
     * Compared with dialogStyle.buttonOrientation; any other value selects the horizontal button
     * layout.
     */
    private val VERTICAL = 1

    private lateinit var inflater: LayoutInflater
    internal lateinit var dialogConfig: DialogConfig
    private lateinit var dialogStyle: AlertDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            dialogConfig = bundle.getParcelable<DialogConfig>(AlertDialogFragment.config)!!
            // Copied into DialogFragment's isCancelable so back presses and outside taps follow
            // the config.
            isCancelable = dialogConfig.cancelable
        }

        context?.run {
            // The style and the inflater share one themed context, so inflated views and resolved
            // style attributes both come from the config's theme.
            val themedContext = ContextThemeWrapper(this, dialogConfig.theme)

            dialogStyle = Stylu.newInstance(themedContext)
                .adapter(AlertDialogStyle::class.java)
                .fromStyle(dialogConfig.style)
            inflater = LayoutInflater.from(themedContext)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder uses a fixed platform style; the content's look comes from the themed
        // inflater and dialogStyle, not from this builder.
        val builder = AlertDialog.Builder(activity!!, R.style.Platform_Style_Dialog)

        val binding = LayoutDialogBinding
            .inflate(inflater)
            .apply { style = dialogStyle }
        val view = binding.root
        val textTitle = view.findViewById<TextView>(R.id.text_dialog_title)
        val textMessage = view.findViewById<TextView>(R.id.text_dialog_message)
        val recyclerDialog = view.findViewById<RecyclerView>(R.id.recycler_dialog)

        val containerDialogButtons = view.findViewById<ViewGroup>(R.id.container_dialog_buttons)

        configureText(textTitle, dialogConfig.title)
        configureText(textMessage, dialogConfig.message)
        // configureList must run before configureSwitch. The switch reuses the adapter set here
        // and is inserted at index 0, so with items null and a switchItem set, the list is first
        // set GONE and then made VISIBLE holding only the switch row.
        configureList(recyclerDialog, dialogConfig.items, dialogConfig.itemParcels)
        configureSwitch(recyclerDialog, dialogConfig.switchItem)

        if (dialogConfig.spanTextClickable) {
            // Without LinkMovementMethod, clickable spans in the message are drawn but ignore
            // taps; the title never gets it.
            textMessage.movementMethod = LinkMovementMethod.getInstance()
        }

        val viewButtonDialogBinding: View
        if(dialogStyle.buttonOrientation == VERTICAL){
            // Inflated with attachToParent true, so the button row is added to the container
            // directly.
            val buttonDialogBinding = LayoutDialogVerticalButtonsBinding.inflate(inflater, containerDialogButtons, true)
            viewButtonDialogBinding = buttonDialogBinding.root
            buttonDialogBinding.style = dialogStyle.buttonContainerStyle
        }else{
            val buttonDialogBinding = LayoutDialogHorizontalButtonsBinding.inflate(inflater, containerDialogButtons, true)
            viewButtonDialogBinding = buttonDialogBinding.root
            buttonDialogBinding.style = dialogStyle.buttonContainerStyle
        }

        // Both button layouts use the same ids, so these lookups work for either orientation.
        val textPositive = viewButtonDialogBinding.findViewById<TextView>(R.id.button_dialog_positive)
        val textNeutral = viewButtonDialogBinding.findViewById<TextView>(R.id.button_dialog_neutral)
        val textNegative = viewButtonDialogBinding.findViewById<TextView>(R.id.button_dialog_negative)

        // Hides the whole button row when all three texts are null, so no empty row takes space;
        // single buttons are hidden in configureButton.
        val visibility: Int =
            if (dialogConfig.positiveButton != null || dialogConfig.neutralButton != null || dialogConfig.negativeButton != null) {
                VISIBLE
            } else {
                GONE
            }
        viewButtonDialogBinding.visibility = visibility

        configureButton(
            textPositive,
            dialogConfig.positiveButton,
            dialogConfig.positiveContentDescription,
            EventType.POSITIVE_BUTTON_CLICKED,
            dialogConfig.positiveParcel,
            dialogConfig.position
        )
        configureButton(
            textNeutral,
            dialogConfig.neutralButton,
            dialogConfig.neutralContentDescription,
            EventType.NEUTRAL_BUTTON_CLICKED,
            dialogConfig.neutralParcel,
            dialogConfig.position
        )
        configureButton(
            textNegative,
            dialogConfig.negativeButton,
            dialogConfig.negativeContentDescription,
            EventType.NEGATIVE_BUTTON_CLICKED,
            dialogConfig.negativeParcel,
            dialogConfig.position
        )

        // The custom view carries the title, message and buttons, so the builder's own title,
        // message and button slots stay unused.
        builder.setView(view)

        return builder.create()
    }

    private fun configureButton(
        buttonView: TextView,
        text: CharSequence?,
        contentDescription: CharSequence?,
        eventType: EventType,
        parcel: Parcelable?,
        position: Int?
    ) {
        buttonView.text = text
        // The description falls back to the label, e.g. positiveButton "OK" with no description is
        // announced as "OK".
        buttonView.contentDescription = contentDescription ?: text

        if (text != null) {
            buttonView.visibility = VISIBLE
            buttonView.setOnClickListener {
                // The result is posted before dismiss, while the fragment is still attached and
                // activity still resolves.
                sendDialogResult(
                    DialogResult(
                        action = dialogConfig.action,
                        eventType = eventType,
                        parcel = parcel,
                        position = position
                    )
                )
                dismiss()
            }
        } else {
            buttonView.visibility = GONE
            // Clearing the listener keeps a hidden button from sending a result.
            buttonView.setOnClickListener(null)
        }
    }

    private fun configureList(
        recyclerView: RecyclerView,
        items: List<CharSequence>?,
        itemParcels: List<Parcelable>?
    ) {
        // Reports a tapped list item together with its matching parcel, if any
        val itemCallback = object : DialogItemViewHolder.Callback {
            // getOrNull gives a null parcel when itemParcels is null or shorter, e.g. three items
            // with two parcels: tapping index 2 sends parcel null.
            override fun onItemClicked(index: Int) {
                sendDialogResult(
                    DialogResult(
                        action = dialogConfig.action,
                        eventType = EventType.ITEM_CLICKED,
                        itemIndex = index,
                        parcel = itemParcels?.getOrNull(index)
                    )
                )
                dismiss()
            }
        }

        // A new adapter is made on every call, with only the dialog item view type registered;
        // configureSwitch adds its own type afterwards.
        val adapter = ViewHolderAdapter().apply {
            registerViewHolder(
                viewType = R.id.adapter_view_type_dialog_item,
                builder = { parent -> DialogItemViewHolder(parent, itemCallback) }
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        if (items != null) {
            recyclerView.visibility = VISIBLE

            adapter.addViewStates(
                items.mapIndexed { index, item ->
                    DialogItemViewState(
                        text = item,
                        style = dialogStyle.itemStyle,
                        id = index
                    )
                }
            )
        } else {
            recyclerView.visibility = GONE
            adapter.removeAllViewStates()
        }
    }

    private fun configureSwitch(recyclerView: RecyclerView, switchItem: CharSequence?) {
        // Returning early leaves the list's visibility and adapter as configureList set them.
        if (switchItem == null) return

        // Normally this is the adapter configureList installed; the fallback only matters if that
        // adapter is of another type.
        val adapter: ViewHolderAdapter = (recyclerView.adapter as? ViewHolderAdapter)
            ?: ViewHolderAdapter()

        adapter.apply {
            registerViewHolder(
                viewType = R.id.adapter_view_type_switch,
                builder = { parent -> SwitchViewHolder(parent) }
            )
        }

        recyclerView.adapter = adapter
        recyclerView.visibility = VISIBLE

        val state = SwitchViewState(
            title = switchItem as String,
            switchChecked = true,
            switchEnabled = true,
            style = dialogStyle.switchStyle,
            id = R.id.adapter_view_type_switch
        )

        // Fires on each change of switchChecked and posts the new value, e.g. turning it off sends
        // switchState false; the dialog stays open, so repeated toggles post repeated events.
        state.switchChecked.addOnPropertyChanged {
            sendDialogResult(
                DialogResult(
                    action = dialogConfig.action,
                    eventType = EventType.SWITCH_CLICKED,
                    switchState = it.get()
                )
            )
        }

        adapter.addViewStates(listOf(state), 0)
    }

    private fun configureText(textView: TextView, text: CharSequence?) {
        textView.text = text
        // Only null hides the view; an empty text still leaves it visible.
        textView.visibility = if (text != null) VISIBLE else GONE
    }

    /**
     * If the activity is null or does not implement EventBusSupport, the safe cast yields null and
     * the result is dropped without any error.
     */
    internal fun sendDialogResult(result: DialogResult) {
        (activity as? EventBusSupport)?.postEvent(AlertDialogEvent(result.action, result))
    }
}
