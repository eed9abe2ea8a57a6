/*
 * Binds one File to one of eight Braze file or image calls, chosen by an integer at construction,
 * and runs that call only when invoke is called.
 */
package unnamed;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileSupplier implements Function0 {

    public final int kind;
    public final File file;

    public FileSupplier(File file, int i) {
        this.kind = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        File file = this.file;
        // Kinds 0 to 6 each select one call, and 7 and every other value, negatives included,
        // reach the default. The file is passed on as stored, since the constructor checks
        // nothing, so a null file goes straight to the chosen method.
        switch (i) {
            case 0:
                return Braze.Companion.C(file);
            case 1:
                return com.braze.images.c.a(file);
            case 2:
                return BrazeFileUtils.h(file);
            case 3:
                return BrazeFileUtils.f(file);
            case 4:
                return BrazeFileUtils.b(file);
            case 5:
                return BrazeImageUtils.q(file);
            case 6:
                return com.braze.triggers.managers.a.b(file);
            default:
                return com.braze.triggers.managers.a.c(file);
        }
    }
}
