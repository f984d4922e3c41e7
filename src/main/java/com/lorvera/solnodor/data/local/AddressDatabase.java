/*
 * Room database whose only DAO is AddressDao; Room generates the concrete subclass that implements
 * addressDao().
 */
package com.lorvera.solnodor.data.local;

import androidx.room.RoomDatabase;

import com.lorvera.solnodor.data.local.dao.AddressDao;

/**
 * 地址数据库：只包含区域层级数据。
 */
public abstract class AddressDatabase extends RoomDatabase {

    public static final int $stable = 0;

    public abstract AddressDao addressDao();
}
