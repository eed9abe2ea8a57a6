/*
 * Builder on zzgzp whose constructors pass either AdsProtoMessage's default instance or a supplied
 * one to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoBuilderMessage extends zzgzp implements zzhbm {
	private ProtoBuilderMessage() {
		super(AdsProtoMessage.getDefaultInstance());
	}

	public ProtoBuilderMessage(zzgzv defaultInstance) {
		super(defaultInstance);
	}
}
