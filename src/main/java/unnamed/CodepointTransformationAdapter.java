/*
 * Adapts two secure text field helpers to CodepointTransformation. The kind flag chooses which
 * static helper receives the stored target together with each codepoint index and value.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransformationAdapter implements CodepointTransformation {
    public final int kind;
    /**
     * Its runtime type must match kind: a State for kind 0 and a SecureTextFieldController
     * otherwise, or transform throws ClassCastException.
     */
    public final Object target;

    public CodepointTransformationAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int transform(int codepointIndex, int codepoint) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return BasicSecureTextFieldKt.a((State) target, codepointIndex, codepoint);
            default:
                return SecureTextFieldController.a((SecureTextFieldController) target, codepointIndex, codepoint);
        }
    }
}
