/*
 * Builds the body of a slideshow settings bottom sheet in Compose, stacking a fixed header, a
 * weighted scrolling options section and a fixed button row. Every setting lives in a state object
 * the caller passes in. The sheet reads each state to mark the current choice and hands the state
 * to a remembered action object that serves as the click handler, so changes flow back through
 * these shared states rather than through return values. The advanced block and its music
 * sub-panels are composed only while their states allow. The footer shows one button or two,
 * depending on whether title is null.
 */
package app.archive

import android.content.SharedPreferences
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.solnodor.ui.MultiActionCallback
import app.solnodor.ui.UiActionLambda as PreferenceListAction
import app.recorder.LaunchAction as LauncherAction
import app.recorder.StateUpdater
import app.diary.ui2.CallbackInvokeAction as SubscriptionCallbackAction
import app.diary.ui2.CallbackInvokeAction
import app.diary.ui2.FlagSetAction as LaunchAction
import app.archive.SlideshowTransition as BooksViewModel
import java.io.File

/**
 * Content of the slideshow settings bottom sheet.
 */
@Composable
fun ColumnScope.MemorySettingsSheet(
    title: String?,
    minItems: Long,
    items: List<*>,
    dateRangeMode: MutableState<TimelineRange>,
    expanded: MutableState<Boolean>,
    intervalMs: MutableLongState,
    musicMode: MutableIntState,
    musicPicker: ManagedActivityResultLauncher<*, *>,
    selectedMusic: MutableState<List<String>>,
    prefs: SharedPreferences,
    transition: MutableState<BooksViewModel>,
    loopPlayback: MutableState<Boolean>,
    reverseOrder: MutableState<Boolean>,
    randomHundredDays: MutableState<Boolean>,
    onClose: (Any?) -> Unit,
) {
    // The outer column pads 24dp at the sides and bottom and holds, in order, the header, the
    // scrolling options and the footer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
    ) {
        // The header sits outside the scrolling column, so its centred texts stay in place while
        // the options below scroll.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "时光放映机",
                Modifier.padding(bottom = 8.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "选择你想回顾的成长故事",
                Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
        }
        // weight(1f) gives this column only the height left after the header and footer are
        // measured, and verticalScroll scrolls any overflow. Without the weight, the scrolling
        // column would take unbounded height and push the buttons off the sheet.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each range card is marked selected by comparing dateRangeMode.value with one
            // TimelineRange constant, so at most one of the three cards shows as selected.
            // remember with no keys builds the click action once and reuses that same instance on
            // every recomposition.
            SettingsOptionItem(
                "最近一个月",
                "回顾宝宝最近30天的点点滴滴",
                Icons.Filled.DateRange,
                dateRangeMode.value == TimelineRange.RECENT_MONTH,
                onClick = remember { LaunchAction(19, dateRangeMode) }
            )
            Spacer(Modifier.height(12.dp))
            SettingsOptionItem(
                "重要日子",
                "仅播放标记为“重要日子”的超燃故事",
                Icons.Filled.Star,
                dateRangeMode.value == TimelineRange.IMPORTANT_DATES,
                onClick = remember { LaunchAction(20, dateRangeMode) }
            )
            Spacer(Modifier.height(12.dp))
            SettingsOptionItem(
                "全部成长线",
                "从第一天到今天，一次性沉浸式回顾",
                Icons.Filled.Timeline,
                dateRangeMode.value == TimelineRange.ALL_TIMELINE,
                false,
                onClick = remember { LaunchAction(21, dateRangeMode) }
            )
            Spacer(Modifier.height(16.dp))
            // The whole row is the click target for the advanced section. The cast turns the
            // remembered action into the plain () -> Unit type that clickable takes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember { LaunchAction(22, expanded) } as () -> Unit)
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "高级设置",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The trailing label follows expanded.value, switching between the collapse and
                // expand wording on each recomposition.
                Text(
                    if (expanded.value) "收起" else "展开",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp
                )
            }
            // Everything in this block is composed only while expanded.value is true. Collapsing
            // removes the rows from composition, but the chosen values stay in the caller's state
            // objects.
            if (expanded.value) {
                Spacer(Modifier.height(8.dp))
                // Option values are milliseconds and are matched against intervalMs.longValue; for
                // example, the middle option carries 5000L.
                SettingsChoiceRow(
                    "播放间隔",
                    listOf(
                        Pair("3秒", 3000L),
                        Pair("5秒", 5000L),
                        Pair("10秒", 10000L)
                    ),
                    intervalMs.longValue,
                    remember { MultiActionCallback(18, intervalMs) }
                )
                Spacer(Modifier.height(12.dp))
                // musicMode uses 0, 1 and 2 for the three options. The branches below show the
                // custom-music panel for 2, a note for 1, and nothing extra for 0.
                SettingsChoiceRow(
                    "音乐模式",
                    listOf(
                        Pair("无音乐", 0),
                        Pair("系统预置", 1),
                        Pair("自选音乐", 2)
                    ),
                    musicMode.intValue,
                    remember { IntStateSetter(musicMode, 0) }
                )
                if (musicMode.intValue == 2) {
                    Spacer(Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
                            .padding(12.dp)
                    ) {
                        // The heading shows the current count against the fixed maximum of 5; for
                        // example, three stored paths read as 3/5.
                        Text(
                            "已选自选音乐 (${selectedMusic.value.size}/5)",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(8.dp))
                        // Each stored path gets one row, in list order.
                        for (path in selectedMusic.value) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only the last path segment is shown. substringAfter drops
                                // everything up to the first underscore and falls back to the
                                // whole name when there is none, so "1700_song.mp3" displays as
                                // "song.mp3" and "song.mp3" stays unchanged.
                                val name = File(path).name
                                Text(
                                    "🎵 音乐 - ${name.substringAfter("_", name)}",
                                    Modifier.weight(1f),
                                    fontSize = 13.sp,
                                    maxLines = 1
                                )
                                Text(
                                    "移除",
                                    Modifier.clickable(
                                        onClick = remember(path, prefs) {
                                            // The remember call is keyed on path and prefs. When
                                            // the list shifts and a row position receives a
                                            // different path, a new removal action is built for
                                            // that path instead of reusing the previous row's
                                            // action.
                                            PreferenceListAction(prefs, selectedMusic, path, 23)
                                        }
                                    ),
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // The add button is composed only while fewer than five paths are listed.
                        // At five it disappears, and the picker can no longer be launched from
                        // this panel.
                        if (selectedMusic.value.size < 5) {
                            TextButton(
                                onClick = remember(musicPicker) { LauncherAction(musicPicker, 2) } as () -> Unit,
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                content = SettingsSheetContents.addMusicButtonContent
                            )
                        }
                    }
                } else if (musicMode.intValue == 1) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "💡 系统模式将循环播放内置的多首温暖曲目",
                        Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
                Spacer(Modifier.height(12.dp))
                // The options carry the two SlideshowTransition constants, imported here as
                // BooksViewModel. The state is cast to MutableState<Any?> to fit the action's
                // parameter type.
                SettingsChoiceRow(
                    "转场动画",
                    listOf(
                        "横向滑动" to BooksViewModel.SLIDE,
                        "淡入淡出" to BooksViewModel.FADE
                    ),
                    transition.value,
                    remember { StateUpdater(28, transition as MutableState<Any?>) }
                )
                Spacer(Modifier.height(12.dp))
                // Loop choices map on to true and off to false, and the row is matched against
                // loopPlayback.value.
                SettingsChoiceRow(
                    "循环播放",
                    listOf(
                        "开启" to true,
                        "关闭" to false
                    ),
                    loopPlayback.value,
                    remember { StateUpdater(29, loopPlayback as MutableState<Any?>) }
                )
                Spacer(Modifier.height(12.dp))
                // Ordering maps the first option to false and the reverse option to true in
                // reverseOrder, which is the opposite position order from the loop row above.
                SettingsChoiceRow(
                    "播放顺序",
                    listOf(
                        "正序" to false,
                        "倒序" to true
                    ),
                    reverseOrder.value,
                    remember { StateSetterAction(0, reverseOrder as MutableState<Any?>) }
                )
                // The random 100 days option is only offered once there are enough records
                if (minItems >= 5 && items.size >= 300) {
                    // Both thresholds must hold. With minItems 5 and 300 items the row appears,
                    // while 299 items or a minItems of 4 hides it.
                    Spacer(Modifier.height(12.dp))
                    SettingsChoiceRow(
                        "随机 100 天",
                        listOf(
                            "开启" to true,
                            "关闭" to false
                        ),
                        randomHundredDays.value,
                        remember { StateSetterAction(1, randomHundredDays as MutableState<Any?>) }
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
        }
        // These two spacers together leave 32dp between the scrolling section and the footer.
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.height(16.dp))
        // A non-null title is shown in a rounded, half-transparent primaryContainer surface above
        // the buttons.
        if (title != null) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
            ) {
                Text(title)
            }
        }
        // The footer row keeps its buttons 12dp apart and stays outside the scroll area, so it is
        // always visible.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With a title, two buttons split the row equally through weight(1f), each 48dp tall.
            if (title != null) {
                OutlinedButton(
                    onClick = remember(onClose) { CallbackInvokeAction(6, onClose) },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = SettingsSheetContents.resultOutlinedButtonContent
                )
                // This action is keyed on both onClose and title, so a changed title produces a
                // fresh action rather than one built with the old title.
                Button(
                    onClick = remember(onClose, title) { SubscriptionCallbackAction(2, title, onClose) },
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = SettingsSheetContents.resultButtonContent
                )
            } else {
                // Without a title, a single full-width button fills the row, using its own action
                // built from onClose alone.
                Button(
                    onClick = remember(onClose) { CallbackInvokeAction(7, onClose) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = SettingsSheetContents.emptyResultButtonContent
                )
            }
        }
        // The spacer takes the height of the bottom navigation bar inset, keeping the buttons
        // above the system navigation bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}
