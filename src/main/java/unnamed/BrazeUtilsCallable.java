/*
 * Holds a selector that, when the Kotlin Function0 is invoked, picks one of 30 no-argument static
 * methods from the com.braze.support utility classes and returns its result. No argument is
 * captured, so the chosen method alone decides what comes back.
 */
package unnamed;

import com.braze.support.JsonUtils;
import com.braze.support.PackageUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeUtilsCallable implements Function0 {
    public final int selector;

    /**
     * The selector is fixed for each instance, and reordering the cases changes what every stored
     * selector runs.
     */
    public BrazeUtilsCallable(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 2 go to JsonUtils, 3 to PackageUtils, 4 to 11 to PermissionUtils, 12 to
        // 16 to ReflectionUtils, 17 to StringUtils, 18 to 23 to ValidationUtils, 24 to 26 to
        // WebContentUtils, 27 to support.c, and 28 plus the default to support.d.
        switch (selector) {
            case 0:
                return JsonUtils.d();
            case 1:
                return JsonUtils.a();
            case 2:
                return JsonUtils.e();
            case 3:
                return PackageUtils.a();
            case 4:
                return PermissionUtils.d();
            case 5:
                return PermissionUtils.l();
            case 6:
                return PermissionUtils.h();
            case 7:
                return PermissionUtils.j();
            case 8:
                return PermissionUtils.b();
            case 9:
                return PermissionUtils.f();
            case 10:
                return PermissionUtils.i();
            case 11:
                return PermissionUtils.k();
            case 12:
                return ReflectionUtils.f();
            case 13:
                return ReflectionUtils.g();
            case 14:
                return ReflectionUtils.b();
            case 15:
                return ReflectionUtils.e();
            case 16:
                return ReflectionUtils.c();
            case 17:
                return StringUtils.a();
            case 18:
                return ValidationUtils.b();
            case 19:
                return ValidationUtils.a();
            case 20:
                return ValidationUtils.i();
            case 21:
                return ValidationUtils.f();
            case 22:
                return ValidationUtils.d();
            case 23:
                return ValidationUtils.h();
            case 24:
                return WebContentUtils.l();
            case 25:
                return WebContentUtils.a();
            case 26:
                return WebContentUtils.d();
            case 27:
                return com.braze.support.c.a();
            case 28:
                return com.braze.support.d.d();
            // Any selector other than 0 to 28, negatives included, calls support.d.a, so a bad
            // selector does not throw here.
            default:
                return com.braze.support.d.a();
        }
    }
}
