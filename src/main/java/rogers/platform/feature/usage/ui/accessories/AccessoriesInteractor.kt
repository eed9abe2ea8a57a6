/*
 * Provides an empty, injectable class that implements AccessoriesInteractorContract and adds no
 * members.
 */
package rogers.platform.feature.usage.ui.accessories

import javax.inject.Inject

import unnamed.AccessoriesInteractorContract

class AccessoriesInteractor @Inject constructor() : AccessoriesInteractorContract
