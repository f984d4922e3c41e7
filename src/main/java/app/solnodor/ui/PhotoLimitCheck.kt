/*
 * Rejects a photo selection when some calendar day would end up over the daily limit. The new
 * photo and the selection are grouped by their local date in the system time zone. Each group's
 * size is added to the count the validator reports for that day. The first day over the limit
 * yields LimitExceeded; otherwise the result is Valid, or ValidationError if anything throws.
 */
package app.solnodor.ui

import android.util.Log
import c5.p_2
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException

suspend fun checkPhotoLimit(
    validator: EnhancedPhotoLimitValidator,
    selectedPhotos: ArrayList<MediaItemUi>,
    newPhoto: MediaItemUi
): Any {
    return try {
        if (validator.userSessionManager.getVipLevel() <= 0L) {
            val allPhotos = p_2.O0(newPhoto, selectedPhotos)
            // LinkedHashMap keeps days in the order they are first seen. When several days exceed
            // the limit, this order decides which one is reported.
            val photosByDate = LinkedHashMap<LocalDate, ArrayList<MediaItemUi>>()
            
            for (item in allPhotos) {
                val date = item.date.atZone(ZoneId.systemDefault()).toLocalDate()
                photosByDate.getOrPut(date) { ArrayList() }.add(item)
            }
            
            // Members have no limit; everyone else may have at most 9 photos per day
            for ((date, photos) in photosByDate) {
                val existingCount = validator.countExistingPhotos(date)
                val newCountForDate = photos.size
                val totalCount = existingCount + newCountForDate
                
                // For example, 7 existing plus 3 new gives 10, which exceeds 9, so the result is
                // LimitExceeded. 6 existing plus 3 new gives exactly 9, which passes.
                if (totalCount > 9) {
                    val dateStr = date.format(validator.dateFormatter)
                    return ValidateResult.LimitExceeded(
                        date = date,
                        dateStr = dateStr,
                        existingCount = existingCount,
                        newCount = newCountForDate,
                        totalCount = totalCount
                    )
                }
            }
            ValidateResult.Valid
        } else {
            ValidateResult.Valid
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops instead of receiving a
        // ValidationError.
        throw e
    } catch (e: Exception) {
        // Any other failure, including one from counting existing photos, becomes a ValidationError
        // instead of being thrown.
        Log.e("EnhancedPhotoLimitValidator", "Error validating photo selection", e)
        ValidateResult.ValidationError(e.message ?: "验证失败")
    }
}
