package rogers.platform.feature.billing.ui.billing.currentbill

/**
 * Forwards each emitted flag to the given block.
 *
 */
internal class CurrentBillPresenterPostInitLambda(block: Function1<Boolean, Unit>) : (Boolean) -> Unit {
    private final val block: Function1<Boolean, Unit>

    init {
        this.block = block
    }

    /**
     * @see Function1.invoke
     */
    public override fun invoke(value: Boolean) {
        // Each value is passed to the block unchanged.
        block.invoke(value)
    }
}
