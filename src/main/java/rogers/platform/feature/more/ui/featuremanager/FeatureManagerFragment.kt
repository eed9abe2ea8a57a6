/*
 * Shows a switch that turns per-feature overrides on or off. When on, it lists the configured
 * features in reverse order through an adapter bound to the preference store. When off, it clears
 * the override flag and writes every configured feature's value back into the preference cache.
 * The switch's stored state is restored on view creation, before the listener is attached.
 */
package rogers.platform.feature.more.ui.featuremanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.more.R
import rogers.platform.feature.more.ui.featuremanager.adapter.FeatureManagerAdapter
import rogers.platform.service.akamai.manager.config.ConfigManager

class FeatureManagerFragment : BaseFragment() {

    private lateinit var featureSwitch: Switch
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only when the list is shown, so reading it before the switch is first turned on
     * throws.
     */
    override lateinit var adapter: FeatureManagerAdapter

    @Inject
    lateinit var preferenceFacade: PreferenceFacade

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var configManager: ConfigManager

    companion object {
        fun newInstance(): FeatureManagerFragment {
            return FeatureManagerFragment()
        }
    }

    private fun updateFeatureList(checked: Boolean) {
        recyclerView.visibility = if (checked) View.VISIBLE else View.GONE

        if (checked) {
            val list = configManager.getFeatureList()
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Copies a reversed list, so the last configured feature appears first and the adapter
            // gets its own mutable list.
            adapter = FeatureManagerAdapter(ArrayList<Pair<String, Boolean>>(list.reversed()), preferenceFacade)
            recyclerView.adapter = adapter
        } else {
            // Turning off resets each cached flag to its config value, replacing any earlier
            // cached override; for example, a feature listed as (name, true) is stored as true
            // again.
            preferenceFacade.featureManagerCache = false
            val list = configManager.getFeatureList()

            for (feature in list) {
                preferenceFacade.setFeatureCache(feature.first, feature.second)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_feature_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        featureSwitch = view.findViewById(R.id.feature_manager_switch)
        recyclerView = view.findViewById(R.id.rv_features_list)

        // Set before the listener exists, so restoring the checked state does not fire
        // updateFeatureList a second time.
        if (preferenceFacade.featureManagerCache) {
            featureSwitch.isChecked = true
            updateFeatureList(true)
        }

        featureSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            updateFeatureList(isChecked)
        }

        titleView.run {
            setTitle(getString(R.string.feature_manager_item_text))
            showBackButton()
        }
    }
}
