/*
 * A zzgzp builder seeded with a default message: the private no-argument form uses
 * ProtoSettingsMessage's default instance, while the public form takes any zzgzv.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class MessageBuilder2 extends zzgzp implements zzhbm {
   private MessageBuilder2() {
      super(ProtoSettingsMessage.getDefaultInstance());
   }

   public MessageBuilder2(zzgzv defaultInstance) {
      super(defaultInstance);
   }
}
