package rogers.platform.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoggerTest {

    private val lines = mutableListOf<String>()

    private val provider = object : Logger.Provider {
        private fun impl(level: String): Array<(String, String, Throwable?) -> Int> =
            arrayOf({ tag, msg, tr -> lines.add("$level $tag $msg ${tr?.message}"); 0 })

        override fun getVerboseImpls() = impl("V")
        override fun getDebugImpls() = impl("D")
        override fun getInfoImpls() = impl("I")
        override fun getWarningImpls() = impl("W")
        override fun getErrorImpls() = impl("E")
        override fun getWtfImpls() = impl("WTF")
    }

    @Test
    fun productionLogsOnlyFromTheMinimumLevelAndSkipsBuildingOtherMessages() {
        val logger = Logger("APP", Logger.LogLevel.WARNING, false, provider)
        var built = false
        logger.d { built = true; "hidden" }
        logger.w { "shown" }
        logger.e(IllegalStateException("boom"), "Net") { "failed" }

        assertFalse(built)
        assertEquals(listOf("W APP shown null", "E APP:Net failed boom"), lines)
    }

    @Test
    fun debugBuildLogsEveryLevel() {
        val logger = Logger("APP", Logger.LogLevel.ERROR, true, provider)
        logger.v { "a" }
        logger.report(RuntimeException("r"))

        assertEquals(listOf("V APP a null", "E APP r r"), lines)
    }
}
