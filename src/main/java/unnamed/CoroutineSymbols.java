/*
 * Three distinct marker Symbol objects labelled NULL, UNINITIALIZED and DONE, each created once
 * when the class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineSymbols {

    public static final Symbol nullSymbol = new Symbol("NULL");
    public static final Symbol uninitializedSymbol = new Symbol("UNINITIALIZED");
    public static final Symbol doneSymbol = new Symbol("DONE");

}
