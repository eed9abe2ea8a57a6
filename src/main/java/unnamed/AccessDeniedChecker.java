/*
 * Reports whether a throwable is an ErrnoException carrying the EACCES errno.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AccessDeniedChecker
{
    public static boolean isAccessDenied(final Throwable ex) {
        return isAccessDeniedErrno(ex);
    }
    
    /**
     * A null throwable fails the instanceof check, so the result is false rather than an
     * exception.
     */
    @DoNotInline
    private static boolean isAccessDeniedErrno(@Nullable final Throwable t) {
        return t instanceof ErrnoException && ((ErrnoException)t).errno == OsConstants.EACCES;
    }
}
