/*
 * File-name filter whose kind, fixed at construction, picks which of three static predicates
 * decides acceptance: one from Braze.Companion and two from CrashlyticsReportPersistence.
 */
package unnamed;

import com.braze.Braze;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class BrazeFileFilter implements FilenameFilter {
    public final int kind;

    public BrazeFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Any kind other than 0 or 1, including a negative one, falls through to the default
        // predicate.
        switch (this.kind) {
            case 0:
                return Braze.Companion.u(file, str);
            case 1:
                return CrashlyticsReportPersistence.b(file, str);
            default:
                return CrashlyticsReportPersistence.d(file, str);
        }
    }
}
