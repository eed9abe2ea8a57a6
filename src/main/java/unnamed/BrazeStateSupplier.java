/*
 * Zero-argument function that, on each invoke, calls one static Braze method chosen by the kind
 * given at construction and returns that result unchanged. One class covers 30 distinct targets,
 * so a given instance always repeats the same call and holds no other state.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStateSupplier implements Function0 {
    public final int kind;

    public BrazeStateSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 each map to their own method, and any other value, including 29 or a
        // negative number, lands on Braze.W1. Adding a case changes what those out-of-range kinds
        // return, so existing constructor arguments must be checked first.
        switch (this.kind) {
            case 0:
                return Braze.J2();
            case 1:
                return Braze.u1();
            case 2:
                return Braze.O2();
            case 3:
                return Braze.n2();
            case 4:
                return Braze.C0();
            case 5:
                return Braze.Z1();
            case 6:
                return Braze.J1();
            case 7:
                return Braze.W0();
            case 8:
                return Braze.g1();
            case 9:
                return Braze.X1();
            case 10:
                return Braze.E();
            case 11:
                return Braze.z0();
            case 12:
                return Braze.e0();
            case 13:
                return Braze.x2();
            case 14:
                return Braze.Z2();
            case 15:
                return Braze.j();
            case 16:
                return Braze.i2();
            case 17:
                return Braze.W2();
            case 18:
                return Braze.f1();
            case 19:
                return Braze.d1();
            case 20:
                return Braze.v();
            case 21:
                return Braze.X2();
            case 22:
                return Braze.A2();
            case 23:
                return Braze.y();
            case 24:
                return Braze.l1();
            case 25:
                return Braze.d0();
            case 26:
                return Braze.G2();
            case 27:
                return Braze.U1();
            case 28:
                return Braze.Q0();
            default:
                return Braze.W1();
        }
    }
}
