package com.ts.coresdk.controllers

import android.content.Context

import androidx.test.core.app.ApplicationProvider

import com.ts.coresdk.ITSModuleInfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TSDataSyncServerControllerTest {

    private val module = object : ITSModuleInfo {
        override fun isLoggerEnabled(context: Context) = false
        override fun subSystemName() = "test"
        override fun version() = "1"
        override fun tenantID() = "tenant"
        override fun endpointIgnoreList(context: Context) = emptyList<String>()
    }

    private class Buffer : TSDataSource<String> {
        val items = ArrayList<String>()
        override fun addData(data: String, moduleInfo: ITSModuleInfo) { items.add(data) }
        override fun addData(data: List<String>, moduleInfo: ITSModuleInfo) { items.addAll(data) }
        override fun fetchAndRemove(moduleInfo: ITSModuleInfo) = ArrayList(items).also { items.clear() }
        override fun isEmpty(moduleInfo: ITSModuleInfo) = items.isEmpty()
        override fun isNotEmpty(moduleInfo: ITSModuleInfo) = items.isNotEmpty()
        override fun size(moduleInfo: ITSModuleInfo) = items.size
    }

    private class Server : TSDataSyncServer<String, String> {
        val sent = ArrayList<Pair<List<String>, String?>>()
        override fun sendDataToServer(data: String, callback: String?, moduleInfo: ITSModuleInfo) {
            sent.add(listOf(data) to callback)
        }
        override fun sendDataToServer(dataList: List<String>, callback: String?, moduleInfo: ITSModuleInfo) {
            sent.add(dataList to callback)
        }
    }

    private val buffer = Buffer()
    private val server = Server()

    private fun controller(threshold: Int) = TSDataSyncServerController(
        ApplicationProvider.getApplicationContext(), buffer, server, threshold, 0L, null
    )

    @Test
    fun dataIsBufferedUntilTheThresholdIsReached() {
        val controller = controller(3)
        controller.addData("a", module)
        controller.addData("b", module)
        assertTrue(server.sent.isEmpty())

        controller.addData("c", module)
        assertEquals(listOf(listOf("a", "b", "c") to null), server.sent)
        assertTrue(buffer.items.isEmpty())
    }

    @Test
    fun triggerSendsTheGivenDataWithTheBufferAndItsCallback() {
        val controller = controller(0)
        controller.addData(listOf("a", "b"), module)
        assertTrue(server.sent.isEmpty())

        controller.triggerData(listOf("now"), "cb", module)
        assertEquals(listOf(listOf("now", "a", "b") to "cb"), server.sent)

        controller.triggerData(null, "cb", module)
        assertEquals(1, server.sent.size)
    }

    @Test
    fun loweringTheThresholdSendsWhatIsAlreadyBuffered() {
        val controller = controller(10)
        controller.addData(listOf("a", "b"), module)
        controller.changeParameters(2, 0L, module)
        assertEquals(listOf(listOf("a", "b") to null), server.sent)
    }
}
