package rogers.platform.service.api.cache

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler

class RefreshableCacheTest {

    private var now = 1_000L
    private val loads = AtomicInteger()

    private val cache = object : RefreshableCache<String>(
        LoadingHandler(),
        object : SchedulerFacade() {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun ui(): Scheduler = Schedulers.trampoline()
        },
        TimerRefreshStrategy(5, TimeUnit.MINUTES) { now }
    ) {
        override fun load(): Single<String> = Single.fromCallable { "value" + loads.incrementAndGet() }
    }

    private fun read() = cache.valueNotification.blockingFirst().value

    @Test
    fun anUnforcedRefreshWithNobodyWatchingLoadsNothing() {
        cache.refresh(blocking = false, forced = false).blockingAwait()
        assertEquals(0, loads.get())
        assertEquals(false, cache.hasValue())
    }

    @Test
    fun readersGetTheLoadedValueUntilItsIntervalHasPassed() {
        assertEquals("value1", read())

        now += TimeUnit.MINUTES.toMillis(5)
        assertEquals("value1", read())
        assertEquals(1, loads.get())

        now += 1
        assertEquals("value2", read())

        // a forced refresh reloads whatever the age of the value
        cache.refresh(blocking = false, forced = true).blockingAwait()
        assertEquals(3, loads.get())
    }
}
