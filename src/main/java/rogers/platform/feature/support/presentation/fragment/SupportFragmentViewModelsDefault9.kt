/*
 * Chooses creation extras in a fixed order. It uses the optional extras producer's result when
 * that result is non-null. Otherwise it uses the owner's default extras if the owner supplies
 * defaults, and empty extras if it does not.
 */
package rogers.platform.feature.support.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class SupportFragmentViewModelsDefault9(private val
    `$extrasProducer`: Function0<CreationExtras>?, private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The property is copied into a local so that the null check smart-casts it for the call
    // below.
    val extrasProducer: Function0<CreationExtras>? = this.`$extrasProducer`
    if (extrasProducer != null) {
      val extras: CreationExtras? = extrasProducer.invoke()
      // A producer that returns null falls through to the owner, just as a missing producer does.
      if (extras != null) {
        return extras
      }
    }

    // Without produced extras, use the owner's defaults or empty extras
    val owner: ViewModelStoreOwner = `$ownerDelegate`.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras else
        CreationExtras.Empty
  }
}
