package com.lorvera.solnodor.data.migration.converter

import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.DeletionEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.migration.UserData
import com.lorvera.solnodor.data.migration.model.ObjectBoxBaby
import com.lorvera.solnodor.data.migration.model.ObjectBoxBigDay
import com.lorvera.solnodor.data.migration.model.ObjectBoxDeletion
import com.lorvera.solnodor.data.migration.model.ObjectBoxPreference
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecord
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecordship
import com.lorvera.solnodor.data.migration.model.ObjectBoxUserData

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * 舊資料格式 (ObjectBox) 到新資料格式的轉換器
 */
object DataConverter {
    
    /**
     * 將 ObjectBox 的 Baby 轉換為 BabyEntity
     */
    fun convertBaby(objectBoxBaby: ObjectBoxBaby, basePath: String? = null, newUserId: Long? = null): BabyEntity {
        // The row id is set to 0 and the legacy baby_id becomes serverId; a non-null newUserId
        // replaces the stored user_id. Birth dates are read in the device's default time zone, so
        // the calendar day can differ between devices in different zones.
        return BabyEntity(
            id = 0,
            serverId = objectBoxBaby.baby_id,
            userId = newUserId ?: objectBoxBaby.user_id,
            name = objectBoxBaby.name,
            gender = objectBoxBaby.gender,
            birth = objectBoxBaby.birth?.let { toLocalDate(it) },
            presetBirth = objectBoxBaby.preset_birth?.let { toLocalDate(it) },
            photoUrl = transformLegacyFilePath(objectBoxBaby.photo_url, basePath),
            updatedAt = objectBoxBaby.updated_at?.toInstant(),
            createdAt = objectBoxBaby.created_at?.toInstant(),
            modifiedAt = objectBoxBaby.modified_at?.toInstant()
        )
    }
    
    /**
     * 將 ObjectBox 的 BigDay 轉換為 BigDayEntity
     */
    fun convertBigDay(objectBoxBigDay: ObjectBoxBigDay): BigDayEntity {
        // A missing bigdate falls back to today's date, and every converted milestone gets the
        // fixed title "Milestone". The legacy bigday_id fills both serverId and, through toInt,
        // bigDayId.
        return BigDayEntity(
            id = 0,
            serverId = objectBoxBigDay.bigday_id,
            babyId = objectBoxBigDay.baby_id,
            bigDate = objectBoxBigDay.bigdate?.let { toLocalDate(it) } ?: LocalDate.now(),
            title = "Milestone", // 使用預設標題
            bigDayId = objectBoxBigDay.bigday_id.toInt(),
            updatedAt = objectBoxBigDay.updated_at?.toInstant()
        )
    }
    
    /**
     * 將 ObjectBox 的 Recordship 轉換為 RecordshipEntity
     */
    fun convertRecordship(objectBoxRecordship: ObjectBoxRecordship, newUserId: Long? = null): RecordshipEntity {
        // A non-null newUserId overrides the stored user_id, as in convertBaby. Metadata is always
        // null because the legacy relation has no counterpart field.
        return RecordshipEntity(
            id = 0,
            recordshipId = objectBoxRecordship.recordship_id,
            userId = newUserId ?: objectBoxRecordship.user_id,
            hostId = objectBoxRecordship.host_id, // 舊名稱為 host_id
            attachId = objectBoxRecordship.attach_id, // 舊名稱為 attach_id
            rtype = objectBoxRecordship.rtype,
            metadata = null,
            createdAt = objectBoxRecordship.created_at?.toInstant(),
            updatedAt = objectBoxRecordship.updated_at?.toInstant()
        )
    }
    
    /**
     * 將 ObjectBox 的 Record 轉換為 RecordEntity
     */
    fun convertRecord(objectBoxRecord: ObjectBoxRecord, basePath: String? = null): RecordEntity {
        // 獲取檔案路徑
        val mainMediaPath = objectBoxRecord.photoPath ?: objectBoxRecord.videoPath
        
        // processedPath prefers the photo over the video, while sourceUri prefers the video. With
        // photoPath "a.jpg" and videoPath "b.mp4", processedPath comes from "a.jpg" and sourceUri
        // from "b.mp4". The thumbnail is kept only when a photo or video exists. When updated_at
        // is present, updatedAt is set to the conversion time rather than to the stored value.
        return RecordEntity(
            id = 0,
            serverId = objectBoxRecord.record_id,
            babyId = objectBoxRecord.baby_id,
            recordTypeId = convertRecordType(objectBoxRecord.record_type_id),
            startAt = objectBoxRecord.start_at?.toInstant(),
            endAt = objectBoxRecord.end_at?.toInstant(),
            value = objectBoxRecord.value,
            valueEn = objectBoxRecord.value_en,
            note = objectBoxRecord.note,
            processedPath = transformLegacyFilePath(mainMediaPath, basePath),
            localThumbnailPath = if (objectBoxRecord.photoPath != null || objectBoxRecord.videoPath != null) 
                transformLegacyFilePath(objectBoxRecord.thumbPhotoPath, basePath) else null,
            sourceUri = if (objectBoxRecord.videoPath != null)
                transformLegacyFilePath(objectBoxRecord.videoPath, basePath) else transformLegacyFilePath(objectBoxRecord.photoPath, basePath),
            metadata = sanitizeJsonMetadata(objectBoxRecord.metadata),
            attaches = objectBoxRecord.attaches,
            updatedAt = if (objectBoxRecord.updated_at != null) Instant.now() else null,
            createdAt = objectBoxRecord.created_at?.toInstant(),
            modifiedAt = objectBoxRecord.modified_at?.toInstant(),
            attachedId = objectBoxRecord.attached_id,
        )
    }
    
    /**
     * 將舊的 RecordType ID 轉換為新格式
     */
    fun convertRecordType(oldRecordTypeId: Int): Int {
        // Record type ids are kept only in the range 1 to 200 inclusive. Any other value is mapped
        // to 10: 200 stays 200, while 201, 0 and -5 all become 10.
        return when {
            // The upper bound is exclusive, so 201 is the first id that gets remapped.
            1 <= oldRecordTypeId && oldRecordTypeId < 201 -> oldRecordTypeId // 1 到 200 直接保留
            else -> 10                                                        // 其餘全部設成 10
        }        
    }

    /**
     * 將舊的 Preference 轉換為 UserData
     */
    fun convertPreferenceToUserData(objectBoxPreference: ObjectBoxPreference, authToken: String? = null, email: String? = null): UserData {

        // defaultBabyId and standard are always written as strings via toString. The other three
        // keys appear only when their source value is non-null, so readers of additionalData must
        // handle their absence.
        val additionalFields = buildMap {
            put("defaultBabyId", objectBoxPreference.default_baby_id.toString())
            objectBoxPreference.panel_items?.let { put("panelItems", it) }
            objectBoxPreference.timezone?.let { put("timezone", it) }
            objectBoxPreference.schedule_region?.let { put("scheduleRegion", it) }
            put("standard", objectBoxPreference.standard.toString())
        }

        // 創建使用者資料
        return UserData(
            authToken = authToken,
            userId = objectBoxPreference.user_id,
            email = email,
            additionalData = additionalFields
        )
    }

    /**
     * 將 ObjectBox 的 UserData 轉換為 UserData
     */
    fun convertUserData(objectBoxUserData: ObjectBoxUserData): UserData {
        // 解析額外欄位
        val additionalFields = buildMap {
            // The same keys as in convertPreferenceToUserData are built here, except
            // scheduleRegion, which this source type does not supply.
            put("defaultBabyId", objectBoxUserData.defaultBabyId.toString())
            objectBoxUserData.panelItems?.let { put("panelItems", it) }
            objectBoxUserData.timezone?.let { put("timezone", it) }
            // putAll runs last, so any entry in the legacy additionalData overwrites a key set
            // above. For example, an additionalData entry "timezone" replaces the timezone field.
            put("standard", objectBoxUserData.standard.toString())

            // 將 additionalData 也加入到 additionalFields 中
            putAll(objectBoxUserData.additionalData)
        }

        // 創建使用者資料
        return UserData(
            authToken = objectBoxUserData.authToken,
            userId = objectBoxUserData.userId,
            email = objectBoxUserData.email,
            additionalData = additionalFields
        )
    }

    /**
     * 將 ObjectBox 的 Deletion 轉換為 DeletionEntity
     */
    fun convertDeletion(objectBoxDeletion: ObjectBoxDeletion): DeletionEntity {
        // When updated_at is missing, deletedAt becomes the current time, so it records when the
        // conversion ran.
        return DeletionEntity(
            id = 0,
            serverId = objectBoxDeletion.id_to_delete,
            deletedAt = objectBoxDeletion.updated_at?.toInstant() ?: Instant.now()
        )
    }

    /**
     * 批量轉換嬰兒資料
     */
    fun convertBabies(objectBoxBabies: List<ObjectBoxBaby>, basePath: String? = null, newUserId: Long? = null): List<BabyEntity>
        = objectBoxBabies.map { convertBaby(it, basePath, newUserId) }

    /**
     * 批量轉換記錄資料
     */
    fun convertRecords(objectBoxRecords: List<ObjectBoxRecord>, basePath: String? = null): List<RecordEntity> = objectBoxRecords.map { convertRecord(it, basePath) }

    /**
     * 批量轉換記錄關聯資料
     */
    fun convertRecordships(objectBoxRecordships: List<ObjectBoxRecordship>, newUserId: Long? = null): List<RecordshipEntity> = objectBoxRecordships.map { convertRecordship(it, newUserId) }

    /**
     * 批量轉換重要日期資料
     */
    fun convertBigDays(objectBoxBigDays: List<ObjectBoxBigDay>): List<BigDayEntity> = objectBoxBigDays.map { convertBigDay(it) }

    /**
     * 批量轉換刪除記錄資料
     */
    fun convertDeletions(objectBoxDeletions: List<ObjectBoxDeletion>): List<DeletionEntity> = objectBoxDeletions.map { convertDeletion(it) }

    /**
     * 工具方法：將 Date 轉換為 LocalDate
     */
    private fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    
    /**
     * 工具方法：轉換 Date 為 Instant
     */
    private fun toInstant(date: Date): Instant = date.toInstant()

    /**
     * 驗證檔案路徑是否有效，並進行一些簡單的路徑處理
     *
     * @param path 原始檔案路徑
     * @return 驗證和處理後的檔案路徑，如果路徑無效則返回 null
     */
    fun sanitizeFilePath(path: String?): String? {
        // Null or blank input returns null. Otherwise every ".." is removed before slashes are
        // collapsed, so "a/../b" first becomes "a//b" and then "a/b".
        if (path.isNullOrBlank()) return null

        // 移除任何潛在的目錄遍歷嘗試
        var sanitized = path.replace("..", "")
            .trim()

        // 非 URL 路徑時將重複的斜線合併
        if (!sanitized.contains("://")) {
            sanitized = sanitized.replace("//", "/")
        }

        // Input that was nothing but ".." sequences ends up empty after removal and returns null.
        return if (sanitized.isNotBlank()) sanitized else null
    }

    /**
     * 驗證 JSON 格式字串是否有效
     *
     * @param jsonString JSON 格式字串
     * @return 驗證後的 JSON 字串，如果無效則返回 null
     */
    fun sanitizeJsonMetadata(jsonString: String?): String? {
        // Null or blank metadata becomes null, so the entity never stores an empty string.
        if (jsonString.isNullOrBlank()) return null

        // Only the outer characters are checked and the content is never parsed. For example,
        // "{abc}" is accepted, while a top-level array like "[1,2]" returns null.
        return try {
            // 只檢查是否以大括號包住
            val trimmed = jsonString.trim()

            // The trimmed form is returned, so surrounding whitespace is dropped from accepted
            // metadata.
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) trimmed else null
        } catch (e: Exception) {
            // Any exception during the check is treated as invalid metadata, giving null.
            null
        }
    }

    /**
     * 轉換舊系統的檔案路徑到新系統
     *
     * @param oldPath 舊系統的原始檔案路徑
     * @param basePath 檔案的基礎路徑，用於將相對路徑轉換為絕對路徑
     * @return 轉換後的檔案路徑，如果原始路徑無效則返回 null
     */
    fun transformLegacyFilePath(oldPath: String?, basePath: String?): String? {
        // Null or blank paths return null, which callers store as an absent file reference.
        if (oldPath.isNullOrBlank()) return null

        val cleanPath = oldPath.trim()

        // 處理不同類型的舊路徑格式
        val transformedPath = when {
            // 絕對路徑 (以/開頭)
            cleanPath.startsWith("/") -> cleanPath

            // 帶有特定前綴的路徑
            cleanPath.startsWith("content:", ignoreCase = true) -> cleanPath

            // file:// 路徑需要轉換
            cleanPath.startsWith("file:", ignoreCase = true) ->
                cleanPath.removePrefix("file://").removePrefix("file:")

            // 轉換相對路徑
            (!cleanPath.startsWith("http:", ignoreCase = true)
                    && !cleanPath.startsWith("https:", ignoreCase = true)
                    && basePath != null) -> {
                // A relative path is joined onto basePath with one slash, so basePath "/data/app"
                // and "photos/a.jpg" give "/data/app/photos/a.jpg". Without basePath, or for http
                // and https URLs, the path falls through unchanged.
                cleanPath.contains(":")
                "$basePath/$cleanPath"
            }

            // 其他情況
            else -> cleanPath
        }

        // No further cleaning is applied here, so sanitizeFilePath is not run on converted media
        // paths.
        return transformedPath
    }
}
