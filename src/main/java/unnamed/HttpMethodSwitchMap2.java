/*
 * Lookup table from a Fuel Method's ordinal to a switch case: POST maps to 1, PATCH to 2 and PUT
 * to 3. Every other method stays 0 from array initialization.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Method;

public final class HttpMethodSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0 = new int[Method.values().length];

    static {
        $EnumSwitchMapping$0[Method.POST.ordinal()] = 1;
        $EnumSwitchMapping$0[Method.PATCH.ordinal()] = 2;
        $EnumSwitchMapping$0[Method.PUT.ordinal()] = 3;
    }
}
