package rogers.platform.service.api.cache

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import unnamed.RefreshableCacheSubscriber

/**
 * Caches a value and provides access to it. The [refresh] function calls the cache's [load]
 * function to refresh the value, based on the parameters of the [refreshStrategy]. The
 * [valueNotification]
 * observable will return a refreshed value every time [refresh] is called.
 *
 * Subclasses must implement the [load] function that retrieves value. An example implementation
 * may look like:
 *
 * override fun load(): Single<Int> = RandomNumber().generate()
 *
 * @param <Value> Type of value provided.
 */
abstract class RefreshableCache<Value : Any>(
        private var loadingHandler: LoadingHandler?,
        private val schedulerFacade: SchedulerFacade,
        internal val refreshStrategy: RefreshStrategy) {

    private var callDisposable: Disposable? = null

    /**
     * Emits when clear() cancels an in-flight load, so the refresh chain completes.
     */
    private val clearSignal: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Values are stored as Notifications, so a load error is kept and replayed without terminating
     * the subject.
     */
    internal val valueSubject: BehaviorSubject<Notification<Value>> = BehaviorSubject.create()

    /**
     * Each subscription asks the strategy first; false completes without loading.
     */
    private val refreshSource = Single.fromCallable(refreshStrategy)
            .filter { it }
            .flatMapObservable {
                // OnComplete is dropped, so only values and errors reach the subject.
                load()
                        .subscribeOn(schedulerFacade.io())
                        .toObservable()
                        .doOnSubscribe {
                            // Kept so clear() can cancel an in-flight load. onNewCall marks the
                            // load's start, not its finish.
                            callDisposable = it
                            refreshStrategy.onNewCall()
                        }
                        .takeUntil(clearSignal)
                        .materialize()
                        .doOnNext { if (!it.isOnComplete) valueSubject.onNext(it) }
            }
            .ignoreElements()

    /**
     * The constructor accepts null, so blocking refreshes always have a handler.
     */
    init {
        if (loadingHandler == null) {
            loadingHandler = LoadingHandler()
        }
    }

    abstract fun load(): Single<Value>

    /**
     * Refresh the cached value.
     *
     * @param blocking If true, activate a loading indicator. If false, perform a refresh in the
     * background.
     * @param forced If true, force a refresh of the cache.
     */
    fun refresh(blocking: Boolean = true, forced: Boolean = false): Completable =
            Completable.create(RefreshableCacheSubscriber(this, forced, blocking))

    /**
     * Resetting the strategy makes the next refresh load. The OnComplete notification replaces the
     * cached value (valueNotification filters it out), so the subject stays open for later loads.
     */
    fun clear(): Completable = Completable.fromAction {
        callDisposable?.dispose()
        clearSignal.onNext(Unit)
        refreshStrategy.onReset()
        valueSubject.onNext(Notification.createOnComplete())
    }

    /**
     * The completer is null when the refresh is triggered by valueNotification.
     */
    fun subscribeCall(completer: CompletableEmitter?, showDialog: Boolean) {
        val completable = if (showDialog) loadingHandler?.add(refreshSource) else refreshSource

        completable
                ?.doOnComplete { completer?.onComplete() }
                ?.doOnError { error -> completer?.onError(error) }
                ?.subscribe(refreshStrategy)
    }

    /**
     * Every subscription starts a refresh that shows the loading indicator.
     */
    val valueNotification: Observable<Notification<Value>>
        get() = valueSubject.doOnSubscribe { this.subscribeCall(null, true) }
                .filter { value -> !value.isOnComplete }

    fun hasValue() = valueSubject.hasValue()
}
