/*
 * Deferred call that holds an object, a string and a kind. On invoke, it forwards the pair to one
 * of eight static methods in BrazeUser, CachedConfigurationProvider, FeatureFlag or h0, and
 * returns that method's result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class BrazeValueInvoker implements Function0 {
    public final String key;
    public final int kind;
    public final Object value;

    public BrazeValueInvoker(Object obj, String str, int kind) {
        this.kind = kind;
        this.key = str;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.value;
        String str = this.key;
        // Kinds 0 to 6 each pick one target, and every other value uses h0.d. Both h0 calls take
        // the string first and the object second, the reverse of the other targets.
        switch (kind) {
            case 0:
                return BrazeUser.e(obj, str);
            case 1:
                return BrazeUser.w(obj, str);
            case 2:
                return CachedConfigurationProvider.e(obj, str);
            case 3:
                return CachedConfigurationProvider.c(obj, str);
            case 4:
                return CachedConfigurationProvider.d(obj, str);
            case 5:
                return FeatureFlag.a(obj, str);
            case 6:
                return com.braze.storage.h0.b(str, obj);
            default:
                return com.braze.storage.h0.d(str, obj);
        }
    }
}
