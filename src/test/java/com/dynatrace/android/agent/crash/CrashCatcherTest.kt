package com.dynatrace.android.agent.crash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CrashCatcherTest {

    @Test
    fun crashReachesListenersThenThePreviousHandlerWhichIsRestoredAfterwards() {
        val calls = mutableListOf<String>()
        val previous = Thread.UncaughtExceptionHandler { _, e -> calls += "previous ${e.message}" }
        val original = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(previous)
        try {
            val listener = object : CrashListener {
                override fun notifyJavaCrash(thread: Thread?, exception: Throwable?) {
                    calls += "listener ${exception?.message}"
                }

                override fun notifyCustomCrash(platformType: String?, crashName: String?, reason: String?, stacktrace: String?) {}
            }
            CrashCatcher.registerUncaughtExceptionListener(listener)
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            assertEquals(listOf("listener boom", "previous boom"), calls)

            CrashCatcher.unregisterUncaughtExceptionListener(listener)
            assertSame(previous, Thread.getDefaultUncaughtExceptionHandler())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
