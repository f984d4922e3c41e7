/*
 * Stores one printable book as a Room row and converts it to and from the remote DTO. The cover
 * string can be a plain URL or a JSON object, and the computed properties read image URLs, preview
 * URLs and a preview page count from it. previewImageUrls builds on previewImageUrl, previewUrl
 * and previewPageCount. The DTO carries no owner, sync state or order flag, so fromDto takes
 * userId and isOrdered from the caller and toDto leaves those fields out.
 */
package com.lorvera.solnodor.data.local.entity

import android.util.Log
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvera.solnodor.data.remote.dto.PrintableBookDto

@Entity(tableName = "printable_books")
data class PrintableBookEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0,
    val id: Long = 0,
    val babyId: Long,
    val userId: Long, // 소유자 UID
    val bookType: Int = 102,
    val coverType: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    val author: String? = null,
    val preface: String? = null,
    val metadata: String? = null,
    val filterIds: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val sampleId: Long = 0,
    val bookId: Long = 0,
    val bookAt: String? = null,
    val sampleAt: String? = null,
    val totalPrice: Int = 0,
    val pageCount: Int = 0,
    val photoCount: Int = 0,
    val dayCount: Int = 0,
    val textCount: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val sampleUrl: String? = null,
    val isLocked: Boolean = false,
    val lockedUntil: String? = null,
    val syncStatus: Int = 0,
    val isOrdered: Boolean = false
) {
    /**
     * A cover that does not start with "{" is returned as-is as the image URL. For a JSON cover,
     * image_url is used, and a missing key, an empty value or malformed JSON all give null.
     */
    val coverImageUrl: String?
        get() {
            val cover = this.cover ?: return null
            if (!cover.startsWith("{")) return cover
            
            return try {
                val json = org.json.JSONObject(cover)
                json.optString("image_url", "").takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The lookup order is sampleUrl, then preview_url, then preview_pdf_url, and the first
     * non-empty value wins. Unlike coverImageUrl, a non-JSON cover yields null here.
     */
    val previewUrl: String?
        get() {
            // 서버에서 내려오는 직접적인 sampleUrl 필드를 최우선으로 확인합니다.
            if (!sampleUrl.isNullOrEmpty()) return sampleUrl

            val cover = this.cover ?: return null
            // cover 필드가 JSON 형태인 경우 preview_url 또는 preview_pdf_url을 확인합니다.
            if (!cover.startsWith("{")) return null

            return try {
                val obj = org.json.JSONObject(cover)
                obj.optString("preview_url", "").takeIf { it.isNotEmpty() }
                    ?: obj.optString("preview_pdf_url", "").takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
        }

    val previewImageUrl: String?
        get() {
            val cover = this.cover ?: return null
            if (!cover.startsWith("{")) return null

            return try {
                val json = org.json.JSONObject(cover)
                json.optString("preview_image_url", "").takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * A direct preview_image_url is returned alone. Otherwise a PDF preview URL is expanded into
     * per-page JPG names. For example, "book.PDF" with preview_page_count 3 gives "book_1.jpg",
     * "book_2.jpg" and "book_3.jpg". A count of 0 is clamped to 1 and gives just "book.jpg". A
     * non-PDF URL is returned as a single item.
     */
    val previewImageUrls: List<String>
        get() {
            val previewImageUrl = this.previewImageUrl
            if (!previewImageUrl.isNullOrEmpty()) return listOf(previewImageUrl)

            val url = previewUrl ?: return emptyList()
            
            // cover 필드의 preview_page_count 값을 참조합니다 (최소 1).
            val pageCount = previewPageCount.takeIf { it >= 1 } ?: 1
            
            if (!url.endsWith(".pdf", ignoreCase = true)) {
                return listOf(url)
            }

            // Only a trailing ".pdf" is removed, in any letter case, so a ".pdf" elsewhere in the
            // path stays.
            val baseUrl = url.replace(Regex("\\.pdf$", RegexOption.IGNORE_CASE), "")
            
            return if (pageCount <= 1) {
                listOf("$baseUrl.jpg")
            } else {
                (1..pageCount).map { pageIndex ->
                    "${baseUrl}_$pageIndex.jpg"
                }
            }
        }

    /**
     * Returns 0 when the cover is null, not JSON, unparsable or has no preview_page_count, so
     * callers must handle zero themselves.
     */
    val previewPageCount: Int
        get() {
            val cover = this.cover ?: return 0
            if (!cover.startsWith("{")) return 0
            return try {
                org.json.JSONObject(cover).optInt("preview_page_count", 0)
            } catch (e: Exception) {
                0
            }
        }

    /**
     * localId, userId, syncStatus and isOrdered are not sent, so these values exist only in the
     * local row.
     */
    fun toDto(): PrintableBookDto {
        return PrintableBookDto(
            id = id,
            babyId = babyId,
            sampleId = sampleId,
            bookId = bookId,
            bookType = bookType,
            coverType = this.coverType,
            title = title,
            cover = cover,
            metadata = metadata,
            filterIds = filterIds,
            startAt = startAt,
            endAt = endAt,
            bookAt = bookAt,
            sampleAt = sampleAt,
            totalPrice = totalPrice,
            pageCount = pageCount,
            photoCount = photoCount,
            dayCount = dayCount,
            textCount = textCount,
            createdAt = createdAt,
            updatedAt = updatedAt,
            author = this.author,
            preface = this.preface,
            sampleUrl = this.sampleUrl,
            isLocked = isLocked,
            lockedUntil = lockedUntil
        )
    }

    companion object {
        private const val TAG = "PrintableBookEntity"

        /**
         * The cover JSON is read only to supply author and preface fallbacks.
         */
        fun fromDto(dto: PrintableBookDto, userId: Long, isOrdered: Boolean = false): PrintableBookEntity {
            // DTO에 최상위 필드가 없으면 cover JSON에서 추출한 값을 사용
            val (coverPreface, coverAuthor) = try {
                if (!dto.cover.isNullOrEmpty()) {
                    val json = org.json.JSONObject(dto.cover)
                    // Both an empty value and the literal text "null" count as absent, so a JSON
                    // null never becomes the string "null".
                    val p = json.optString("preview", "").ifEmpty { null }?.let { if (it == "null") null else it }
                    val a = json.optString("author", "").ifEmpty { null }?.let { if (it == "null") null else it }
                    Pair(p, a)
                } else {
                    Pair(null, null)
                }
            } catch (e: Exception) {
                // If the cover cannot be parsed, the error is logged and both fallbacks become
                // null, leaving only the DTO's own author and preface.
                Log.e(TAG, "fromDto: Cover parse error", e)
                Pair(null, null)
            }

            // Top-level DTO author and preface take priority over the cover values. Every row
            // built here starts with syncStatus 0, and any earlier local sync state is not carried
            // over.
            return PrintableBookEntity(
                id = dto.id,
                babyId = dto.babyId,
                userId = userId,
                bookType = dto.bookType,
                coverType = dto.coverType,
                title = dto.title,
                cover = dto.cover,
                author = dto.author ?: coverAuthor,
                preface = dto.preface ?: coverPreface,
                metadata = dto.metadata,
                filterIds = dto.filterIds,
                startAt = dto.startAt,
                endAt = dto.endAt,
                sampleId = dto.sampleId,
                bookId = dto.bookId,
                bookAt = dto.bookAt,
                sampleAt = dto.sampleAt,
                totalPrice = dto.totalPrice,
                pageCount = dto.pageCount,
                photoCount = dto.photoCount,
                dayCount = dto.dayCount,
                textCount = dto.textCount,
                createdAt = dto.createdAt,
                updatedAt = dto.updatedAt,
                sampleUrl = dto.sampleUrl,
                isLocked = dto.isLocked,
                lockedUntil = dto.lockedUntil,
                syncStatus = 0, // 서버 데이터는 기본적으로 동기화됨(0)으로 취급
                isOrdered = isOrdered
            )
        }
    }
}
