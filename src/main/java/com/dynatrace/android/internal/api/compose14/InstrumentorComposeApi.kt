/*
 * Public entry point that forwards compound-control and table recomposition events to their
 * handlers. Every handler is built once, in the object's init block, so the first access to the
 * object constructs them all. The compound buttons handler and the table reload handler share the
 * scroll status provider of a single scroll event handler.
 */
package com.dynatrace.android.internal.api.compose14

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose14.handler.BottomSheetHandler
import com.dynatrace.android.internal.api.compose14.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose14.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose14.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose14.handler.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose14.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose14.handler.TableReloadHandler

public object InstrumentorComposeApi {

    private val compoundButtonsHandler: CompoundButtonsHandler
    private val tableReloadHandler: TableReloadHandler

    init {
        val scrollEventHandler = ScrollEventHandler()
        compoundButtonsHandler = CompoundButtonsHandler(scrollStatusProvider = scrollEventHandler.scrollStatusProvider)
        // The input text, drawer, navigation drawer and bottom sheet handlers are constructed here
        // but are not kept in fields.
        InputTextHandler()
        tableReloadHandler = TableReloadHandler(scrollStatusProvider = scrollEventHandler.scrollStatusProvider)
        DrawerHandler()
        NavigationDrawerHandler()
        BottomSheetHandler()
    }

    /**
     * Passes both ids unchanged to the compound buttons handler.
     */
    @JvmStatic
    public fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)
    }

    @JvmStatic
    public fun onCompoundValueChange(modifier: Modifier) {
        compoundButtonsHandler.onCompoundValueChange(modifier)
    }

    @JvmStatic
    public fun onRecomposedTable(layoutInfo: LayoutInfo) {
        tableReloadHandler.onRecomposedTable(layoutInfo)
    }
}
