/*
 * Latest weight and height, each with its own date and age label, all nullable.
 */
package app.diary.stats

import java.time.LocalDate

data class CurrentGrowthData(
    val weight: Float?,
    val height: Float?,
    val weightDate: LocalDate?,
    val heightDate: LocalDate?,
    val weightAge: String?,
    val heightAge: String?
)
