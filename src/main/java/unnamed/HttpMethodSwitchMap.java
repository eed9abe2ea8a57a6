/*
 * Maps each Method's ordinal to a case number from 1 to 8, so a switch on Method can branch on a
 * plain int from this table.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Method;

public final class HttpMethodSwitchMap {
    /**
     * Sized to cover every Method constant; a constant not assigned below keeps 0, which matches
     * no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Method.values().length];

    static {
        $EnumSwitchMapping$0[Method.GET.ordinal()] = 1;
        $EnumSwitchMapping$0[Method.HEAD.ordinal()] = 2;
        $EnumSwitchMapping$0[Method.OPTIONS.ordinal()] = 3;
        $EnumSwitchMapping$0[Method.TRACE.ordinal()] = 4;
        $EnumSwitchMapping$0[Method.DELETE.ordinal()] = 5;
        $EnumSwitchMapping$0[Method.POST.ordinal()] = 6;
        $EnumSwitchMapping$0[Method.PUT.ordinal()] = 7;
        $EnumSwitchMapping$0[Method.PATCH.ordinal()] = 8;
    }
}
