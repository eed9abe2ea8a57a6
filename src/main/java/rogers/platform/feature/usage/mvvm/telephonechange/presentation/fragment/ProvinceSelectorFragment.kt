/*
 * Shows a scrollable list of provinces and, when one is tapped, opens a city search screen for
 * that province's code. onViewCreated resolves the injected style resource through Stylu and
 * attaches the injected adapter to the RecyclerView. It then fetches the provinces from
 * ProvinceManager and turns them into view states. The fetched list is kept in a field because
 * onActionClicked, the SupportArticleCallBack entry point, maps the tapped row's position back to
 * a province in that list, so a click can only be resolved after onViewCreated has run.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.ProvinceSelectorFragmentStyle
import rogers.platform.service.akamai.manager.province.model.Province
import rogers.platform.service.akamai.manager.province.model.ProvinceManager
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.adapter.common.support.SupportArticleViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState

import unnamed.UtilityHelpers

class ProvinceSelectorFragment : BaseFragment(), SupportArticleCallBack {

    companion object {
        /**
         * The arguments are set to an empty Bundle, and nothing is read from it.
         */
        fun newInstance(): ProvinceSelectorFragment {
            val fragment = ProvinceSelectorFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var provinceManager: ProvinceManager

    private lateinit var provinceSelectorFragmentStyle: ProvinceSelectorFragmentStyle
    /**
     * Filled in onViewCreated. onActionClicked indexes into it with the tapped row's position, so
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var provinceList: ArrayList<Province>
    lateinit var recyclerView: RecyclerView

    @StyleRes
    private var viewStyle = 0

    /**
     * Method injection supplies the style resource id; until it runs, viewStyle stays 0.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    lateinit var stylu: Stylu

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_province_selector, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        stylu = Stylu.newInstance(requireContext())
        // Resolved before any view state is built, because every spacer, header, divider and row
        // below takes its style from this object.
        provinceSelectorFragmentStyle = stylu.adapter(ProvinceSelectorFragmentStyle::class.java)
            .fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.province_selector_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        provinceList = provinceManager.fetchProvinceList()

        // The list starts with a spacer, the header titled from R.string.province_title and
        // another spacer, then adds two entries per province. Three provinces give 3 + 3 × 2 = 9
        // states.
        val viewStateList = ArrayList<AdapterViewState>()

        viewStateList.add(SpaceViewState(style = provinceSelectorFragmentStyle.spaceViewStyle))
        viewStateList.add(
            SupportHeaderState(
                stringProvider.getString(R.string.province_title),
                provinceSelectorFragmentStyle.provinceHeaderStyle,
                R.id.item_province_header,
                0,
                false
            )
        )
        viewStateList.add(SpaceViewState(style = provinceSelectorFragmentStyle.spaceViewStyle))

        provinceList.forEach {
            // The row's position comes from the province's own index, not from its place in
            // provinceList. Since onActionClicked reads provinceList at that position, each index
            // must equal the province's list position for a tap to pick the right province.
            val articleState = SupportArticleViewState(
                it.name,
                provinceSelectorFragmentStyle.provinceItemViewStyle,
                id = R.id.item_province_name,
                position = it.index.toInt()
            )
            // Each province row is preceded by a divider
            viewStateList.add(DividerViewState(style = provinceSelectorFragmentStyle.dividerViewStyle))
            viewStateList.add(articleState)
        }

        // The adapter is already attached to the RecyclerView, so the rows appear once this single
        // call adds them.
        adapter.addViewStates(viewStateList)
    }

    override fun onActionClicked(
        type: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?
    ) {
            // Only taps on province rows are handled; a null position, or a province whose code is
            // null, does nothing.
            if (type == R.id.item_province_name) {
                position?.let { index ->
                    val provinceCode = provinceList[index].code
                    provinceCode?.let {
                        val cityFragment = CitySearchFragment.newInstance(
                            it
                        )
                        // The cast throws if the fragment is detached or if its activity is not an
                        // AppCompatActivity.
                        val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                            .replace(R.id.province_selector_page_content, cityFragment)
                        // The city search screen replaces the container
                        // province_selector_page_content, and the transaction is passed to
                        // UtilityHelpers together with the CitySearchFragment class.
                        UtilityHelpers.addFragmentToBackStack(CitySearchFragment::class.java, fragmentTransaction)
                    }
                }
            }
        }
    }
