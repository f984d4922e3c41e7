package event;

/** Posted when the account's coupons have been fetched. */
public class CouponChangedEvent {
}
