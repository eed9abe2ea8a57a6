/*
 * Defines the FAQ view, which only receives adapter view states to show.
 */
package com.evlatra.myaccount.ui.main.more.faq

import rogers.platform.view.adapter.AdapterViewState

interface FAQContract {

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
    }
}
