/*
 * Provides an injectable accessories details router that declares no members of its own.
 */
package rogers.platform.feature.usage.ui.accessories.details

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.AccessoriesDetailsRouterContract

class AccessoriesDetailsRouter @Inject constructor() : AccessoriesDetailsRouterContract
