/*
 * Turns a kind code into a Compose Easing: transform passes the fraction to one of six
 * EasingFunctionsKt functions for kinds 0 to 5, and to EasingKt.a for any other kind, returning
 * the result unchanged.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingAdapter implements Easing {

	public final int kind;

	public EasingAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final float transform(float fraction) {
		switch (kind) {
			case 0:
				return EasingFunctionsKt.d(fraction);
			case 1:
				return EasingFunctionsKt.e(fraction);
			case 2:
				return EasingFunctionsKt.c(fraction);
			case 3:
				return EasingFunctionsKt.b(fraction);
			case 4:
				return EasingFunctionsKt.a(fraction);
			case 5:
				return EasingFunctionsKt.f(fraction);
			default:
				return EasingKt.a(fraction);
		}
	}
}
