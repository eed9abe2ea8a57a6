/*
 * Singleton entry point whose static, Java-callable methods pass Compose events on to event
 * handlers. The init block creates one ScrollEventHandler first, because its scrollStatusProvider
 * is handed to both the compound-button handler and the table-reload handler, so both read the
 * same scroll status. The stored handlers are fields on the object, so the init block runs before
 * any of the three forwarding methods. Each forwarding method passes its arguments unchanged to
 * one stored handler.
 */
package com.dynatrace.android.internal.api.compose17

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose17.handler.BottomSheetHandler
import com.dynatrace.android.internal.api.compose17.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose17.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose17.handler.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose17.handler.TableReloadHandler

object InstrumentorComposeApi {
    @JvmField
    val compoundButtonsHandler: CompoundButtonsHandler
    @JvmField
    val tableReloadHandler: TableReloadHandler

    init {
        val scrollEventHandler = ScrollEventHandler()
        compoundButtonsHandler = CompoundButtonsHandler(scrollEventHandler.scrollStatusProvider)
        InputTextHandler()
        tableReloadHandler = TableReloadHandler(scrollEventHandler.scrollStatusProvider)
        DrawerHandler()
        NavigationDrawerHandler()
        BottomSheetHandler()
    }

    @JvmStatic
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)
    }

    @JvmStatic
    fun onCompoundValueChange(modifier: Modifier) {
        compoundButtonsHandler.onCompoundValueChange(modifier)
    }

    @JvmStatic
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        tableReloadHandler.onRecomposedTable(layoutInfo)
    }
}
