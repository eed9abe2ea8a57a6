/*
 * Wraps a Kotlin function as an RxJava Function whose behavior depends on kind, which is read each
 * time apply runs.
 */
package rogers.platform.feature.usage.ui.voicemail;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import rogers.platform.service.db.account.AccountEntity;

import unnamed.SharedHelpers;

public final class VoiceMailFunction implements Function {

    public final int kind;
    public final Function1 mapper;

    public VoiceMailFunction(Function1 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        Function1 mapper = this.mapper;
        // kind selects which voicemail mapping this function stands for
        switch (kind) {
            case 0:
                // Kind 0 hands the input and mapper to
                // VoiceMailInteractor$resetVoicemailPassword$1$1.mapValue instead of invoking the
                // mapper here.
                return VoiceMailInteractor$resetVoicemailPassword$1$1.mapValue(t, mapper);
            case 1:
                // Kinds 1 to 3 invoke the mapper on t and cast the result; a result of another
                // type throws ClassCastException.
                return (String) SharedHelpers.invokeChecked(mapper, "$tmp0", t, "p0", t);
            case 2:
                return (SingleSource) SharedHelpers.invokeChecked(mapper, "$tmp0", t, "p0", t);
            case 3:
                return (SingleSource) SharedHelpers.invokeChecked(mapper, "$tmp0", t, "p0", t);
            default:
                // Every kind other than 0 to 3, such as 4 or -1, lands here and expects an
                // AccountEntity.
                return (AccountEntity) SharedHelpers.invokeChecked(mapper, "$tmp0", t, "p0", t);
        }
    }
}
