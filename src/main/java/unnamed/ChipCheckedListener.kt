/*
 * Adapts a checked-change callback to one of two targets chosen by kind. Kind 0 forwards the
 * button and its new state to a member called on Chip. Any other kind passes only the checked
 * state to the fragment's feature list update.
 */
package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import rogers.platform.feature.more.ui.featuremanager.FeatureManagerFragment

class ChipCheckedListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                Chip.a(target as Chip, compoundButton, isChecked)
                return
            }
            else -> {
                (target as FeatureManagerFragment).updateFeatureList(isChecked)
                return
            }
        }
    }
}
