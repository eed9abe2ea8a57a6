package com.evlatra.myaccount.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs 8, 12, 34, 40 and 45: after sign-in, Main's Usage, Billing, Offers and More tabs open their pages (the tab's fragment is shown and
 * its first calls are answered by the stand-in).
 */
class MainTabsJobTest : AppJobTest() {

    private fun shown(): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    private fun openTab(index: Int, page: String): List<String> {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(index).performClick()
        follow { page in shown() }
        println("Tab $index shows ${shown()}: ${texts().joinToString(" | ")}")
        return shown()
    }

    @Test
    fun usageTabShowsThePagerWithTheLinesUsage() {
        assertTrue(openTab(0, "UsagePagerFragment").contains("UsagePagerFragment"))
    }

    @Test
    fun billingTabShowsTheBillingOverview() {
        assertTrue(openTab(1, "BillingFragment").contains("BillingFragment"))
    }

    @Test
    fun offersTabShowsOfferCentral() {
        assertTrue(openTab(2, "OfferCentralFragment").contains("OfferCentralFragment"))
    }

    @Test
    fun moreTabShowsTheMoreMenu() {
        assertTrue(openTab(5, "MoreFragment").contains("MoreFragment"))
    }
}
