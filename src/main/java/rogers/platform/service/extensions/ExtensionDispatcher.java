/*
 * Lets one Rx Function class stand for many mapping bodies. Each instance fixes a selector and a
 * Kotlin block at construction, and every apply call forwards the emitted value plus that block to
 * the body the selector picks. Selectors 0 to 10 reach the holders named for API result and
 * response error checks, 11 to 25 the holders named for entity encryption, decryption and
 * conversion, and every other value calls the block through SharedHelpers.
 */
package rogers.platform.service.extensions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.SharedHelpers;

/**
 * Single Rx {@link Function} that forwards its input and block to one of the
 * extension package's mapping bodies, chosen by the selector.
 */
public final class ExtensionDispatcher implements Function {

    /**
     * Fixed per instance, so one dispatcher always routes to the same body. Any value outside 0 to
     * 27, negatives included, takes the default branch.
     */
    public final int selector;
    /**
     * Passed unchanged as the second argument to whichever body is chosen; only the last three
     * branches hand it to SharedHelpers instead.
     */
    public final Function1 block;

    public ExtensionDispatcher(Function1 block, int selector) {
        this.selector = selector;
        this.block = block;
    }

    @Override
    public final Object apply(Object input) {
        int selector = this.selector;
        Function1 block = this.block;
        switch (selector) {
            // Each case returns whatever the chosen body returns; e.g. selector 13 hands the input
            // to mapAddressEntity in the decryptAddressEntity holder. Nothing is kept between
            // calls, so one instance can serve every emission of a stream.
            case 0: return ApiResultExtensionKt$checkAnyApiErrors$1.applyResultMapper(input, block);
            case 1: return ApiResultExtensionKt$checkApiErrorException$1.applyResponseMapper(input, block);
            case 2: return ApiResultExtensionKt$checkApiErrors$1.applyResultMapper(input, block);
            case 3: return ApiResultExtensionKt$checkApiErrors$2.applyResponseMapper(input, block);
            case 4: return ApiResultExtensionKt$checkCompressedApiErrorsForResponse$1.applyResponseMapper(input, block);
            case 5: return ApiResultExtensionKt$checkCompressedApiErrorsForResult$1.applyResultMapper(input, block);
            case 6: return ApiResultExtensionKt$checkContactApiErrorException$1.applyResponseMapper(input, block);
            case 7: return ApiResultExtensionKt$checkEasApiErrors$1.applyResponseMapper(input, block);
            case 8: return ApiResultExtensionKt$checkMicroServiceApiErrors$1.applyResultMapper(input, block);
            case 9: return ApiResultExtensionKt$checkMicroServiceApiErrors$2.applyResponseMapper(input, block);
            case 10: return ApiResultExtensionKt$convertToType$1.applyObjectMapper(input, block);
            case 11: return EntityTransformerExtensionsKt$decryptAccountEntity$1.mapAccountEntity(input, block);
            case 12: return EntityTransformerExtensionsKt$decryptAccountListEntity$1.mapAccountItemEntity(input, block);
            case 13: return EntityTransformerExtensionsKt$decryptAddressEntity$1.mapAddressEntity(input, block);
            case 14: return EntityTransformerExtensionsKt$decryptContactEntity$1.mapContactEntity(input, block);
            case 15: return EntityTransformerExtensionsKt$decryptSubscriptionEntity$1.mapSubscriptionEntity(input, block);
            case 16: return EntityTransformerExtensionsKt$encryptAccountEntity$1.mapAccountEntity(input, block);
            case 17: return EntityTransformerExtensionsKt$encryptAccountListEntity$1.mapAccountItemEntity(input, block);
            case 18: return EntityTransformerExtensionsKt$encryptAddressEntity$1.applyLambda(input, block);
            case 19: return EntityTransformerExtensionsKt$encryptContactEntity$1.applyLambda(input, block);
            case 20: return EntityTransformerExtensionsKt$encryptSubscriptionEntity$1.applyLambda(input, block);
            case 21: return EntityTransformerExtensionsKt$toAccountEntity$1.applyLambda(input, block);
            case 22: return EntityTransformerExtensionsKt$toAccountListEntity$1.applyLambda(input, block);
            case 23: return EntityTransformerExtensionsKt$toAddressEntity$1.applyLambda(input, block);
            case 24: return EntityTransformerExtensionsKt$toContactEntity$1.applyMapping(input, block);
            case 25: return EntityTransformerExtensionsKt$toSubscriptionEntity$1.applyMapping(input, block);
            // No body sits in between here: the block and the input go to
            // SharedHelpers.invokeWithChecks, with the input given for both named slots. The
            // result is cast to String, so a non-String result would throw ClassCastException.
            case 26: return (String) SharedHelpers.invokeWithChecks(block, "$tmp0", input, "p0", input);
            case 27: return (String) SharedHelpers.invokeWithChecks(block, "$tmp0", input, "p0", input);
            // Cases 26, 27 and default share this call, so an out-of-range selector still yields a
            // result rather than an error.
            default: return (String) SharedHelpers.invokeWithChecks(block, "$tmp0", input, "p0", input);
        }
    }
}
