/*
 * Shared constant values for store type, payment method and payment status strings, product type,
 * order status codes and notification type strings that are matched against incoming message
 * payloads.
 */
package it.altebex.pocketstore.utils.constant;

public final class CommonConstants {

    /**
     * Type POCKET STORE
     */
    public final static int TYPE_POCKET_STORE = 2;

    /**
     * Payment Method
     */
    public final static String PAYMENT_METHOD_CASH = "cash";
    public final static String PAYMENT_METHOD_CREDIT_CARD = "credit_card";

    /**
     * Payment Status
     */
    public final static String PAYMENT_STATUS_PENDING = "pending";
    public final static String PAYMENT_STATUS_DONE = "done";

    /**
     * Product Type
     */
    public final static String PRODUCT_TYPE_UNIT = "unit";

    /**
     * ORDER STATUS
     */
    public final static int ORDER_STATUS_TO_PREPARE = 0;
    public final static int ORDER_STATUS_TAKEN = 1;
    public final static int ORDER_STATUS_READY = 2;
    public final static int ORDER_STATUS_DELIVERED = 3;
    public final static int ORDER_STATUS_CANCELLED = 4;

    /**
     * Notification Type
     */
    public final static String NOTIFICATION_ORDER = "order";
    public final static String NOTIFICATION_SILENT = "silent";

}
