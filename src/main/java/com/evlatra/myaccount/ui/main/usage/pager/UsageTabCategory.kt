package com.evlatra.myaccount.ui.main.usage.pager

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.evlatra.myaccount.R
import rogers.platform.arch.viper.BaseTabFragment
import rogers.platform.feature.internet.ui.equipment.EquipmentFragment
import rogers.platform.feature.internet.ui.plan.InternetPlanFragment
import rogers.platform.feature.internet.ui.usage.InternetUsageFragment
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.feature.usage.ui.plan.PlanFragment
import unnamed.MiscUtils

/**
 * Categories of the usage screen, each defining its own tabs.
 *
 * All the functions rely on the index of the tab, so if the order of the tabs is changed,
 * every function has to be updated.
 */
enum class UsageTabCategory {
    /**
     * Positions 0, 1 and 2 must name the same tab in createFragmentForTab, findPositionByViewId
     * and getTabTitle, and must stay below getCount.
     */
    WIRELESS {

        /**
         * Creates the fragment of a tab
         * @param [position] index of fragment
         * @return [BaseTabFragment] depending on the position (index of fragment)
         */
        override fun createFragmentForTab(position: Int): BaseTabFragment =
            when (position) {
                // A position outside 0..2 throws IllegalArgumentException instead of falling back
                // to a default tab.
                0 -> UsageOverviewFragment.newInstance()
                1 -> PhoneFragment.newInstance()
                2 -> PlanFragment.newInstance()
                else ->
                    throw IllegalArgumentException(
                        MiscUtils.concat("Invalid index:  ", position.toString(), ":  Wireless Usage screen has 3 tabs")
                    )
            }

        /**
         * Finds out which tab was chosen and returns the index of the fragment by ID
         * @return index of the chosen fragment
         */
        override fun findPositionByViewId(@IdRes viewId: Int): Int =
            when (viewId) {
                // These ids come from the usage feature module's R class, not this app's. An
                // unknown id yields -1, which is not a valid position.
                rogers.platform.feature.usage.R.id.container_usage_overview -> 0
                rogers.platform.feature.usage.R.id.phone_content -> 1
                rogers.platform.feature.usage.R.id.plan_content -> 2
                else -> -1
            }

        /**
         * Returns 3 tabs
         */
        override fun getCount(tabOverride: Boolean): Int = 3

        /**
         * Returns title depending on the position of the fragment.
         * If added new fragment, add here a string in case if it is needed to display it on
         * the screen.
         *
         * @param [position] index of fragment
         * @return title resource id
         */
        @StringRes
        override fun getTabTitle(position: Int): Int =
            when (position) {
                // Titles follow the same position order as the fragments above.
                0 -> R.string.usage_overview_title
                1 -> R.string.usage_phone_title
                2 -> R.string.usage_plan_title
                else -> throw IllegalArgumentException(
                    MiscUtils.concat("Invalid index:  ", position.toString(), ":  Internet Usage screen has 3 tabs")
                )
            }
    },
    /**
     * With tabOverride set, getCount reports 1, so only position 0, InternetUsageFragment, is
     * reachable.
     */
    INTERNET {

        /**
         * Creates the fragment of a tab
         * @param [position] index of fragment
         * @return [BaseTabFragment] depending on the position (index of fragment)
         */
        override fun createFragmentForTab(position: Int): BaseTabFragment =
            when (position) {
                0 -> InternetUsageFragment.newInstance()
                1 -> EquipmentFragment.newInstance()
                2 -> InternetPlanFragment.newInstance()
                else -> throw IllegalArgumentException(
                    MiscUtils.concat("Invalid index:  ", position.toString(), ":  Internet Usage screen has 3 tabs")
                )
            }

        /**
         * Finds out which tab was chosen and returns the index of the fragment by ID
         * @return index of the chosen fragment
         */
        override fun findPositionByViewId(@IdRes viewId: Int): Int =
            when (viewId) {
                // These ids come from the internet feature module's R class. -1 means the id
                // matches none of the three tabs.
                rogers.platform.feature.internet.R.id.container_internet_usage -> 0
                rogers.platform.feature.internet.R.id.container_internet_equipment -> 1
                rogers.platform.feature.internet.R.id.container_internet_plan -> 2
                else -> -1
            }

        /**
         * Returns either 1 or 3 tabs, depending on the parameter tabOverride
         */
        override fun getCount(tabOverride: Boolean): Int = if (tabOverride) 1 else 3

        /**
         * Returns title depending on the position of the fragment.
         * If added new fragment, add here a string in case if it is needed to display it on
         * the screen.
         *
         * @param [position] index of fragment
         * @return title resource id
         */
        @StringRes
        override fun getTabTitle(position: Int): Int =
            when (position) {
                0 -> R.string.internet_usage_title
                1 -> R.string.internet_equipment_title
                2 -> R.string.internet_plan_title
                else -> throw IllegalArgumentException(
                    MiscUtils.concat("Invalid index:  ", position.toString(), ":  Internet Usage screen has 3 tabs")
                )
            }
    };

    /**
     * @param [position] index of fragment
     * @return [BaseTabFragment] constructed regarding to position
     */
    abstract fun createFragmentForTab(position: Int): BaseTabFragment


    /**
     * @return the ordinal of this category
     */
    fun toInt(): Int = ordinal


    /**
     * Returns the tab position for the given view id, or -1 if the id is not known
     */
    abstract fun findPositionByViewId(@IdRes viewId: Int): Int

    /**
     * Returns the amount of fragments in the view pager list
     *
     * @param [tabOverride] if it is true, Internet shows a single tab
     */
    abstract fun getCount(tabOverride: Boolean): Int

    /**
     * @return tab title depending on the tab position
     */
    @StringRes
    abstract fun getTabTitle(position: Int): Int

    /**
     * create and toInt both rely on declaration order, so reordering or inserting constants
     * changes which category an int maps to.
     */
    companion object {

        /**
         * @param ordinal - ordinal of the category
         *
         * @return [UsageTabCategory] which is stored in ordinal parameter
         */
        fun create(ordinal: Int): UsageTabCategory {
            // An ordinal outside 0 until values().size throws ArrayIndexOutOfBoundsException.
            return values()[ordinal]
        }
    }
}
