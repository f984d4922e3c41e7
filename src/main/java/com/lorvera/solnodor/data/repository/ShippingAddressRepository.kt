package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.ShippingAddressDao
import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ShippingAddressRepository @Inject constructor(
    private val shippingAddressDao: ShippingAddressDao,
    private val userSessionManager: UserSessionManager
) {
    /** Get all addresses for the current user */
    val addresses: Flow<List<ShippingAddressEntity>>
        get() = shippingAddressDao.getAddressesForUser(userSessionManager.userId)

    /** Get the default address for the current user */
    suspend fun getDefaultAddress(): ShippingAddressEntity? {
        return shippingAddressDao.getDefaultAddress(userSessionManager.userId)
    }

    /** Save or update an address */
    suspend fun saveAddress(entity: ShippingAddressEntity) {
        // Clear other defaults before inserting, so the saved entity ends up as the user's only
        // default. Clearing afterwards would unset it as well.
        if (entity.isDefault) {
            // Unset other default addresses first via clearDefaults
            shippingAddressDao.clearDefaults(userSessionManager.userId)
        }

        // The caller's userId is always replaced with the session user's, and updatedAt is stamped
        // at save time.
        val updateEntity = entity.copy(
            userId = userSessionManager.userId,
            updatedAt = System.currentTimeMillis()
        )
        shippingAddressDao.insert(updateEntity)
    }

    /** Delete an address */
    suspend fun deleteAddress(entity: ShippingAddressEntity) {
        shippingAddressDao.delete(entity)
    }
}
