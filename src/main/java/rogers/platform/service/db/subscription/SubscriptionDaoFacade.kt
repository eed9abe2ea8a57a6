/*
 * Wraps the subscription DAO in RxJava so that API subscriptions are converted and encrypted into
 * entities on the io scheduler before Room writes them. insertAll runs each item through insert,
 * one after another.
 */
package rogers.platform.service.db.subscription

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.extensions.encryptSubscriptionEntity
import rogers.platform.service.extensions.toSubscriptionEntity

class SubscriptionDaoFacade(
    private val subscriptionDao: SubscriptionDao,
    private val hashFacade: HashFacade,
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade,
    private val schedulerFacade: SchedulerFacade
) {

    /**
     * The delete is deferred until the Completable is subscribed, and it runs on the caller's
     * scheduler because no subscribeOn is applied here.
     */
    fun clearAll(): Completable = Completable.fromAction { subscriptionDao.clearAll() }

    fun insert(subscription: Subscription?, accountId: Long): Single<Long> {
        // A null subscription gives an error Single rather than a thrown exception, so callers see
        // it through onError.
        return subscription?.let { nonNullSubscription ->
            Single
                    .just(nonNullSubscription)
                    .subscribeOn(schedulerFacade.io())
                    .toSubscriptionEntity(hashFacade, base64Facade)
                    .encryptSubscriptionEntity(encryptionFacade, base64Facade)
                    .map { subscriptionEntity ->
                        subscriptionEntity.apply {
                            accountRef = accountId
                        }
                    }
                    .map { subscriptionDao.insert(it) }
        } ?: Single.error(IllegalStateException("Subscription was null"))
    }

    /**
     * concatMapSingle keeps input order, so the row ids come back in list order, and one failed
     * insert ends the whole list with an error.
     */
    fun insertAll(subscriptionList: List<Subscription>, accountId: Long): Single<List<Long>> {
        return Observable
                .fromIterable(subscriptionList)
                .subscribeOn(schedulerFacade.io())
                .concatMapSingle { subscription ->
                    insert(subscription, accountId)
                }
                .toList()
    }

}
