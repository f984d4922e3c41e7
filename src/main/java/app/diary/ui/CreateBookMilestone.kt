package app.diary.ui

import java.time.LocalDate
import java.time.Period

/**
 * The age milestone a whole-range book is made for (BookEditViewModel preselects it from the
 * baby's birth date): the last full year of age the baby has reached.
 */
data class CreateBookMilestone(val years: Int) {
    companion object {
        /** The milestone of the last birthday reached by today; null before the first birthday. */
        fun selectMilestoneForWhole(birthDate: LocalDate, today: LocalDate = LocalDate.now()): CreateBookMilestone? {
            val years = Period.between(birthDate, today).years
            return if (years >= 1) CreateBookMilestone(years) else null
        }
    }
}
