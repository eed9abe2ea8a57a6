/*
 * Hands out the activity's default view model factory, so the fragment builds activity-scoped view
 * models the way the activity would.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
