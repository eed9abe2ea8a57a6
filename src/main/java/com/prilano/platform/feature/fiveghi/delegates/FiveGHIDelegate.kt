package com.prilano.platform.feature.fiveghi.delegates

import androidx.fragment.app.Fragment

/**
 * FiveGHIDelegate interface represents the contract for a 5GHI delegate.
 * Classes implementing this interface must provide implementations for the following methods:
 * - [showBottomTabs]: Shows the bottom tabs of the 5GHI UI component.
 * - [hideBottomTabs]: Hides the bottom tabs of the 5GHI UI component.
 * - [submitFiveGhiFormUrl]: Provides the URL for submitting the form data of the 5GHI UI component.
 */
interface FiveGHIDelegate{
    fun showBottomTabs(fragment: Fragment)
    fun hideBottomTabs(fragment: Fragment)

    /**
     * This takes no arguments, so the URL cannot depend on the form's contents. The implementer
     * decides its source.
     */
    fun submitFiveGhiFormUrl(): String
}
