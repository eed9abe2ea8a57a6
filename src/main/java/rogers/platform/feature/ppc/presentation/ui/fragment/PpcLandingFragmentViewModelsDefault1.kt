package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Part of the `viewModels()` delegate: supplies the fragment itself as the owner.
 */
internal class PpcLandingFragmentViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * The same fragment is returned every time, so it is its own owner.
   */
  override fun invoke(): Fragment = fragment
}
