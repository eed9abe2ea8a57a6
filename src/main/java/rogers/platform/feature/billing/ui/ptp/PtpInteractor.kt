/*
 * Declares an injectable interactor that adds no members to PtpInteractorContract.
 */
package rogers.platform.feature.billing.ui.ptp

import javax.inject.Inject

import unnamed.PtpInteractorContract

public class PtpInteractor @Inject constructor(): PtpInteractorContract
