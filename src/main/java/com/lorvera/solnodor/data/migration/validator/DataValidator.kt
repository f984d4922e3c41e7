/*
 * Each method takes one migration input (a pair of counts, an ObjectBox entity, a Room entity or
 * the user data) and returns a ValidationResult built from two local lists. Errors make the result
 * invalid, while warnings are reported but leave isValid true. No state is kept between calls, so
 * the methods can run in any order and any number of times. The Room checks mirror the ObjectBox
 * ones but leave out the birth date, media and rtype checks.
 */
package com.lorvera.solnodor.data.migration.validator

import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.migration.UserData
import com.lorvera.solnodor.data.migration.ValidationResult
import com.lorvera.solnodor.data.migration.model.ObjectBoxBaby
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecord
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecordship

/**
 * Validates ObjectBox and Room data for integrity during migration.
 * Checks for:
 * - Required fields are present
 * - Foreign key ids are valid
 * - Data types and ranges are correct
 */
object DataValidator {
    
    /**
     * Validate migration counts between ObjectBox and Room
     */
    fun validateMigrationCounts(
        objectBoxBabyCount: Int,
        objectBoxRecordCount: Int,
        objectBoxRecordshipCount: Int,
        roomBabyCount: Int,
        roomRecordCount: Int,
        roomRecordshipCount: Int
    ): ValidationResult {
        // Every method builds fresh lists, so results from separate calls never share entries.
        // This method never adds a warning, so its warnings list is always empty.
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        // Check counts match
        if (objectBoxBabyCount != roomBabyCount) {
            // The three count checks are independent, so every mismatch is reported, not just the
            // first. For example, 10 ObjectBox babies against 9 Room babies, with the other counts
            // equal, gives one error and isValid false.
            errors.add("Baby count mismatch: ObjectBox=$objectBoxBabyCount, Room=$roomBabyCount")
        }
        
        if (objectBoxRecordCount != roomRecordCount) {
            errors.add("Record count mismatch: ObjectBox=$objectBoxRecordCount, Room=$roomRecordCount")
        }
        
        if (objectBoxRecordshipCount != roomRecordshipCount) {
            errors.add("Recordship count mismatch: ObjectBox=$objectBoxRecordshipCount, Room=$roomRecordshipCount")
        }
        
        // isValid depends only on errors; warnings never affect it.
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate ObjectBox Baby entity
     */
    fun validateObjectBoxBaby(baby: ObjectBoxBaby): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        // Required fields
        if (baby.name.isBlank()) {
            // isBlank also rejects whitespace-only names such as "  ".
            errors.add("Baby name cannot be empty (ID: ${baby.id})")
        }
        
        // Zero or any negative id counts as missing; only ids of 1 and up pass.
        if (baby.user_id <= 0) {
            errors.add("Baby must have valid user_id (ID: ${baby.id})")
        }
        
        // Gender validation
        if (baby.gender < 0 || baby.gender > 1) {
            // A gender outside 0..1 is only a warning. For example, gender 2 adds a warning but
            // the result stays valid.
            warnings.add("Baby has invalid gender value: ${baby.gender} (ID: ${baby.id})")
        }
        
        // Birth date validation
        if (baby.birth?.after(java.util.Date()) == true) {
            // A null birth makes the safe call yield null, which is not equal to true, so there is
            // no warning. The comparison uses the clock at the moment of the call.
            warnings.add("Baby birth date is in the future (ID: ${baby.id})")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate ObjectBox Record entity
     */
    fun validateObjectBoxRecord(record: ObjectBoxRecord): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        // Required fields
        if (record.baby_id <= 0) {
            // Zero or negative foreign ids are errors and make the record invalid.
            errors.add("Record must have valid baby_id (ID: ${record.id})")
        }
        
        if (record.record_type_id <= 0) {
            errors.add("Record must have valid record_type_id (ID: ${record.id})")
        }
        
        // Date validation
        if (record.start_at != null && record.end_at != null && 
            record.end_at!!.before(record.start_at!!)) {
            // The warning needs both dates to be non-null, and the !! assertions run only after
            // those checks. before is strict, so equal start and end dates do not warn.
            warnings.add("Record end_at is before start_at (ID: ${record.id}) - preserving as is")
        }
        
        // File path validation (should have URL, not local path)
        if ((!record.photoPath.isNullOrBlank() || !record.videoPath.isNullOrBlank()) &&
            record.value.isNullOrBlank()) {
            // This warns if either photoPath or videoPath is set while value is null or blank. A
            // record with only a videoPath and no value or value_en gets both this warning and the
            // next one.
            warnings.add("Record has local photo/video but no server URL (ID: ${record.id})")
        }
        
        if (!record.videoPath.isNullOrBlank() && record.value_en.isNullOrBlank()) {
            // Video is also checked against value_en, separately from the value check above.
            warnings.add("Record has local video but no server URL (ID: ${record.id})")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate ObjectBox Recordship entity
     */
    fun validateObjectBoxRecordship(recordship: ObjectBoxRecordship): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        // Required fields
        if (recordship.host_id <= 0) {
            errors.add("Recordship must have valid host_id (ID: ${recordship.id})")
        }
        
        if (recordship.attach_id <= 0) {
            errors.add("Recordship must have valid attach_id (ID: ${recordship.id})")
        }
        
        if (recordship.user_id <= 0) {
            errors.add("Recordship must have valid user_id (ID: ${recordship.id})")
        }
        
        // Cannot relate to itself
        if (recordship.host_id == recordship.attach_id) {
            // When host_id and attach_id are both 0, this adds a third error on top of the two id
            // errors above.
            errors.add("Recordship cannot reference itself (ID: ${recordship.id})")
        }
        
        // RType validation
        if (recordship.rtype < 1 || recordship.rtype >= 11) {
            // Only rtype values 1 through 10 pass silently; for example, 0 or 11 gives a warning
            // but the result stays valid.
            warnings.add("Recordship has unusual rtype: ${recordship.rtype} (ID: ${recordship.id})")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate Room Baby entity
     */
    fun validateRoomBaby(baby: BabyEntity): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        if (baby.name.isBlank()) {
            // Same rule as the ObjectBox baby: blank or whitespace-only names are errors.
            errors.add("Baby name cannot be empty (ID: ${baby.id})")
        }
        
        if (baby.userId <= 0) {
            // Any userId of zero or below is an error.
            errors.add("Baby must have valid userId (ID: ${baby.id})")
        }
        
        if (baby.gender < 0 || baby.gender > 1) {
            // As with the ObjectBox baby, a gender outside 0..1 only adds a warning.
            warnings.add("Baby has invalid gender value: ${baby.gender} (ID: ${baby.id})")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate Room Record entity
     */
    fun validateRoomRecord(record: RecordEntity): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        if (record.babyId <= 0) {
            // Zero or negative babyId and recordTypeId are errors, as in the ObjectBox record
            // check.
            errors.add("Record must have valid babyId (ID: ${record.id})")
        }
        
        if (record.recordTypeId <= 0) {
            errors.add("Record must have valid recordTypeId (ID: ${record.id})")
        }
        
        if (record.startAt != null && record.endAt != null && 
            record.endAt!!.isBefore(record.startAt!!)) {
            // The warning needs both values to be non-null. isBefore is strict, so equal values
            // pass.
            warnings.add("Record endAt is before startAt (ID: ${record.id}) - preserving as is")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate Room Recordship entity
     */
    fun validateRoomRecordship(recordship: RecordshipEntity): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        if (recordship.hostId <= 0) {
            // The three id checks and the self-reference check match validateObjectBoxRecordship.
            // All ids of zero still give three errors.
            errors.add("Recordship must have valid hostId (ID: ${recordship.id})")
        }
        
        if (recordship.attachId <= 0) {
            errors.add("Recordship must have valid attachId (ID: ${recordship.id})")
        }
        
        if (recordship.userId <= 0) {
            errors.add("Recordship must have valid userId (ID: ${recordship.id})")
        }
        
        if (recordship.hostId == recordship.attachId) {
            errors.add("Recordship cannot reference itself (ID: ${recordship.id})")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Validate UserData
     */
    fun validateUserData(userData: UserData): ValidationResult {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        
        // userId is the only check here that can make user data invalid.
        if (userData.userId <= 0) {
            errors.add("User must have valid userId")
        }
        
        if (userData.authToken.isNullOrBlank()) {
            // A missing token is only a warning, so migration can still treat the data as valid.
            warnings.add("User has no auth token - may need to re-login")
        }
        
        if (userData.email.isNullOrBlank()) {
            warnings.add("User has no email address")
        } else if (!isValidEmail(userData.email)) {
            // This branch runs only when email is non-null and not blank, so it can be passed to
            // isValidEmail as a String. A failed format check adds a warning, not an error.
            warnings.add("User email format appears invalid: ${userData.email}")
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings
        )
    }
    
    /**
     * Simple email validation
     */
    private fun isValidEmail(email: String): Boolean {
        // This only checks that both characters appear somewhere, in any order. For example,
        // "a.b@c" passes and "user@host" fails. The result only decides whether a warning is
        // added.
        return email.contains("@") && email.contains(".")
    }
}
