/*
 * Empty interactor that only satisfies the contract. It needs no dependencies.
 */
package rogers.platform.feature.topup.ui.add.topups

import javax.inject.Inject

class LegacyTopUpsInteractor @Inject constructor() : LegacyTopUpsContract.Interactor {
}
