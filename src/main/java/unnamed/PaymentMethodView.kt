package unnamed


/**
 * The payment method activity as its presenter sees it; declares nothing of its own.
 */
interface PaymentMethodView
