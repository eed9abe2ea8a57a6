/*
 * Wraps a Kotlin function as an RxJava Function, with kind choosing how the result is produced.
 * Kind 0 delegates to a captcha webview helper, and the others call SharedHelpers.invokeChecked
 * and cast the result to SingleSource for 1 and 3, or to CompletableSource for 2 and any other
 * value.
 */
package com.evlatra.myaccount.common;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

public final class SourceSwitchFunction implements Function {
    public final int kind;
    public final Function1 function;

    public SourceSwitchFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // Invokes the wrapped function and casts the result to the source type selected by kind
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return RecaptchaHandler$setupActiveCaptchaWebview$1$1.applyMapper(value, function);
            case 1:
                // A result of the wrong source type fails here with ClassCastException instead of
                // later in the chain.
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", value, "p0", value);
            case 2:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", value, "p0", value);
            case 3:
                return (SingleSource) SharedHelpers.invokeChecked(function, "$tmp0", value, "p0", value);
            default:
                return (CompletableSource) SharedHelpers.invokeChecked(function, "$tmp0", value, "p0", value);
        }
    }
}
