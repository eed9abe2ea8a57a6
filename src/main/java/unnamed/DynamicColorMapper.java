/*
 * Adapts many MaterialDynamicColors accessors into one java.util.function.Function over
 * DynamicScheme, so a single class can stand in for many color lookups. The index given at
 * construction picks which accessor apply calls, and the same MaterialDynamicColors instance goes
 * into every call. Indices 1, 3, 7, 11, 13, 15 and 19 all resolve to highestSurface, while each
 * other listed index maps to its own static accessor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Picks the accessor in apply. Each value from 0 to 26 has its own case, and anything else,
     * such as 27 or -1, uses N0.
     */
    public final int index;
    /**
     * Passed as the first argument of every static accessor, and the receiver of highestSurface.
     */
    public final MaterialDynamicColors colors;
    
    @Override
    public final Object apply(final Object o) {
        // The argument must be a DynamicScheme, or a ClassCastException is thrown before any color
        // is produced. For example, index 5 returns c2(colors, scheme).
        switch (this.index) {
            default: {
                return MaterialDynamicColors.N0(this.colors, (DynamicScheme)o);
            }
            case 26: {
                return MaterialDynamicColors.h1(this.colors, (DynamicScheme)o);
            }
            case 25: {
                return MaterialDynamicColors.e0(this.colors, (DynamicScheme)o);
            }
            case 24: {
                return MaterialDynamicColors.l1(this.colors, (DynamicScheme)o);
            }
            case 23: {
                return MaterialDynamicColors.V0(this.colors, (DynamicScheme)o);
            }
            case 22: {
                return MaterialDynamicColors.l0(this.colors, (DynamicScheme)o);
            }
            case 21: {
                return MaterialDynamicColors.P1(this.colors, (DynamicScheme)o);
            }
            case 20: {
                return MaterialDynamicColors.p0(this.colors, (DynamicScheme)o);
            }
            // Odd indices 1, 3, 7, 11, 13, 15 and 19 share this instance call instead of a static
            // accessor.
            case 19: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 18: {
                return MaterialDynamicColors.H1(this.colors, (DynamicScheme)o);
            }
            case 17: {
                return MaterialDynamicColors.V1(this.colors, (DynamicScheme)o);
            }
            case 16: {
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme)o);
            }
            case 15: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 14: {
                return MaterialDynamicColors.w0(this.colors, (DynamicScheme)o);
            }
            case 13: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 12: {
                return MaterialDynamicColors.Y(this.colors, (DynamicScheme)o);
            }
            case 11: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 10: {
                return MaterialDynamicColors.W(this.colors, (DynamicScheme)o);
            }
            case 9: {
                return MaterialDynamicColors.y(this.colors, (DynamicScheme)o);
            }
            case 8: {
                return MaterialDynamicColors.d1(this.colors, (DynamicScheme)o);
            }
            case 7: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 6: {
                return MaterialDynamicColors.m(this.colors, (DynamicScheme)o);
            }
            case 5: {
                return MaterialDynamicColors.c2(this.colors, (DynamicScheme)o);
            }
            case 4: {
                return MaterialDynamicColors.W0(this.colors, (DynamicScheme)o);
            }
            case 3: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 2: {
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme)o);
            }
            case 1: {
                return this.colors.highestSurface((DynamicScheme)o);
            }
            case 0: {
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme)o);
            }
        }
    }
    
    /**
     * Only stores its arguments. No index is checked here, so a value outside 0 to 26 selects N0
     * when apply runs.
     */
    public DynamicColorMapper(final MaterialDynamicColors colors, final int index) {
        this.index = index;
        this.colors = colors;
    }
}
