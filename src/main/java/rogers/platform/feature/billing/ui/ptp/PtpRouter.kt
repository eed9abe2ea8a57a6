/*
 * Injectable router that adds no members to PtpRouterContract and needs no constructor arguments.
 */
package rogers.platform.feature.billing.ui.ptp

import javax.inject.Inject

import unnamed.PtpRouterContract

public class PtpRouter @Inject constructor(): PtpRouterContract
