// Joins app.login.A0_2 (R8 name, in an app-looking package, of the class holding compose-foundation's scroll
// functions) to the served androidx.compose.foundation.ScrollKt (foundation 1.7.6), as called:
// e(composer) = rememberScrollState() (initial 0), f(modifier, state) = Modifier.verticalScroll(state),
// d(modifier, state) = Modifier.horizontalScroll(state) (the "猛涨历程" events row), the other arguments at their
// defaults. Callers: app/archive/StoryPagerPage.kt, app/recorder/DiaryComposeContent.kt,
// app/diary/stats/RecordsScreenLambda.kt, app/ui/diary/DiaryUiUtils.kt.
package app.login

import S.invokeComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object A0_2 {
    @JvmStatic
    fun d(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    @JvmStatic
    fun e(composer: Composer): ScrollState = invokeComposable(composer) { rememberScrollState() }

    @JvmStatic
    fun f(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
