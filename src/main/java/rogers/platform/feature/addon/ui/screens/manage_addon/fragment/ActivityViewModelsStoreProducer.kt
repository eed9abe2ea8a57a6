/*
 * Returns the activity's view model store so fragments share activity-scoped view models;
 * requireActivity throws if the fragment is unattached.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
