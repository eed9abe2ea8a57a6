/*
 * Holds the in-memory state of a session: the account lists, the selected account and the selected
 * subscription, each in a BehaviorSubject of RxJava Notifications so that an OnComplete
 * notification can mark a slot as cleared without ending the subject. startSession and
 * startSessionAccountList fill the lists from the DAO facade. The select methods load one account,
 * pick a subscription and pass both to setAccountAndSubscription, which tells listeners to clear,
 * emits the new values and then tells them the session changed. Observable getters drop everything
 * but OnNext before dematerializing, while the synchronous getters read the subjects' latest
 * values and fall back to null or "". The Boolean flags classify the selected account by its
 * subscription types, its account fields and the authentication type string.
 */
package rogers.platform.service

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair
import rogers.platform.common.extensions.mask
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.base.account.response.model.Subscription.CompatibleDeviceTypes
import rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionType
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountList
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.service.db.account.AccountDaoFacade
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.db.subscription.isNullOrDefault
import rogers.platform.service.extensions.isRogers

/**
 * sessionFacade supplies the session data and the authentication type, sessionRefreshFacade is
 * started by both start methods, and the DAO facade and deeplinkHandler are cleared by the reset
 * chains.
 */
class AppSession(
  private val sessionFacade: SessionFacade,
  private val sessionRefreshFacade: SessionRefreshFacade,
  private val accountDaoFacade: AccountDaoFacade,
  private val deeplinkHandler: DeeplinkHandler
) {

  /**
   * Drives isAuthenticated: it is true only while the latest notification here is OnNext, so
   * reset, which pushes OnComplete, turns it false.
   */
  private val accountListSubject: BehaviorSubject<Notification<List<AccountData>>> = BehaviorSubject.create()
  /**
   * reset does not touch this subject, accountListNewSubject's sibling currentAccountNewSubject,
   * or digitalAccountsSubject, so they keep their last values across a reset.
   */
  val accountListNewSubject: BehaviorSubject<Notification<List<AccountListData>>> = BehaviorSubject.create()
  private val digitalAccountsSubject: BehaviorSubject<Notification<DigitalAccountList>> = BehaviorSubject.create()
  /**
   * Fed by startSessionAccountList with the first listed account, and by setAccountAndSubscription
   * when the authentication type is exactly "JANRAIN".
   */
  private val currentAccountNewSubject: BehaviorSubject<Notification<AccountListData>> = BehaviorSubject.create()
  private val currentAccountSubject: BehaviorSubject<Notification<AccountData>> = BehaviorSubject.create()
  private val currentSubscriptionSubject: BehaviorSubject<Notification<SubscriptionEntity>> = BehaviorSubject.create()

  private val sessionListeners: ArrayList<SessionListener> = ArrayList()

  /**
   * Null when nothing has been selected or after reset, because an OnComplete notification carries
   * no value.
   */
  val currentAccountValue: AccountData?
    get() = this.currentAccountSubject.value?.value

  /**
   * Blocks the caller until both a current subscription and a current account have been emitted,
   * then uses "" for any missing hash.
   */
  val accountAndSubscriptionAlias: Pair<String, String>
    get() = (currentAccountAndSubscription.map {
      Pair(it.first.accountEntity.accountIdHash ?: "",
          it.second.subscriptionIdHash ?: ""
      )
    }.blockingGet() ?: Pair<String, String>("", ""))

  /**
   * Emits once for every session data emission from the facade, not only once.
   */
  val authenticationType: Observable<String>
    get() = (this.sessionFacade.getSessionDataObservable().map { it.sessionData.authenticationType })

  /**
   * Synchronous read of the latest session data; "" when there is none yet.
   */
  val authenticationTypeMvvm: String
    get() = (this.sessionFacade.getSessionDataObservableValue()?.sessionData?.authenticationType ?: "")

  val curentAccountDataMvvm: AccountData?
    get() = this.currentAccountSubject.value?.value

  val currentAccount: Observable<AccountData>
    get() = (this.currentAccountSubject.filter(Notification<AccountData>::isOnNext).dematerialize())

  val currentAccountAlias: String
    get() = (this.currentAccountSubject.value?.value?.accountEntity?.accountIdHash ?: "")

  /**
   * Waits for the first subscription and then for the first account, so neither part completes the
   * Single on its own. Values pushed by reset are filtered out, so after a reset it waits for the
   * next selection.
   */
  val currentAccountAndSubscription: Single<Pair<AccountData, SubscriptionEntity>>
    get() = Single.fromObservable(this.currentSubscription.take(1)
        .flatMap { subscription ->
          this.currentAccount.take(1).map { account -> Pair(account, subscription) }
        })

  /**
   * The subscription here is the first entry of the account's list, not the one held in
   * currentSubscriptionSubject.
   */
  val currentAccountAndSubscriptionPair: Pair<AccountData?, SubscriptionEntity?>
    get() = Pair(currentAccountValue, currentSubscriptionValue)

  val currentAccountEntityMvvm: AccountEntity?
    get() = (this.currentAccountSubject.value?.value?.accountEntity)

  val currentAccountList: Observable<List<AccountData>>
    get() = (this.accountListSubject.filter(Notification<List<AccountData>>::isOnNext).dematerialize())

  val currentAccountListNew: Observable<List<AccountListData>>
    get() = (this.accountListNewSubject.filter(Notification<List<AccountListData>>::isOnNext).dematerialize())

  val currentAccountMvvm: String
    get() = (this.currentAccountSubject.value?.value?.accountEntity?.accountIdHash ?: "")

  val currentAccountNew: Observable<AccountListData>
    get() = (this.currentAccountNewSubject.filter(Notification<AccountListData>::isOnNext).dematerialize())

  /**
   * Zip pairs the first authentication type with the first account. An authentication type equal
   * to "JANRAIN" in any letter case returns the raw account number. Any other type passes the
   * number through mask(3). A missing number becomes "" in both branches.
   */
  val currentAccountNumberDisplay: Single<String>
    get() {
      return Single.fromObservable(Observable.zip(
          authenticationType,
          currentAccount,
          BiFunction { type: String, account: AccountData -> Pair(type, account) }
      )
          .take(1)
          .flatMap {
            val authenticationType = it.first
            val accountNumber = it.second.accountEntity.accountNumber ?: ""
            if ("JANRAIN".equals(authenticationType, ignoreCase = true)) {
              Observable.just(it.second.accountEntity.accountNumber ?: "")
            } else {
              Observable.just(accountNumber.mask(3))
            }
          })
      }

  val currentContactEntity: ContactEntity?
    get() = (this.currentAccountSubject.value?.value?.contactEntity)

  val currentSubscription: Observable<SubscriptionEntity>
    get() = (this.currentSubscriptionSubject.filter(Notification<SubscriptionEntity>::isOnNext).dematerialize())

  val currentSubscriptionEntity: SubscriptionEntity?
    get() = currentSubscriptionSubject.value?.value

  val currentSubscriptionList: List<SubscriptionEntity>?
    get() = (this.currentAccountSubject.value?.value?.subscriptionList)

  /**
   * Null when the list is null or empty; otherwise element 0, whichever subscription is actually
   * selected.
   */
  val currentSubscriptionValue: SubscriptionEntity?
    get() = (if (currentAccountSubject.value?.value?.subscriptionList.isNullOrEmpty()) null else currentAccountSubject.value?.value?.subscriptionList?.get(0))

  val sessionData: BrandSessionData?
    get() = this.sessionFacade.getSessionDataObservableValue()

  val isAuthenticated: Boolean
    get() = accountListSubject.hasValue() && accountListSubject.value?.isOnNext == true

  /**
   * All four parts must hold: at least one internet-type subscription, at least one CTN or
   * CTN_INACTIVE subscription, isEasAuth, and consolidated set to true. With no current account,
   * the list is null and the result is false.
   */
  val isConsolidatedAccount: Boolean
    get() {
      return null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HSI ||
          it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
          it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
          it.subscriptionType == SubscriptionType.PORTABLE_INTERNET
      } && null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.CTN
          || it.subscriptionType == SubscriptionType.CTN_INACTIVE
      } && isEasAuth() && curentAccountDataMvvm?.accountEntity?.consolidated == true
    }

  /**
   * The selected subscription must be CTN. After that, every entry of the account's list must
   * include FIVEGHI in its compatible device types. An empty list passes all() and yields true; a
   * null list yields false.
   */
  val isFiveGHIOnlyAccount: Boolean
    get() {
      if (!(currentSubscriptionEntity?.subscriptionType == SubscriptionType.CTN))
        return false

      return currentSubscriptionList?.all {
        it.compatibleDeviceTypes?.contains(CompatibleDeviceTypes.FIVEGHI) == true
      } == true
    }

  /**
   * isEasAuth is checked first. After that, the account must be active and match at least one of
   * consumer, regular business, internet or cable, or consolidated.
   */
  val isFiveghiEligibleAccount: Boolean
    get() {
      //FiveGHI eligibility check
      if (!isEasAuth()) {
        return false
      }

      val accountEntity = curentAccountDataMvvm?.accountEntity

      return isActiveAccount(accountEntity) && (isConsumerAccount(accountEntity) ||
          isBusinessRegular(accountEntity) || isInternetCableAccount || isConsolidatedAccount)
    }

  /**
   * Needs an internet-type subscription, no CTN or CTN_INACTIVE subscription, and isEasAuth. An
   * account with both kinds counts as consolidated instead.
   */
  val isInternetAccount: Boolean
    get() {
      return null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HSI ||
          it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
          it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
          it.subscriptionType == SubscriptionType.PORTABLE_INTERNET
      } && null == currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.CTN
          || it.subscriptionType == SubscriptionType.CTN_INACTIVE
      } && isEasAuth()
    }

  /**
   * Unlike the other type checks, this one does not look at the authentication type. A single
   * matching subscription is enough.
   */
  val isInternetCableAccount: Boolean
    get() {
      return null != currentSubscriptionList?.firstOrNull { setOf(SubscriptionType.HDTV,
          SubscriptionType.TV,
          SubscriptionType.DIGITAL_TV,
          SubscriptionType.IPTV,
          SubscriptionType.HI_SPEED_INTERNET,
          SubscriptionType.HSI,
          SubscriptionType.SMART_STREAM).contains(it.subscriptionType) }
    }

  /**
   * Besides the internet-type and isEasAuth checks, every account-field helper must agree. A null
   * account entity makes isActiveAccount false.
   */
  val isInternetForShawBanner: Boolean
    get() {
      val accountEntity = curentAccountDataMvvm?.accountEntity

      return null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HSI ||
          it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
          it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
          it.subscriptionType == SubscriptionType.PORTABLE_INTERNET
      } && isEasAuth() && isActiveAccount(accountEntity) &&
          isConsumerAccount(accountEntity) && !isSMB(accountEntity) &&
          !isCorporate(accountEntity)
    }

  /**
   * Only the exact uppercase codes "QC" or "PQ" match. A missing address or province returns
   * false.
   */
  val isQuebecProvince: Boolean
  get() {
    if (curentAccountDataMvvm?.addressEntity?.province != "QC" && curentAccountDataMvvm?.addressEntity?.province != "PQ") {
      return false
    }
    return true
  }

  /**
   * Blocks until the facade emits session data, then reads the brand flag from the first emission.
   */
  val isRogersBrandName: Boolean
  get() {
    return (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.isRogers
  }

  /**
   * Any consolidated account is excluded first. Otherwise a single subscription of any listed
   * residential type makes this true.
   */
  val isResiAccount: Boolean
    get() {
      return !isConsolidatedAccount && null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HDTV ||
          it.subscriptionType == SubscriptionType.DIGITAL_TV ||
          it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
          it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
          it.subscriptionType == SubscriptionType.TV ||
          it.subscriptionType == SubscriptionType.PORTABLE_INTERNET ||
          it.subscriptionType == SubscriptionType.RSHM ||
          it.subscriptionType == SubscriptionType.RHPC ||
          it.subscriptionType == SubscriptionType.RHPS ||
          it.subscriptionType == SubscriptionType.HSI ||
          it.subscriptionType == SubscriptionType.ROGERS_SMART_HOME_MONITORING ||
          it.subscriptionType == SubscriptionType.IPTV ||
          it.subscriptionType == SubscriptionType.SMART_STREAM ||
          it.subscriptionType == SubscriptionType.SATV
      }
    }

  /**
   * Reads the selected subscription from the subject, not from the account's list. It is false
   * when none is selected or after reset.
   */
  val isSubscriptionCompanionMode: Boolean
    get() {
      val subscription = currentSubscriptionSubject.value?.value

      return subscription?.subscriptionType == SubscriptionType.CTN &&
          subscription.subscriberSubType == Subscription.SubscriberSubType.RIO_COMPANION
    }

  val isSubscriptionSoloMode: Boolean
    get() {
      val subscription = currentSubscriptionSubject.value?.value

      return subscription?.subscriptionType == SubscriptionType.CTN &&
          subscription.subscriberSubType == Subscription.SubscriberSubType.SOLO
    }

  /**
   * isWireless and isWirelessAccount evaluate the same condition: no internet-type subscription,
   * at least one CTN or CTN_INACTIVE subscription, and isEasAuth.
   */
  val isWireless: Boolean
  get() {
    return (null == currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HSI ||
        it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
        it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
        it.subscriptionType == SubscriptionType.PORTABLE_INTERNET
    } && null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.CTN
        || it.subscriptionType == SubscriptionType.CTN_INACTIVE
    } && isEasAuth())
  }

  val isWirelessAccount: Boolean
    get() {
      return (null == currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.HSI ||
          it.subscriptionType == SubscriptionType.HI_SPEED_INTERNET ||
          it.subscriptionType == SubscriptionType.DIAL_UP_INTERNET ||
          it.subscriptionType == SubscriptionType.PORTABLE_INTERNET
      } && null != currentSubscriptionList?.firstOrNull { it.subscriptionType == SubscriptionType.CTN
          || it.subscriptionType == SubscriptionType.CTN_INACTIVE
      } && isEasAuth())
    }

  /**
   * The single path that changes the current account and subscription. It compares the inputs
   * against the latest OnNext values and does nothing when neither has changed, so repeated
   * selections notify no one.
   */
  private fun setAccountAndSubscription(accountData: AccountData,
                                        subscriptionEntity: SubscriptionEntity?) {

    val currentAccount = this.currentAccountSubject.value
    val currentAccountValue = currentAccountSubject.value?.value
    val currentSubscriptionValue = currentSubscriptionSubject.value?.value
    var currentaccountNew: AccountListData? = null

    // This exact, case-sensitive comparison differs from isEasAuth. blockingFirst waits until
    // accountListNewSubject holds an OnNext, so on this path startSessionAccountList must run
    // before a selection. The match is made on account number.
    if (authenticationTypeMvvm == "JANRAIN")
      currentaccountNew = currentAccountListNew.blockingFirst().firstOrNull { it.accountEntity.accountNumber == accountData.accountEntity.accountNumber }


    // Also true when the latest notification is OnComplete, so the same account re-selected after
    // reset is emitted again.
    val isNewAccount = !(currentAccountValue == accountData && currentAccount?.isOnNext == true)
    // A null subscription never counts as new, so selecting by subscription number with no
    // subscription can only change the account.
    val isNewSubscription = subscriptionEntity != null && !(currentSubscriptionValue == subscriptionEntity &&
        currentSubscriptionSubject.value?.isOnNext == true)

    // Listeners get onClearSession before any subject emits and onSessionChanged only after both
    // emissions, so they always rebuild against a consistent pair.
    if (isNewAccount || isNewSubscription) {
      for (listener in this.sessionListeners) {
        listener.onClearSession()
      }
      if (isNewAccount) {
        this.currentAccountSubject.onNext(Notification.createOnNext(accountData))
        if (currentaccountNew != null) this.currentAccountNewSubject.onNext(Notification.createOnNext(currentaccountNew))
      }

      // On an account change, a subscription for which isNullOrDefault holds is emitted even when
      // it equals the current one. This keeps the subscription slot matched to the new account.
      // Example: two accounts with no active or suspended line both get SubscriptionEntity(), and
      // switching between them still emits.
      if ((isNewSubscription || (isNewAccount && subscriptionEntity.isNullOrDefault())) && subscriptionEntity != null) {
        this.currentSubscriptionSubject.onNext(Notification.createOnNext(subscriptionEntity))
      }

      this.notifySessionChanged()
    }
  }

  /**
   * Case-insensitive, so "janrain" also counts. With no session data the type is "" and the result
   * is false.
   */
  fun isEasAuth(): Boolean = "JANRAIN".equals(authenticationTypeMvvm, true)

  /**
   * Only OPEN or ACTIVE status counts; a null entity is never active.
   */
  fun isActiveAccount(accountEntity: AccountEntity?): Boolean {
    if (accountEntity == null) {
      return false
    }
    return accountEntity.accountStatus == Account.AccountStatus.OPEN ||
        accountEntity.accountStatus == Account.AccountStatus.ACTIVE
  }

  /**
   * Requires all three fields: wireless postpaid line, BUSINESS type and REGULAR subtype.
   */
  fun isBusinessRegular(accountEntity: AccountEntity?): Boolean {
    if (accountEntity == null) {
      return false
    }
    return accountEntity.lineOfBusiness == Account.LineOfBusiness.WIRELESS_POSTPAID &&
        accountEntity.accountType == Account.AccountType.BUSINESS &&
        accountEntity.accountSubType == Account.AccountSubType.REGULAR
  }

  fun isConsumerAccount(accountEntity: AccountEntity?): Boolean {
    if (accountEntity == null) {
      return false
    }
    return accountEntity.accountType == Account.AccountType.CONSUMER &&
        accountEntity.accountSubType == Account.AccountSubType.REGULAR
  }

  /**
   * Government and special accounts always count. Business accounts count when their subtype is
   * CORPORATE, or when they are REGULAR with application group NOT_ELIGIBLE.
   */
  fun isCorporate(accountEntity: AccountEntity?): Boolean {
    if (accountEntity == null) {
      return false
    }
    return accountEntity.accountType == Account.AccountType.GOVERNMENT ||
        accountEntity.accountType == Account.AccountType.SPECIAL ||
        (accountEntity.accountType == Account.AccountType.BUSINESS &&
            accountEntity.accountSubType == Account.AccountSubType.CORPORATE) ||
        (accountEntity.accountType == Account.AccountType.BUSINESS &&
            accountEntity.accountSubType == Account.AccountSubType.REGULAR &&
            accountEntity.applicationGroup == Account.ApplicationGroup.NOT_ELIGIBLE)
  }

  /**
   * Differs from the regular business branch of isCorporate only by application group: BSS here,
   * NOT_ELIGIBLE there.
   */
  fun isSMB(accountEntity: AccountEntity?): Boolean {
    if (accountEntity == null) {
      return false
    }
    return accountEntity.accountType == Account.AccountType.BUSINESS &&
        accountEntity.accountSubType == Account.AccountSubType.REGULAR &&
        accountEntity.applicationGroup == Account.ApplicationGroup.BSS
  }

  /** Error code of the last failed account refresh on a result page; null once one succeeds. */
  private var outageErrorCode: String? = null

  fun setOutageErrorCode(code: String?) {
    outageErrorCode = code
  }

  private fun notifySessionChanged() {
    for (listener in this.sessionListeners) {
      listener.onSessionChanged()
    }
  }

  /**
   * The duplicate check uses equals, so registering the same listener twice leaves one entry.
   * Listeners are notified in registration order.
   */
  fun addListener(listener: SessionListener) {
    if (!this.sessionListeners.contains(listener)) {
      this.sessionListeners.add(listener)
    }
  }

  /**
   * The four Completables are built when this is called and then subscribed one after another. A
   * failure in one step skips the steps after it. reset runs first, so subscribers stop seeing the
   * account before storage is cleared.
   */
  fun clearSession(): Completable {
    return Completable.concatArray(reset(), sessionFacade.resetSessionKeepEssentialValues(),
        accountDaoFacade.clearAll(), deeplinkHandler.clearDeepLinkQueryParams())
  }

  /**
   * Identical to clearSession except that the facade's CTN-specific reset is used.
   */
  fun destroyEasCtnSession(): Completable {
    return Completable.concatArray(reset(), sessionFacade.resetCTNSessionKeepEssentialValues(),
        accountDaoFacade.clearAll(), deeplinkHandler.clearDeepLinkQueryParams())
  }

  /**
   * Uses the facade's full reset instead of one that keeps essential values.
   */
  fun destroySession(): Completable {
    return Completable.concatArray(reset(), sessionFacade.resetSession(),
        accountDaoFacade.clearAll(), deeplinkHandler.clearDeepLinkQueryParams())
  }

  /**
   * Nothing happens until the Completable is subscribed. It pushes OnComplete notifications
   * instead of completing the subjects, so they stay usable: value getters return null, observable
   * getters simply wait, and a later selection emits normally.
   */
  fun reset(): Completable {
    return Completable.fromAction {
      this.accountListSubject.onNext(Notification.createOnComplete<List<AccountData>>())
      this.currentAccountSubject.onNext(Notification.createOnComplete<AccountData>())
      this.currentSubscriptionSubject.onNext(Notification.createOnComplete<SubscriptionEntity>())
    }
  }


  /**
   * Subscription choice: the first ACTIVE entry, otherwise the first SUSPENDED one, otherwise a
   * new SubscriptionEntity(). Lookup failures and exceptions thrown inside doOnSuccess, including
   * those from listeners, become false.
   */
  fun selectAccountByAccountNumber(accountNumber: String): Single<Boolean> {
    return this.accountDaoFacade.selectByAccountNumber(accountNumber)
        .doOnSuccess { accountData ->
          var subscriptionEntity =
              accountData.subscriptionList.firstOrNull { it.subscriptionStatus == Subscription.SubscriptionStatus.ACTIVE }

          if (subscriptionEntity == null) {
            subscriptionEntity =
                accountData.subscriptionList.firstOrNull { it.subscriptionStatus == Subscription.SubscriptionStatus.SUSPENDED }
            if (subscriptionEntity == null) {
              subscriptionEntity = SubscriptionEntity()
            }
          }
          setAccountAndSubscription(accountData, subscriptionEntity)
        }
        .map { true }
        .onErrorReturn { false }
  }

  /**
   * Uses the account and subscription pair returned by the lookup directly. Any error becomes
   * false instead of an error signal.
   */
  fun selectAccountBySubscriptionNumber(subscriptionNumber: String): Single<Boolean> {
    return this.accountDaoFacade.selectBySubscriptionNumber(subscriptionNumber)
        .doOnSuccess {
          this.setAccountAndSubscription(it.accountData, it.subscriptionEntity)
        }
        .map { true }
        .onErrorReturn { false }
  }

  /**
   * Reads only the first session emission. A null ctn returns false without querying the DAO.
   */
  fun selectCtnAuthenticatedAccount(): Single<Boolean> {
    return Single.fromObservable(this.sessionFacade.getSessionDataObservable().take(1))
        .flatMap {
          if (it.sessionData.ctn == null) {
            Single.just(false)
          } else {
            selectAccountBySubscriptionNumber(it.sessionData.ctn)
          }
        }
  }

  internal fun setDigitalAccounts(accounts: DigitalAccountList) {
    this.digitalAccountsSubject.onNext(Notification.createOnNext<DigitalAccountList>(accounts))
  }

  /**
   * The refresh interval starts at call time, even if the returned Completable is never
   * subscribed. The list reaches accountListSubject only on success, which is what makes
   * isAuthenticated true.
   */
  fun startSession(): Completable {
    this.sessionRefreshFacade.startSessionRefreshInterval()

    return this.accountDaoFacade.selectAll()
        .doOnSuccess {
          this.accountListSubject.onNext(Notification.createOnNext<List<AccountData>>(
              it))
        }.ignoreElement()
  }

  /**
   * The first account becomes currentAccountNew only for a non-empty list, but the list is emitted
   * even when empty. This path does not touch accountListSubject, so isAuthenticated is
   * unaffected.
   */
  fun startSessionAccountList(): Completable {
    this.sessionRefreshFacade.startSessionRefreshInterval()

    return this.accountDaoFacade.selectAccountListAll()
        .doOnSuccess {
          if(it.isNotEmpty()) this.currentAccountNewSubject.onNext(Notification.createOnNext<AccountListData>(
              it[0]))

          this.accountListNewSubject.onNext(Notification.createOnNext<List<AccountListData>>(
              it))
        }.ignoreElement()
  }

  /**
   * setAccountAndSubscription calls onClearSession on every listener before changing state and
   * onSessionChanged after it.
   */
  interface SessionListener {

    fun onSessionChanged()

    fun onClearSession()
  }
}
