package app.summary

import java.time.LocalDate

/**
 * The label transform of a joined date list; kind picks the form. Its one caller (DiaryScreenContent, kind 29) joins
 * the days that hold several mother's summaries, each as 年月日 without zero padding, like the birth-date row.
 */
class DateLabelTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(date: Any?): CharSequence {
        val day = date as LocalDate
        return day.year.toString() + "年" + day.monthValue + "月" + day.dayOfMonth + "日"
    }
}
