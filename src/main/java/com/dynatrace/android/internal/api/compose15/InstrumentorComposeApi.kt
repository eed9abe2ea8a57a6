/*
 * Static entry point that instrumented Compose code calls to report compound-button id and value
 * changes and table recompositions, passing each call on to a handler built once in init. A single
 * ScrollEventHandler supplies the scroll status provider to both the compound-button and table
 * handlers, so both read the same scroll state.
 */
package com.dynatrace.android.internal.api.compose15

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose15.handler.BottomSheetHandler
import com.dynatrace.android.internal.api.compose15.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose15.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose15.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose15.handler.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose15.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose15.handler.TableReloadHandler

internal object InstrumentorComposeApi {
    internal val compoundButtonsHandler: CompoundButtonsHandler
    internal val tableReloadHandler: TableReloadHandler

    /**
     * The text input, drawer, navigation drawer and bottom sheet handlers are only constructed
     * here, and no reference to them is kept.
     */
    init {
        val scrollEventHandler = ScrollEventHandler()
        compoundButtonsHandler = CompoundButtonsHandler(scrollEventHandler.getScrollStatusProvider())
        InputTextHandler()
        tableReloadHandler = TableReloadHandler(scrollEventHandler.getScrollStatusProvider())
        DrawerHandler()
        NavigationDrawerHandler()
        BottomSheetHandler()
    }

    @JvmStatic
    fun onCompoundIdUpdate(previousId: Long, newId: Long) =
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)

    @JvmStatic
    fun onCompoundValueChange(modifier: Modifier) =
        compoundButtonsHandler.onCompoundValueChange(modifier)

    @JvmStatic
    fun onRecomposedTable(layoutInfo: LayoutInfo) =
        tableReloadHandler.onRecomposedTable(layoutInfo)
}
