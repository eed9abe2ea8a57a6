/*
 * Wraps one of three calls that take a target and two doubles as a lazy Function0; kind picks the
 * call when invoke() runs, and that call's result is returned as is.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeDoubleSupplier implements Function0 {
	public final Object target;
	public final double firstValue;
	public final double secondValue;
	public final int kind;

	/**
	 * Use kind 0 or 1 here, because those branches cast target back to String.
	 */
	public BrazeDoubleSupplier(String target, double firstValue, double secondValue, int kind) {
		this.kind = kind;
		this.target = target;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	/**
	 * Fixes kind at 2, which reaches the default branch, where target is cast to Braze.
	 */
	public BrazeDoubleSupplier(double firstValue, double secondValue, Braze target) {
		kind = 2;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return BrazeUser.a0((String) target, firstValue, secondValue);
			case 1:
				return com.braze.models.outgoing.event.a.b((String) target, firstValue, secondValue);
			default:
				return Braze.o2(firstValue, secondValue, (Braze) target);
		}
	}
}
