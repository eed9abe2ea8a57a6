/*
 * This zero-argument producer returns the same captured fragment on every call, for use wherever a
 * Fragment supplier is expected.
 */
package rogers.platform.feature.support.presentation.fragment

import androidx.fragment.app.Fragment

public class SupportFragmentViewModelsDefault6(private val `$this_viewModels`: Fragment) :
    Function0<Fragment> {
  override fun invoke(): Fragment = `$this_viewModels`

}
