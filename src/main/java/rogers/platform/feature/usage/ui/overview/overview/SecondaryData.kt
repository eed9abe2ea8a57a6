/*
 * Holds the account-level inputs the usage overview uses alongside CoreData.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList
import rogers.platform.service.api.plan.response.model.PlanDetails

/**
 * Field types match the outputs of isEligibleForAddLine, getWirelessAccountCount,
 * getSubscriptonIndicatorDetailsList, getCurrentSubscriptionNumber and getPlanDetails.
 */
internal data class SecondaryData(val isEligibleForAddLine: Boolean,
                                  val wirelessAccountCount: Int,
                                  val subscriptionIndicatorList: SubscriptionIndicatorList,
                                  val subscriptionNumber: String,
                                  val planDetails: PlanDetails)
