/*
 * Mutable box for a Cursor that starts null. The int constructor ignores its argument.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder
{
    public Cursor cursor;
    
    private CursorHolder() {
    }
    
    public CursorHolder(final int i) {
    }
}
