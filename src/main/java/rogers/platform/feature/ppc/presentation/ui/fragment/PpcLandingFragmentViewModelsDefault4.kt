package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Part of the `viewModels()` delegate: supplies the creation extras, falling back
 * to the owner's defaults or [CreationExtras.Empty].
 */
internal class PpcLandingFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The owner is resolved only when no extras producer is passed, because the producer's result is
   * non-null.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
    val owner = ownerDelegate.value
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
