/*
 * Keeps a single Session in an encrypted file and offers reactive operations that read, change and
 * rewrite it. Reads decrypt the file and decode it with Session.ADAPTER, falling back to a freshly
 * built default session on any error. Writes go the reverse way: encode, encrypt, then write. Most
 * update methods load the session, transform it (usually through the companion mappings to and
 * from SessionData) and save it on the io scheduler. Once brand data has been set, each successful
 * save pushes the session with that brand to one BehaviorSubject, while a second subject carries
 * the callout flag.
 */
package rogers.platform.service.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.io.UuidFacade
import rogers.platform.service.data.model.Session

class SessionFacade(val fileFacade: FileFacade,
                    private val encryptionFacade: EncryptionFacade,
                    private val schedulerFacade: SchedulerFacade,
                    private val uuidFacade: UuidFacade) {
    /**
     * Latest session paired with brand data; saveSession is its only source and emits to it only
     * after a successful write while brandData is non-null.
     */
    private val sessionDataSubject: BehaviorSubject<BrandSessionData> = BehaviorSubject.create()
    /**
     * Callout flag stream: createDefaultSession pushes true and setSessionCalloutFlag pushes any
     * value; as a BehaviorSubject it hands new subscribers the latest flag at once.
     */
    private val sessionFlagSubject: BehaviorSubject<SessionFlagData> = BehaviorSubject.create()
    /**
     * Set by setBrandData and read by saveSession; while null, saves still write the file but
     * publish nothing.
     */
    private var brandData: BrandData? = null

    /**
     * Load session data from the encrypted session file. If reading,
     * decrypting or decoding fails, a default Session is returned instead
     * of an error.
     */
    fun loadSession(): Single<Session> {
        // The default session is built up front, so the session flag is
        // published on every load.
        return fileFacade
                .readFile("1A8CA3F016E7EA58DDE3435941661A7F89964EA247252ECB7D70F554EAF1EE6C")
                .flatMap(encryptionFacade::decrypt)
                .map(Session.ADAPTER::decode)
                .onErrorReturnItem(createDefaultSession())
    }

    /**
     * Builds a session with a random device id and empty tokenKey, tokenId and authenticationType,
     * leaving other fields unset, and pushes a true callout flag on every call whether or not the
     * result is used.
     */
    fun createDefaultSession(): Session {
        val sessionFlagData = SessionFlagData(true)
        sessionFlagSubject.onNext(sessionFlagData)
        return Session.Builder()
                .deviceId(uuidFacade.getRandomUuidString())
                .tokenKey("")
                .tokenId("")
                .authenticationType("")
                .build()
    }

    /**
     * Save a Session data object to a file. The object is encrypted before
     * it is written in the file. A successful write publishes the session
     * and completes, while a failure emits an error.
     */
    fun saveSession(session: Session): Completable {
        // Nothing runs until subscription; encoding, encryption and the write then happen on the
        // subscriber's thread, which for the other methods here comes from the io scheduler set on
        // their chain.
        return Single.just(session)
                .map(Session.ADAPTER::encode)
                .flatMap(encryptionFacade::encrypt)
                .flatMapCompletable {
                    // Same file name that loadSession reads; the write's result value is dropped,
                    // so only success or error reaches the Completable.
                    fileFacade.writeFile("1A8CA3F016E7EA58DDE3435941661A7F89964EA247252ECB7D70F554EAF1EE6C", it)
                            .ignoreElement()
                }
                .doOnComplete {
                    // Reads the brand held when the write completes, not when the save began, and
                    // maps the saved session to SessionData for subscribers.
                    brandData?.let { brand ->
                        sessionDataSubject.onNext(BrandSessionData(brandData = brand,
                                sessionData = asSessionData(session)))
                    }
                }
    }

    fun getSessionDataObservable(): Observable<BrandSessionData> {
        return sessionDataSubject
    }

    /**
     * Returns null until the first successful save made while brand data is set.
     */
    fun getSessionDataObservableValue(): BrandSessionData? {
        return sessionDataSubject.value
    }

    fun getSessionFlagObservable(): Observable<SessionFlagData> {
        return sessionFlagSubject
    }

    /**
     * Keeps tokenKey, tokenId and ctn from the stored session but replaces the device id with a
     * new random one; every other field is dropped. For example, a stored session with ctn X and
     * an authToken is saved with ctn X, a new device id and no authToken.
     */
    fun resetCTNSessionKeepEssentialValues(): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(deviceId = uuidFacade.getRandomUuidString(),
                            tokenKey = session.tokenKey,
                            tokenId = session.tokenId,
                            ctn = session.ctn)
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * Clears ctn by storing an empty string rather than leaving it unset, and keeps every other
     * mapped field.
     */
    fun resetCtn(): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(ctn = ""))
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * createDefaultSession runs when this method is called, so the flag is published and the
     * default built before the returned Completable is subscribed.
     */
    fun resetSession(): Completable {
        return saveSession(createDefaultSession())
                .subscribeOn(schedulerFacade.io())
    }

    /**
     * Unlike resetCTNSessionKeepEssentialValues, keeps the stored device id and drops ctn,
     * retaining only deviceId, tokenKey and tokenId.
     */
    fun resetSessionKeepEssentialValues(): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(deviceId = session.deviceId,
                            tokenKey = session.tokenKey,
                            tokenId = session.tokenId)
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * The brand is stored at once, even if the Completable is never subscribed; the reload and
     * save then republish the current session, or a default one if the file cannot be read, with
     * this brand.
     */
    fun setBrandData(brandData: BrandData): Completable {
        this.brandData = brandData
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .flatMapCompletable(::saveSession)
    }

    /**
     * Publishes directly without touching the file, so the flag is not persisted.
     */
    fun setSessionCalloutFlag(calloutEnabled: Boolean) {
        val sessionFlagData = SessionFlagData(calloutEnabled)
        sessionFlagSubject.onNext(sessionFlagData)
    }

    /**
     * Like the single-field updates below, loads the stored or default session, copies it through
     * SessionData with one field changed, and saves it, so every other mapped field is preserved.
     */
    fun updateAuthToken(authToken: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(authToken = authToken))
                }
                .flatMapCompletable(::saveSession)
    }

    fun updateAuthenticationType(authenticationType: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(authenticationType = authenticationType))
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * Both captcha token parts are replaced together in one save.
     */
    fun updateCaptchaToken(tokenKey: String, tokenId: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(tokenKey = tokenKey,
                                    tokenId = tokenId))
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * The lambda receives the stored data as its argument and returns the data to save.
     */
    fun updateSessionData(buildSessionData: (SessionData) -> SessionData): Completable {
        // The lambda's result is saved as returned; an exception thrown from it fails the
        // Completable without saving.
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(buildSessionData(asSessionData(session)))
                }
                .flatMapCompletable(::saveSession)
    }

    fun updateSessionDataCustomIdFlow(customIdFlow: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(customIdFlow = customIdFlow))
                }
                .flatMapCompletable(::saveSession)
    }

    fun updateSessionDataLoggedIn(loggedIn: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    asSession(asSessionData(session)
                            .copy(loggedIn = loggedIn))
                }
                .flatMapCompletable(::saveSession)
    }

    /**
     * Replaces five fields in one save; all other mapped fields, such as ctn and deviceId, keep
     * their stored values.
     */
    fun updateSessionDataTokens(username: String, authN: String, authZ: String, guid: String, tokenSet: String): Completable {
        return loadSession()
                .subscribeOn(schedulerFacade.io())
                .map { session ->
                    // authZ is stored as the auth token, authN as the authorization token
                    asSession(asSessionData(session)
                            .copy(authToken = authZ,
                                    authorizationToken = authN,
                                    username = username,
                                    guid = guid,
                                    tokenSet = tokenSet))
                }
                .flatMapCompletable(::saveSession)
    }

    companion object {
        /**
         * Builds a session with only these three fields set; everything else is left unset.
         */
        internal fun asSession(deviceId: String, tokenKey: String, tokenId: String): Session {
            return Session.Builder()
                    .deviceId(deviceId)
                    .tokenKey(tokenKey)
                    .tokenId(tokenId)
                    .build()
        }

        /**
         * Same as the three-field form plus ctn, which may be null.
         */
        internal fun asSession(deviceId: String, tokenKey: String, tokenId: String, ctn: String?): Session {
            return Session.Builder()
                    .deviceId(deviceId)
                    .tokenKey(tokenKey)
                    .tokenId(tokenId)
                    .ctn(ctn)
                    .build()
        }

        /**
         * Copies all 19 SessionData fields into the builder. It must list the same fields as
         * asSessionData, because every update round-trips through both, and a field missing from
         * either is lost on the next save.
         */
        internal fun asSession(sessionData: SessionData): Session {
            return Session.Builder()
                    .deviceId(sessionData.deviceId)
                    .xSessionToken(sessionData.xSessionToken)
                    .xInfoToken(sessionData.xInfoToken)
                    .authenticationType(sessionData.authenticationType)
                    .ban(sessionData.ban)
                    .ctn(sessionData.ctn)
                    .expiresOn(sessionData.expiresOn)
                    .profileId(sessionData.profileId)
                    .profileType(sessionData.profileType)
                    .ttl(sessionData.ttl)
                    .username(sessionData.username)
                    .authToken(sessionData.authToken)
                    .tokenKey(sessionData.tokenKey)
                    .tokenId(sessionData.tokenId)
                    .authorizationToken(sessionData.authorizationToken)
                    .guid(sessionData.guid)
                    .loggedIn(sessionData.loggedIn)
                    .tokenSet(sessionData.tokenSet)
                    .customIdFlow(sessionData.customIdFlow)
                    .build()
        }

        /**
         * Inverse of asSession(SessionData), reading the same 19 fields back off the Session.
         */
        internal fun asSessionData(session: Session): SessionData {
            return SessionData(deviceId = session.deviceId,
                    xSessionToken = session.xSessionToken,
                    xInfoToken = session.xInfoToken,
                    ttl = session.ttl,
                    expiresOn = session.expiresOn,
                    authenticationType = session.authenticationType,
                    ctn = session.ctn,
                    ban = session.ban,
                    profileId = session.profileId,
                    profileType = session.profileType,
                    username = session.username,
                    authToken = session.authToken,
                    tokenKey = session.tokenKey,
                    tokenId = session.tokenId,
                    authorizationToken = session.authorizationToken,
                    guid = session.guid,
                    loggedIn = session.loggedIn,
                    tokenSet = session.tokenSet,
                    customIdFlow = session.customIdFlow)
        }
    }
}
