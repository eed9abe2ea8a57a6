/*
 * A zero-argument function object that either hands the stored pair to ComponentRegistry.Builder.b
 * or wraps it in a list, depending on type.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.Image;
import coil3.request.ImageRequest;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoilComponentFunction implements Function0 {

    public final Pair pair;
    public final int type;

    public CoilComponentFunction(Pair pair, int type) {
        this.type = type;

        this.pair = pair;
    }

    @Override
    public final Object invoke() {

        // Type 0 uses the builder helper. Any other type returns a one-element list holding the
        // same pair.
        switch (this.type) {
            case 0:
                return ComponentRegistry.Builder.b(pair);
            default:
                {
                    Function1<ImageRequest, Image> imageProvider = UtilsKt.a;
                    return kotlin.collections.b.listOf(pair);
                }
        }

    }

}
