/*
 * Mutable holder pairing an optional zzael payload with an int version and a long time.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzael;

public final class CacheEntry {

 @Nullable public zzael payload;

 public int version;

 public long time;

 public CacheEntry() { }
}
