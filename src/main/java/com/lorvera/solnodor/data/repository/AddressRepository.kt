/*
 * Thin suspend wrappers over AddressDao that return the province list and the child districts of a
 * given parent id.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.AddressDao
import com.lorvera.solnodor.data.local.entity.DistrictEntity

class AddressRepository(private val addressDao: AddressDao) {
    suspend fun getProvinces(): List<DistrictEntity> {
        return addressDao.getProvinces()
    }

    suspend fun getChildren(parentId: Int): List<DistrictEntity> {
        return addressDao.getChildren(parentId)
    }
}
