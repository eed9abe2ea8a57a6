package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Part of the `viewModels()` delegate: supplies the owner's [ViewModelStore].
 */
internal class PpcLandingFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  /**
   * The Lazy resolves the owner on first access, and later calls reuse it.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
