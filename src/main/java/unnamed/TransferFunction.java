/*
 * Packs one of four Rgb static transfer functions, with fixed TransferParameters, into a
 * DoubleFunction that maps a double to a double.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters params;
    
    @Override
    public final double invoke(final double n) {
        // Kind 0 uses m, 1 uses a and 2 uses d. Any other kind, such as 3, uses k. Each gets the
        // parameters and the input value.
        switch (this.kind) {
            default: {
                return Rgb.k(this.params, n);
            }
            case 2: {
                return Rgb.d(this.params, n);
            }
            case 1: {
                return Rgb.a(this.params, n);
            }
            case 0: {
                return Rgb.m(this.params, n);
            }
        }
    }
    
    public TransferFunction(final TransferParameters params, final int kind) {
        this.kind = kind;
        this.params = params;
    }
}
