package com.lorvera.solnodor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Shipping address. Stores region ids as well as region names for display.
 */
@Entity(tableName = "shipping_address")
data class ShippingAddressEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "phone") val phone: String,
    @ColumnInfo(name = "province_id") val provinceId: Int,
    @ColumnInfo(name = "city_id") val cityId: Int,
    @ColumnInfo(name = "district_id") val districtId: Int,
    @ColumnInfo(name = "province_name") val provinceName: String,
    @ColumnInfo(name = "city_name") val cityName: String,
    @ColumnInfo(name = "district_name") val districtName: String,
    @ColumnInfo(name = "detail") val detail: String,
    @ColumnInfo(name = "is_default", defaultValue = "0") val isDefault: Boolean = false,
    @ColumnInfo(name = "updated_at") val updatedAt: Long = System.currentTimeMillis()
)
