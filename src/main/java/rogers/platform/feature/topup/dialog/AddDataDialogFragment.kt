/*
 * Shows a bottom sheet that offers one-time and monthly data top-ups, and launches the add-data
 * activity for the option the user taps. newInstance packs a theme/style config and a request code
 * into the arguments. onCreate turns that config into a BottomSheetDialogStyle. onViewCreated
 * injects the string provider, then fills a RecyclerView with a title, subtitle, divider and two
 * action rows. A tap starts the activity from the host activity and closes the sheet.
 */
package rogers.platform.feature.topup.dialog

import rogers.platform.view.adapter.AdapterViewState
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilano.stylu.Stylu
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.BottomSheetDialogStyle

class AddDataDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate only when a context is attached. The rows read it in onViewCreated, so an
     * unset value throws there.
     */
    private lateinit var dialogStyle: BottomSheetDialogStyle
    /**
     * Filled by inject during onViewCreated and cleared in onDestroyView, so it is non-null only
     * while a view exists.
     */
    private var stringProvider: StringProvider? = null

    /**
     * Method injection target, called through AndroidSupportInjection.inject in onViewCreated.
     */
    @Inject
    fun inject(stringProvider: StringProvider) {
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance. Without them the !! throws and the fragment fails
        // to create.
        val dialogConfig = arguments?.getParcelable<DialogConfig>(EXTRA_CONFIG)!!
        // Wrapping the context with the configured theme makes the style resource resolve against
        // that theme. With no context, dialogStyle stays unset.
        context?.run {
            // Obtain styles used by the fragment
            dialogStyle = Stylu.newInstance(ContextThemeWrapper(this, dialogConfig.theme))
                    .adapter(BottomSheetDialogStyle::class.java)
                    .fromStyle(dialogConfig.style)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_add_data_dialog, container, false)

    override fun onDestroyView() {
        stringProvider = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injecting here refills stringProvider each time a view is built, after onDestroyView has
        // cleared it. It must run before the rows below read the provider.
        AndroidSupportInjection.inject(this)

        val recyclerView: RecyclerView = view.findViewById(R.id.add_data_dialog_recycler_view)
        val adapter = ViewHolderAdapter().apply {
            registerCommonViewHolders(null, object : PageActionViewHolder.PageActionViewHolderCallback {
                override fun onPageActionClicked(viewId: Int, buttonId: Int, metadata: Map<String, String>) {
                    // Started from the host activity with the request code given to newInstance,
                    // so the result goes to the activity, not this fragment.
                    val requestCode = this@AddDataDialogFragment.arguments?.getInt(EXTRA_REQUEST_CODE) ?: 0
                    // With no host activity nothing is launched, but the sheet is still dismissed.
                    activity?.run {
                        // Only the two top-up row ids start an activity. Any other viewId starts
                        // nothing.
                        when (viewId) {
                            R.id.view_add_data_dialog_ott_item -> startActivityForResult(AddDataActivity.getStartIntent(this, AddDataType.ONE_TIME_TOP_UP), requestCode)
                            R.id.view_add_data_dialog_mdt_item -> startActivityForResult(AddDataActivity.getStartIntent(this, AddDataType.MONTHLY_DATA_TOP_UP), requestCode)
                        }
                    }
                    dismiss()
                }
            })
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Rows appear in the order they are added: title, subtitle, divider, one-time row, then
        // monthly row.
        adapter.addViewStates(ArrayList<AdapterViewState>().apply {
            // If stringProvider is null, no rows are added and the list stays empty.
            stringProvider?.run {
                add(TextViewState(
                        text = getString(R.string.add_data_dialog_title),
                        style = dialogStyle.titleStyle,
                        id = R.id.view_add_data_dialog_title
                ))

                add(TextViewState(
                        text = getString(R.string.add_data_dialog_sub_title),
                        style = dialogStyle.subtitleStyle,
                        id = R.id.view_add_data_dialog_sub_title
                ))

                add(DividerViewState(dialogStyle.dividerStyle))

                // This id comes back as viewId in onPageActionClicked, which is how a tap is
                // mapped to a top-up type.
                add(PageActionViewState(
                        getString(R.string.add_data_dialog_ott_title),
                        null,
                        iconLeftRes = dialogStyle.oneTimeTopUpIcon,
                        style = dialogStyle.itemStyle,
                        id = R.id.view_add_data_dialog_ott_item
                ))

                add(PageActionViewState(
                        getString(R.string.add_data_dialog_mdt_title),
                        null,
                        iconLeftRes = dialogStyle.monthlyDataTopUp,
                        style = dialogStyle.itemStyle,
                        id = R.id.view_add_data_dialog_mdt_item
                ))
            }
        })
    }

    companion object {
        private const val EXTRA_CONFIG = "config"
        private const val EXTRA_REQUEST_CODE = "requestCode"

        /**
         * The request code is stored so the launched activity's result returns to the host
         * activity under it. onCreate requires the config.
         */
        fun newInstance(config: DialogConfig, activityRequestCode: Int): AddDataDialogFragment =
                AddDataDialogFragment().apply {
                    arguments = Bundle().apply {
                        this.putParcelable(EXTRA_CONFIG, config)
                        this.putInt(EXTRA_REQUEST_CODE, activityRequestCode)
                    }
                }
    }

    /**
     * Parcelable written by hand. CREATOR must read the two ints in the same order that
     * writeToParcel writes them: theme, then style.
     */
    @SuppressLint("ParcelCreator")
    data class DialogConfig(@StyleRes val theme: Int,
                            @StyleRes val style: Int) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(theme)
                writeInt(style)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogConfig> = object : Parcelable.Creator<DialogConfig> {
                // Kotlin evaluates arguments left to right, so the first readInt fills theme and
                // the second fills style.
                override fun createFromParcel(source: Parcel): DialogConfig =
                        DialogConfig(source.readInt(), source.readInt())

                override fun newArray(size: Int): Array<DialogConfig?> = arrayOfNulls(size)
            }
        }
    }
}
