/*
 * Writes Coupon objects into ObjectBox in two native collect calls. The first, flagged
 * PUT_FLAG_FIRST, carries desc, from, code, couponId, the expiredAt and usedAt dates and the ints
 * discount, over and ctype. The second, flagged PUT_FLAG_COMPLETE, carries createdAt, updatedAt
 * and the entity id and returns the stored id. Factory creates the cursor inside a transaction.
 */
package com.lorvera.solnodor.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor implementation for "Coupon".
 */
public final class CouponCursor extends Cursor<Coupon> {
    private final static CouponEntityInfo.CouponIdGetter idGetter = CouponEntityInfo.idGetter;

    private final static int __ID_couponId = CouponEntityInfo.couponIdProperty.id;
    private final static int __ID_discount = CouponEntityInfo.discountProperty.id;
    private final static int __ID_over = CouponEntityInfo.overProperty.id;
    private final static int __ID_ctype = CouponEntityInfo.ctypeProperty.id;
    private final static int __ID_expiredAt = CouponEntityInfo.expiredAtProperty.id;
    private final static int __ID_usedAt = CouponEntityInfo.usedAtProperty.id;
    private final static int __ID_desc = CouponEntityInfo.descProperty.id;
    private final static int __ID_from = CouponEntityInfo.fromProperty.id;
    private final static int __ID_code = CouponEntityInfo.codeProperty.id;
    private final static int __ID_createdAt = CouponEntityInfo.createdAtProperty.id;
    private final static int __ID_updatedAt = CouponEntityInfo.updatedAtProperty.id;

    public CouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CouponEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(Coupon entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(Coupon entity) {
        // Each nullable field gets property id 0 when null, so it is not stored; e.g. a coupon
        // with no usedAt passes that slot as id 0 and value 0.
        String desc = entity.getDesc();
        int __id4 = desc != null ? __ID_desc : 0;
        String from = entity.getFrom();
        int __id5 = from != null ? __ID_from : 0;
        String code = entity.getCode();
        int __id6 = code != null ? __ID_code : 0;
        Date expiredAt = entity.getExpiredAt();
        int __id7 = expiredAt != null ? __ID_expiredAt : 0;
        Date usedAt = entity.getUsedAt();
        int __id8 = usedAt != null ? __ID_usedAt : 0;

        // Three of the four string slots are used; the unused slots pass id 0 with null or zero
        // values.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id4, desc, __id5, from, __id6, code, 0, null,
                __ID_couponId, entity.getCouponId(), 
                __id7, __id7 != 0 ? expiredAt.getTime() : 0, 
                __id8, __id8 != 0 ? usedAt.getTime() : 0, 
                __ID_discount, entity.getDiscount(), 
                __ID_over, entity.getOver(), 
                __ID_ctype, entity.getCtype(),
                0, 0.0F, 0, 0.0);

        Date createdAt = entity.getCreatedAt();
        int __id10 = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.getUpdatedAt();
        int __id11 = updatedAt != null ? __ID_updatedAt : 0;

        // An id of 0 makes ObjectBox assign a new one; setting it on the entity makes the next put
        // update the same object.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id10, __id10 != 0 ? createdAt.getTime() : 0,
                __id11, __id11 != 0 ? updatedAt.getTime() : 0,
                0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Coupon> {
        @Override
        public Cursor<Coupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CouponCursor(tx, cursor, boxStore);
        }
    }
}
