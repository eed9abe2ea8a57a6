/*
 * Hosts the add-on management flow and picks its first screen from the launch Intent's extras.
 * getStartIntent writes those extras, skipping optional ones that hold defaults, and onCreate
 * reads them back. With a selected position or the shop-tab flag, it shows AddOnDetailsFragment on
 * the back stack and closes when that stack empties or a RESULT_ADDON fragment result arrives.
 * Otherwise it shows ManageAddonFragment. toolbarFragment is lateinit, so inject has to run before
 * onCreate reaches its transactions.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ManageAddonFragment
import rogers.platform.feature.shop.models.response.AddOnDetail

class ManageAddonActivity : BaseActivity() {
    private lateinit var toolbarFragment: Fragment

    /**
     * Method injection: only the toolbar Fragment is kept from the injected values.
     */
    @Inject
    fun inject(
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
    ) {
        this.toolbarFragment = toolbarFragment
    }

    /**
     * This is the same content container that both branches of onCreate replace.
     */
    override fun getFragmentContainerId() = R.id.manage_addon_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_manage_addon)

        // Either extra selects the details path. getStartIntent writes ADDON_SELECTED only for a
        // position of 0 or more, and the shop-tab extra only when it is true, so a position of -1
        // with fromShopTab false falls through to the list branch.
        if (intent.hasExtra(ADDON_SELECTED)
            || intent.hasExtra(ADDON_SHOP_STOREFRONT_DETAILS)
        ) {
            // Here -1 means that only the shop-tab extra led to this branch.
            val selectedPosition = intent.getIntExtra(ADDON_SELECTED, -1)
            // A RESULT_ADDON result posted to this FragmentManager while the Activity is alive
            // closes it.
            supportFragmentManager.setFragmentResultListener(RESULT_ADDON, this) { _, _ -> finish() }
            // Popping the details entry would leave an empty screen, so the Activity closes
            // instead.
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.backStackEntryCount == 0) finish()
            }

            val newInstance = AddOnDetailsFragment.newInstance(
                selectedAddon = if (intent.hasExtra(SELECTED_ADDON)) {
                    intent.getParcelableExtra(SELECTED_ADDON)
                } else null,
                selectedAddonIndex = selectedPosition,
                isActiveAddOn = false,
                planCode = intent.getStringExtra(PLAN_CODE) ?: "",
                deviceCode = intent.getStringExtra(DEVICE_CODE) ?: "",
                category = if (intent.hasExtra(SELECTED_ADDON)) {
                    (intent.getParcelableExtra(SELECTED_ADDON) as? AddOnDetail?)?.category
                } else null,
                isFromShopTab = intent.getBooleanExtra(ADDON_SHOP_STOREFRONT_DETAILS, false),
                subscriptionAlias = if (intent.hasExtra(SUBSCRIPTION_ALIAS)) intent.getStringExtra(
                    SUBSCRIPTION_ALIAS
                ) ?: "" else "",
            )

            // The details entry goes on the back stack, so going back drops the count to 0 and the
            // listener above finishes the Activity.
            supportFragmentManager.beginTransaction().replace(
                R.id.manage_addon_toolbar,
                toolbarFragment
            ).replace(R.id.manage_addon_content, newInstance).addToBackStack("AddOnDetails").commit()
        } else {
            // In this branch no back stack entry is added, and there is no result or back stack
            // listener.
            supportFragmentManager.beginTransaction().replace(
                R.id.manage_addon_toolbar,
                toolbarFragment
            ).replace(
                R.id.manage_addon_content,
                ManageAddonFragment.newInstance(
                    planCode = intent.getStringExtra(PLAN_CODE) ?: "",
                    deviceCode = intent.getStringExtra(DEVICE_CODE) ?: "",
                    subscriptionIdHash = intent.getStringExtra(SUBSCRIPTION_ALIAS)
                )
            ).commit()
        }
    }

    companion object {
        const val PLAN_CODE = "planCode"
        const val DEVICE_CODE = "deviceCode"
        const val ADDON_SELECTED = "AddOnSelectedPosition"
        const val SELECTED_ADDON = "AddOnSelected"
        const val SUBSCRIPTION_ALIAS = "subscriptionAlias"
        const val ADDON_SHOP_STOREFRONT_DETAILS = "ShopTabAddOnDetails"
        const val RESULT_ADDON: String = "AddOnResult"

        /**
         * Optional extras are left out instead of being written with their defaults, so onCreate's
         * hasExtra checks can tell them apart.
         */
        fun getStartIntent(
            context: Context,
            position: Int = -1,
            planCode: String,
            deviceCode: String,
            selectedAddon: AddOnDetail?,
            fromShopTab: Boolean = false,
            subscriptionAlias: String = ""
        ): Intent {
            val instance = Intent(context, ManageAddonActivity::class.java)
            if (position >= 0) {
                instance.putExtra(ADDON_SELECTED, position)
            }
            if (fromShopTab) {
                instance.putExtra(ADDON_SHOP_STOREFRONT_DETAILS, true)
            }
            instance.putExtra(PLAN_CODE, planCode)
            instance.putExtra(DEVICE_CODE, deviceCode)
            // An empty alias is not written, and onCreate then treats it as missing.
            if(subscriptionAlias.isNotEmpty()){
                instance.putExtra(SUBSCRIPTION_ALIAS, subscriptionAlias)
            }
            if (selectedAddon != null) {
                instance.putExtra(SELECTED_ADDON, selectedAddon)
            }
            return instance
        }
    }
}
