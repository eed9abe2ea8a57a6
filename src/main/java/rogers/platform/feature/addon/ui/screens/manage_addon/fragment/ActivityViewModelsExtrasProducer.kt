/*
 * Supplies the CreationExtras for a view model scoped to the fragment's activity, preferring what
 * the given producer returns.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copied to a local so the nullable function property can be smart-cast and called; a
        // missing producer or a null result falls through.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the hosting activity's default extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
