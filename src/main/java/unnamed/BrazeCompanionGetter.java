/*
 * Wraps one of thirty static Braze accessors in a Kotlin Function0, so a caller can pass a
 * no-argument supplier picked by an integer. The selector is fixed in the constructor and read
 * again on every invoke. Each invoke forwards to the matching Braze call and returns its result
 * unchanged.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionGetter implements Function0 {
    /**
     * Values 0 to 28 each pick one call; any other value, including negatives, falls to the
     * default branch.
     */
    public final int selector;

    public BrazeCompanionGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // No result is kept here, so every invoke runs the chosen Braze call again.
        switch (this.selector) {
            case 0:
                return Braze.q2();
            case 1:
                return Braze.Z0();
            case 2:
                return Braze.k();
            case 3:
                return Braze.s2();
            case 4:
                return Braze.S();
            case 5:
                return Braze.j1();
            case 6:
                return Braze.H1();
            case 7:
                return Braze.M2();
            case 8:
                return Braze.R0();
            case 9:
                return Braze.B2();
            case 10:
                return Braze.r2();
            case 11:
                return Braze.l2();
            case 12:
                return Braze.U2();
            case 13:
                return Braze.T();
            case 14:
                return Braze.R();
            case 15:
                return Braze.s0();
            case 16:
                return Braze.O();
            case 17:
                return Braze.o();
            case 18:
                return Braze.w1();
            case 19:
                return Braze.Y0();
            case 20:
                return Braze.c0();
            case 21:
                return Braze.K2();
            case 22:
                return Braze.F();
            case 23:
                return Braze.F2();
            case 24:
                return Braze.Y2();
            case 25:
                return Braze.W();
            case 26:
                return Braze.o1();
            case 27:
                return Braze.b0();
            // Case 28 and the default branch go through Braze.Companion; every other case calls a
            // static method on Braze itself.
            case 28:
                return Braze.Companion.q();
            // Reached by any selector outside 0 to 28, for example -1 or 29.
            default:
                return Braze.Companion.f();
        }
    }
}
