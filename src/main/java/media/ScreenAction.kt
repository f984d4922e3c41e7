package media

import app.diary.ui.DailyPageDayViewModel

/**
 * A screen's zero-argument action, written from its one caller: kind 17 is the day page's top-bar refresh
 * (DiaryComposeContent case 15), the only kind called.
 */
class ScreenAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as DailyPageDayViewModel).refresh()
    }
}
