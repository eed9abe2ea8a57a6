/*
 * Keeps one user's login and PIN details in a single encrypted file and exposes the PIN part as a
 * stream. Reads go file, decrypt, decode into a User, and fall back to an empty User on any error;
 * writes run the reverse path. Each update method loads the current user, replaces the login or
 * PIN half through UserData, and saves. A BehaviorSubject shared by these methods replays the
 * latest UserData. A subscriber arriving with nothing cached starts a load, and every successful
 * save pushes the written value.
 */
package rogers.platform.service.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.data.model.User

class UserFacade(
    private val fileFacade: FileFacade,
    private val encryptionFacade: EncryptionFacade,
    private val schedulerFacade: SchedulerFacade
) {
    companion object {
        /**
         * Both loadUser and saveUser use this one fixed name, so only a single user is stored.
         */
        private const val USER_LOGIN_FILE_NAME =
            "17BEA82033A8DA074D33E4258A6887D0F3CFC48BB38239734A5C0305CE4C836D"

        internal fun asUser(userData: UserData): User =
            User.Builder()
                .username(userData.loginData.username)
                .password(userData.loginData.password)
                .phoneNumber(userData.pinData.phoneNumber)
                .verifyPinToken(userData.pinData.verifyPinToken)
                .verifyPinUrl(userData.pinData.verifyPinUrl)
                .resendPinUrl(userData.pinData.resendPinUrl)
                .build()

        internal fun asUserData(user: User): UserData =
            UserData(
                LoginData(user.username, user.password),
                PinData(
                    user.phoneNumber,
                    user.verifyPinToken,
                    user.verifyPinUrl,
                    user.resendPinUrl
                )
            )
    }

    /**
     * Holds the latest UserData; filled by the lazy load in getPinDataObservable and by each
     * successful saveUser.
     */
    private val userDataSubject: BehaviorSubject<UserData> = BehaviorSubject.create()

    /**
     * Lets overlapping subscribers see that a load is still running, so they don't start a second
     * one.
     */
    private var loadDisposable: Disposable? = null

    fun clearPinData(): Completable =
        loadUser()
            .subscribeOn(schedulerFacade.io())
            .map {
                val userData = asUserData(it)
                // Login data is kept, and all four PIN fields become null before saving.
                asUser(UserData(userData.loginData, PinData(null, null, null, null)))
            }
            .flatMapCompletable(::saveUser)

    fun getPinDataObservable(): Observable<PinData> =
        userDataSubject
            .doOnSubscribe {
                // Load the stored user once, unless a value or a running load already exists
                synchronized(this) {
                    if (!userDataSubject.hasValue()
                        && (loadDisposable == null || loadDisposable?.isDisposed == true)
                    ) {
                        loadDisposable = loadUser()
                            .subscribeOn(schedulerFacade.io())
                            .doOnSuccess { userDataSubject.onNext(asUserData(it)) }
                            .subscribe()
                    }
                }
            }
            .map(UserData::pinData)

    fun updateLoginData(buildLoginData: (LoginData) -> LoginData): Completable =
        loadUser()
            .subscribeOn(schedulerFacade.io())
            .map {
                val userData = asUserData(it)
                // When no file exists, the caller's function receives the login data of the empty
                // fallback user.
                asUser(UserData(buildLoginData(userData.loginData), userData.pinData))
            }
            .flatMapCompletable(::saveUser)

    fun updatePinData(buildPinData: (PinData) -> PinData): Completable =
        loadUser()
            .subscribeOn(schedulerFacade.io())
            .map {
                val userData = asUserData(it)
                asUser(UserData(userData.loginData, buildPinData(userData.pinData)))
            }
            .flatMapCompletable(::saveUser)

    /**
     * The subject is updated only after the write completes, so observers see a value only once it
     * has been written.
     */
    private fun saveUser(user: User): Completable =
        Single.just(user)
            .map(User.ADAPTER::encode)
            .flatMap(encryptionFacade::encrypt)
            .flatMapCompletable { file ->
                fileFacade.writeFile(USER_LOGIN_FILE_NAME, file)
                    .ignoreElement()
            }
            .doOnComplete { userDataSubject.onNext(asUserData(user)) }


    /**
     * Any failure, such as a missing file or a failed decrypt, yields an empty User instead of an
     * error, so callers cannot tell "no user" from a read failure.
     */
    private fun loadUser(): Single<User> =
        fileFacade.readFile(USER_LOGIN_FILE_NAME)
            .flatMap(encryptionFacade::decrypt)
            .map(User.ADAPTER::decode)
            .onErrorReturnItem(User.Builder().build())
}
