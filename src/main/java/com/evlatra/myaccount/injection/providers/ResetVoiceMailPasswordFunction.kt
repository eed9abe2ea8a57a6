/*
 * Resets the voicemail password for one account and subscription pair to the held password,
 * emitting the status from the dashboard API's response.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.SingleSource
import kotlin.Pair
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

class  ResetVoiceMailPasswordFunction(
	private val provider: AppVoiceMailProvider,
	private val vmPassword: String
) : Function1<Pair<AccountData, SubscriptionEntity>, SingleSource<out Boolean>> {
	override fun invoke(pair: Pair<AccountData, SubscriptionEntity>): SingleSource<out Boolean> {
		return provider.run {
			// A null account or subscription number throws from invoke itself, before any request
			// is made.
			dashboardApi.resetVoicemailPassword(
					pair.first.accountEntity.accountNumber!!,
					pair.second.subscriptionNumber!!,
					vmPassword
			).map {
				// A null content or status throws inside map, which errors the returned Single.
				it.content?.status!!
			}
		}
	}
}
