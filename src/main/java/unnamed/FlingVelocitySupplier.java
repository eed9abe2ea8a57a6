/*
 * Supplies the scaled minimum fling velocity for kind 0 and the maximum for any other kind, read
 * from the given ViewConfiguration on each get() and boxed to Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
	public final ViewConfiguration viewConfiguration;
	public final int kind;

	public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int kind) {
		this.kind = kind;
		this.viewConfiguration = viewConfiguration;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return viewConfiguration.getScaledMinimumFlingVelocity();
			default:
				return viewConfiguration.getScaledMaximumFlingVelocity();
		}
	}
}
