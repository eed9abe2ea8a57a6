/*
 * Shows the final confirmation screen after an add-on is added, removed or updated, building one
 * fixed list of view states from boolean flags passed in fragment arguments. newInstance writes
 * the flags under string keys, and onViewCreated reads the same keys back, loads a style, fills
 * the injected adapter and tags one analytics page event. The done button's callback refreshes
 * add-ons through the delegate, publishes the result bundle under "AddOnResult" and then pops the
 * back stack. All injected lateinit fields must be set before onViewCreated runs, because it reads
 * them directly.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.analytics.events.AddonPageEvent
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.ConfirmationFragmentStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

class ConfirmationFragment :
    BaseFragment(),
    ButtonViewHolder.Callback {

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var languageFacade: LanguageFacade

    @Inject
    lateinit var addonAnalyticsProvider: AddonAnalytics.Provider

    @Inject
    lateinit var addonDelegate: AddonDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_confirmation, container, false)
    /**
     * The result is set before popping so that a listener registered for "AddOnResult" receives
     * it. When no result bundle was passed in, an empty bundle is sent instead. If fragmentManager
     * is null, no result is set. The done button built in onViewCreated uses
     * item_confirmation_details_button, so it takes the first branch: a null name with
     * POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back stack. Any other id pops up
     * to and including the "AddOnDetails" entry.
     */
    override fun onButtonClicked(id: Int) {
        addonDelegate.refreshAddOns()
        fragmentManager?.setFragmentResult("AddOnResult", resultBundle ?: bundleOf())
        if (id == R.id.item_confirmation_details_button) {
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fragmentManager?.popBackStack(
                "AddOnDetails",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Method injection supplies the style resource that Stylu reads in onViewCreated. Until this
     * runs, viewStyle stays 0.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    private lateinit var recyclerView: RecyclerView

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var analytics: Analytics

    /**
     * These defaults only last until onViewCreated overwrites them from the arguments.
     */
    private var viewStyle: Int = 0
    private var addOnAdded = false
    private var isTravelPackRemoved = false
    private var isTravelPack = false
    private var isSatelliteTextMessages = false
    private var isTravelPackUpdated = false
    private var resultBundle: Bundle? = null
    private var startDate: String = ""
    private var addOnTitle: String = ""

    private lateinit var style: ConfirmationFragmentStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys here must match the ones written in newInstance. A missing boolean key reads as
        // false, and missing arguments fall back to false or an empty string.
        resultBundle = arguments?.getBundle("resultBundle")
        addOnAdded = arguments?.getBoolean("AddOnStatus") ?: false
        isTravelPackRemoved = arguments?.getBoolean("AddOnTravelPackStatus") ?: false
        // newInstance sets this flag to true only when updatedDate is non-null. The updatedDate!!
        // in the description branch depends on that.
        isTravelPackUpdated = arguments?.getBoolean("TravelPackUpdateStatus") ?: false
        addOnTitle = arguments?.getString("AddOnTitle").orEmpty()
        isTravelPack = arguments?.getBoolean("travelPack") ?: false
        isSatelliteTextMessages = arguments?.getBoolean("satelliteTextMessages") ?: false
        startDate = arguments?.getString("StartDate").orEmpty()
        recyclerView = view.findViewById(R.id.confirmation_recycler_view)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@ConfirmationFragment.context)
            adapter = this@ConfirmationFragment.adapter
        }

        // The style must be loaded before the list is built, because every view state below reads
        // one of its fields.
        style = Stylu.newInstance(requireContext())
            .adapter(ConfirmationFragmentStyle::class.java)
            .fromStyle(viewStyle) as ConfirmationFragmentStyle

        titleView.setTitle(stringProvider.getString(R.string.addons_details_page_title))
        titleView.showBackButton()
        showViewStates(buildList {

            add(SpaceViewState(style = style.spaceViewStyle))
            add(SpaceViewState(style = style.spaceViewStyle))



                // The success image is added on every path, whatever the flags are.
                add(
                    ImageViewState(
                        contentDescription = stringProvider.getString(R.string.add_on_success_content_description),
                        style = style.successImageViewStyle,
                        id = R.id.item_add_on_success_image
                    )
                )
            // The acknowledgement appears for any travel pack flow, but for satellite text
            // messages only when the add-on was added. For example, isTravelPack true with
            // isTravelPackRemoved true shows the success content description string. Any other
            // case that passes the check shows travel_pack_added_acknowledgement.
            if (isTravelPack || (isSatelliteTextMessages && addOnAdded)) {
                add(
                    TextViewState(
                        text = stringProvider.getString(
                        if(isTravelPackRemoved) {
                            R.string.add_on_success_content_description
                        }
                        else R.string.travel_pack_added_acknowledgement
                    ),
                        style = style.confirmationMessageTextStyle,
                        id = R.id.item_travel_pack_added_acknowledgement
                    )
                )
            }
            add(
                TextViewState(
                    text = when {
                        addOnAdded && isTravelPack -> {
                            stringProvider.getString(R.string.add_on_travel_pack_added_title)
                        }
                        addOnAdded && isSatelliteTextMessages -> {
                            stringProvider.getString(R.string.add_on_stm_added_title)
                        }
                        addOnAdded -> {
                            stringProvider.getString(R.string.add_on_added_title)
                        }
                        isSatelliteTextMessages && isTravelPackRemoved -> {
                            stringProvider.getString(R.string.add_on_stm_removed_title)
                        }
                        isTravelPackRemoved -> {
                            stringProvider.getString(R.string.add_on_travel_pack_removed_title)
                        }
                        isTravelPackUpdated -> {
                            stringProvider.getString(R.string.add_on_travel_pack_updated_title)
                        }
                        else -> {
                            stringProvider.getString(R.string.add_on_removed_title)
                        }
                    },
                    style = style.confirmationLargeHeaderStyle,
                    id = R.id.item_add_on_success_message
                )
            )
            add(DividerViewState(style = style.dividerViewStyle))
            add(SpaceViewState(style = style.spaceViewStyle))
            // In the travel pack or satellite added case, the server start date is turned into an
            // app date that includes the year. That date goes into the message next to the title,
            // and convertToBold is given the bold phrase, the title and the date. Every other
            // branch bolds only the add-on title.
            add(TextViewState(text = (when {
                addOnAdded && (isTravelPack || isSatelliteTextMessages) -> {
                    val startDateTime = DateTimeUtils.serverFormatToAppFormat(
                        languageFacade = languageFacade,
                        serverTimestamp = startDate,
                        includeYear = true
                    )
                    val sbmsg = stringProvider.getString(
                        R.string.add_on_travel_pack_added_message,
                        addOnTitle,
                        startDateTime
                    )
                    sbmsg.convertToBold(
                        getString(R.string.add_on_travel_pack_added_bold_text, startDateTime),
                        addOnTitle,
                        startDateTime
                    )
                }
                addOnAdded -> {
                    val sbmsg = stringProvider.getString(R.string.add_on_added_message, addOnTitle)
                    sbmsg.convertToBold(addOnTitle)
                }
                isTravelPackRemoved -> {
                    val sbmsg = stringProvider.getString(R.string.add_on_travel_pack_removed_message, addOnTitle)
                    sbmsg.convertToBold(addOnTitle)
                }
                isTravelPackUpdated -> {
                    // The update branch is reached only when the add-on was neither added nor
                    // removed and the update flag is set. It relies on "AddonUpdateDate" being
                    // non-null, which newInstance ensures by setting the flag only for a non-null
                    // updatedDate.
                    val updatedDate: String? = arguments?.getString("AddonUpdateDate")
                    val sbmsg = stringProvider.getString(R.string.add_on_travel_pack_update_message,
                        addOnTitle, DateTimeUtils.getMoshiDateFromTimeStamp(updatedDate!!))
                    sbmsg.convertToBold(addOnTitle)
                }
                else -> {
                    val sbmsg = stringProvider.getString(R.string.add_on_removed_message, addOnTitle)
                    sbmsg.convertToBold(addOnTitle)
                }
            }),
                style = style.confirmationDescriptionTextViewStyle,
                id = R.id.item_confirmation_details_description
            ))

            add(SpaceViewState(style = style.spaceViewStyle))

                // Example: with addOnAdded false, isTravelPackRemoved false and
                // isTravelPackUpdated true, the first three branches fail, so the else branch
                // shows the added confirmation message. A plain add-on that was added reaches the
                // same else branch. A plain add-on that was removed gets the removed message.
                add(
                    TextViewState(text = (when {
                        addOnAdded && (isTravelPack || isSatelliteTextMessages)-> {
                            val description = stringProvider.getString(R.string.add_on_travel_pack_confirmation_message)
                            val confirmDone = stringProvider.getString(R.string.confirmation_done)
                            description.convertToBold(confirmDone)
                        }
                        isTravelPackRemoved && (isTravelPack || isSatelliteTextMessages)-> {
                            val description = stringProvider.getString(R.string.add_on_travel_pack_confirmation_message)
                            val confirmDone = stringProvider.getString(R.string.confirmation_done)
                            description.convertToBold(confirmDone)
                        }
                        !addOnAdded && !isTravelPackUpdated -> stringProvider.getString(
                            R.string.add_on_removed_confirmation_message,
                            addOnTitle
                        )
                        else -> {
                            stringProvider.getString(R.string.add_on_added_confirmation_message, addOnTitle)
                        }
                    }),
                        style = style.confirmationDescriptionTextViewStyle,
                        id = R.id.item_confirmation_details_description
                    )

                )

            add(SpaceViewState(style = style.spaceViewStyle))

            // This id makes onButtonClicked take the branch that clears the whole activity back
            // stack.
            add(
                ButtonViewState(
                    title = stringProvider.getString(R.string.confirmation_done),
                    style = style.buttonViewStyle,
                    id = R.id.item_confirmation_details_button
                )
            )
        })

        // The removal page name applies only when the add-on was removed
        var pageName: String? = addonAnalyticsProvider.getAddOnRemovalPageName(addOnName = addOnTitle)
        // The update and removal flows both keep the removal page name. If the provider returns
        // null for it, the order complete page name is used instead.
        if (addOnAdded)
            pageName = null
        // Product info and the "purchase" event are sent only when the add-on was added. The
        // product fields come from the result bundle's Category, SocCode, PlanName and Price
        // entries, and each is empty when the entry is missing. The buy flow use case picks the
        // multi-line or single-line name from the delegate's isMultilineAccount.
        analytics.tagEvent(
            AddonPageEvent(
                provider = addonAnalyticsProvider,
                level3 = addonAnalyticsProvider.addonPageName,
                pageName = pageName ?: addonAnalyticsProvider.getOrderCompletePageName(addOnName = addOnTitle),
                level2 = addonAnalyticsProvider.pageLevel2,
                ecommerceInfo =
                    AddonPageEvent.EcommerceInfo(
                        eventsBuyflowcomplete = true,
                    ),
                productInfo =
                    if (addOnAdded)
                        AddonPageEvent.ProductInfo(
                            category = resultBundle?.getString("Category").orEmpty(),
                            socCode = resultBundle?.getString("SocCode").orEmpty(),
                            planName = resultBundle?.getString("PlanName").orEmpty(),
                            price = resultBundle?.getString("Price").orEmpty()
                        ) else
                        null,

                buyFlowName = addonAnalyticsProvider.buyFlowName,
                buyFlowUseCase =
                    if (addonDelegate.isMultilineAccount) addonAnalyticsProvider.buyFlowInteractionNameMultiLine else
                        addonAnalyticsProvider.buyFlowInteractionNameSingleLine,
                events =
                    if (addOnAdded) "purchase" else null
            )
        )
    }

    /**
     * The states go to the injected adapter, which onViewCreated has already attached to the
     * recycler view.
     */
    fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter.addViewStates(viewStates)
    }

    companion object {
        /**
         * The same string keys must be used here and in onViewCreated, or the flags read back as
         * false or empty.
         */
        fun newInstance(
            isAddOnAdded: Boolean,
            title: String,
            isTravelPackRemoved: Boolean,
            isTravelPack: Boolean,
            effectiveDate: String,
            updatedDate: String?,
            bundle: Bundle?,
            isSTM: Boolean
        ): ConfirmationFragment {
            val fragment = ConfirmationFragment()
            val arguments = Bundle()
            arguments.putBoolean("AddOnStatus", isAddOnAdded)
            arguments.putBoolean("AddOnTravelPackStatus", isTravelPackRemoved)
            arguments.putString("AddOnTitle", title)
            arguments.putBoolean("travelPack", isTravelPack)
            arguments.putBoolean("satelliteTextMessages", isSTM)
            arguments.putString("StartDate", effectiveDate)
            // A null updatedDate is stored as is. The line below then turns its presence into the
            // update flag.
            arguments.putString("AddonUpdateDate", updatedDate)
            arguments.putBoolean("TravelPackUpdateStatus", updatedDate != null)
            // The result bundle is stored only when present. Without it, onViewCreated reads null
            // and the done button sends an empty bundle.
            if (bundle != null) {
                arguments.putBundle("resultBundle", bundle)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
