/*
 * Models BPO offers as a sealed hierarchy of three immutable data classes that share identifiers,
 * a display name, a redeemed flag and a raw type string. Callers mark an offer as used through
 * redeem, which returns a new instance of the same subtype instead of mutating, so the original
 * keeps its earlier state.
 */
package rogers.platform.feature.bpo.viewmodels.usecases

/**
 * Base class for BPO offers
 * */
sealed class BpoOffer {
    abstract val number: String
    abstract val socCode: String
    abstract val skuId: String
    /**
     * Nullable here, but LongDistance narrows it to a non-null String.
     */
    abstract val displayName:String?
    abstract val isRedeemed:Boolean
    /**
     * A plain string that nothing in this class checks against the concrete subtype.
     */
    abstract  val bpoType:String

    fun redeem(): BpoOffer {
        // The when expression must cover every sealed subclass, so adding a subtype forces a new
        // branch here. Each branch copies with only isRedeemed set to true, and an offer that is
        // already redeemed yields an equal copy.
        return when (this) {
            is Discount -> this.copy(isRedeemed = true)
            is Bonus -> this.copy(isRedeemed = true)
            is LongDistance -> this.copy(isRedeemed = true)
        }
    }

    /**
     * BPO offers related to long distance
     * */
    data class LongDistance(override val number: String,
                            override val socCode: String,
                            override val skuId: String,
                            override val displayName: String,
                            override val isRedeemed: Boolean,
                            override val bpoType: String) : BpoOffer()
    /**
     * BPO offers related to data
     * */
    data class Bonus(override val number: String,
                     override val socCode: String,
                     override val skuId: String,
                     override val displayName:String?,
                     val featureDisplayName: String?,
                     val unit: String?,
                     val duration: Int?,
                     override val isRedeemed: Boolean,
                     override val bpoType: String) : BpoOffer()
    /**
     * BPO offers related to discount
     * */
    data class Discount( override val number: String,
                         override val displayName: String?,
                         override val socCode: String,
                         override val skuId: String,
                         val discount: Int,
        val duration: Int,
                         override val isRedeemed: Boolean,
                         override val bpoType: String) : BpoOffer()
}
