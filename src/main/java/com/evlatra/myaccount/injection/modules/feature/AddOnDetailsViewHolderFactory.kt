/*
 * Supplies each add-on details list row as a Compose-backed view holder, using the given parent
 * and the fragment held from construction.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.view.ViewGroup

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder

internal class AddOnDetailsViewHolderFactory(private val fragment: AddOnDetailsFragment) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup): BaseViewHolder<*> =
        ComposeViewItemViewHolder(parent, fragment)
}
