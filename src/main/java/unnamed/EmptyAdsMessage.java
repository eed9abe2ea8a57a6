/*
 * Subclass of zzeoo that declares nothing, inheriting all of zzeoo's behavior.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoo;

public final class EmptyAdsMessage extends zzeoo {}
