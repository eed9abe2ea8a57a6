/*
 * Lazy Function0 that, when invoked, calls one no-argument static method picked by index and
 * returns its result. Indexes 0 to 23 reach methods of class m, 24 and 25 class n, 26 and 27 class
 * n0, and 28 class o.
 */
package unnamed;

import com.braze.managers.n0;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
	public final int index;

	/**
	 * The index is fixed here, so one instance makes the same call every time it is invoked.
	 */
	public BrazeManagerSupplier(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				return com.braze.managers.m.e();
			case 1:
				return com.braze.managers.m.u();
			case 2:
				return com.braze.managers.m.n();
			case 3:
				return com.braze.managers.m.g();
			case 4:
				return com.braze.managers.m.b();
			case 5:
				return com.braze.managers.m.i();
			case 6:
				return com.braze.managers.m.c();
			case 7:
				return com.braze.managers.m.a();
			case 8:
				return com.braze.managers.m.k();
			case 9:
				return com.braze.managers.m.l();
			case 10:
				return com.braze.managers.m.m();
			case 11:
				return com.braze.managers.m.A();
			case 12:
				return com.braze.managers.m.x();
			case 13:
				return com.braze.managers.m.D();
			case 14:
				return com.braze.managers.m.p();
			case 15:
				return com.braze.managers.m.q();
			case 16:
				return com.braze.managers.m.y();
			case 17:
				return com.braze.managers.m.j();
			case 18:
				return com.braze.managers.m.s();
			case 19:
				return com.braze.managers.m.t();
			case 20:
				return com.braze.managers.m.B();
			case 21:
				return com.braze.managers.m.h();
			case 22:
				return com.braze.managers.m.E();
			case 23:
				return com.braze.managers.m.r();
			case 24:
				return com.braze.managers.n.c();
			case 25:
				return com.braze.managers.n.d();
			case 26:
				return n0.a();
			case 27:
				return n0.b();
			case 28:
				return com.braze.managers.o.a();
			// Any index outside 0 to 28, negative ones included, lands here and calls p.a().
			default:
				return com.braze.managers.p.a();
		}
	}
}
