/*
 * Abstract source that subclasses fill in to supply an Android Context and a zzhs stream of zzho
 * of zzgj.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzgj;
import com.google.android.gms.internal.measurement.zzho;
import com.google.android.gms.internal.measurement.zzhs;

public abstract class ContextSource {
  public abstract Context getContext();

  public abstract zzhs<zzho<zzgj>> getClientStream();
}
