/*
 * Builds the memory slideshow's settings sheet and two pieces it uses: a bordered option card and
 * a row of pill choices. SlideshowSheet starts its states from AppPreferencesManager and from the
 * app_prefs SharedPreferences, then passes them to MemorySettingsSheet to edit. On start it writes
 * four of the choices back and builds a SlideshowConfig for onStart. An imported background track
 * comes in through the audio picker and importBgm into bgmPath, and the next composition moves it
 * into the selected list.
 */
package app.archive

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import kotlinx.coroutines.launch

/**
 * One choice of the slideshow sheet (MemorySettingsSheet, DispatchingAction's restart lambda): icon,
 * title and line, marked while [isSelected]; [showCheck] false leaves out the check mark, [badge] is
 * a small label after the title.
 */
@Composable
fun SettingsOptionItem(
    title: String,
    description: String,
    icon: ImageVector,
    isSelected: Boolean,
    showCheck: Boolean = true,
    badge: String? = null,
    onClick: () -> Any?,
) {
    // A single colour drives the border, the icon tint and the check mark, so a selection shows in
    // all three.
    val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    // Clipping comes before border and clickable so the ripple stays inside the rounded corners.
    // Padding comes last, so the whole card, padding included, responds to a tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, color, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = color)
        Spacer(Modifier.width(12.dp))
        // The weight gives the text column all the width that is left, which pushes the check mark
        // to the end of the row.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                if (badge != null) {
                    Text(badge, Modifier.padding(start = 6.dp), color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
                }
            }
            Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
        // The check needs both flags, so an unselected card never shows it, whatever showCheck is.
        if (isSelected && showCheck) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = color)
        }
    }
}

/** A labelled row of choices (MemorySettingsSheet's advanced settings); a tap hands the option's value to [onSelect]. */
@Composable
fun <T> SettingsChoiceRow(label: String, options: List<Pair<String, T>>, selected: T, onSelect: (T) -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weighted label takes the free width, which keeps the choices together at the right
        // edge.
        Text(label, Modifier.weight(1f), fontSize = 14.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((name, value) in options) {
                // Choices are matched with ==. If no option equals selected, nothing is
                // highlighted; if options share a value, all of them are highlighted.
                val chosen = value == selected
                Text(
                    name,
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (chosen) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant)
                        .clickable { onSelect(value) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * The slideshow sheet (时光放映机) over the home page, written from MemorySettingsSheet's parameters:
 * its choices start from the saved slideshow settings; starting saves them and hands the
 * [SlideshowConfig] to [onStart]. Continuing (the banner's button) starts at the day the last
 * slideshow of that range reached (SlideshowDateSaver); starting over from the first day.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlideshowSheet(
    prefsManager: AppPreferencesManager,
    dateGroups: List<DateGroup>,
    onStart: (SlideshowConfig) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The sheet's own removal writes the kept tracks back under this key.
    val prefs = remember { context.getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE) }
    // The range, reverse-order and random flags start at fixed values each time the sheet opens.
    // Only the other choices come from saved settings.
    val dateRangeMode = remember { mutableStateOf(TimelineRange.RECENT_MONTH) }
    val expanded = remember { mutableStateOf(false) }
    // The duration is stored as an Int but held here as a Long. It is narrowed back with toInt
    // when a slideshow starts.
    val intervalMs = remember { mutableLongStateOf(prefsManager.getSlideshowDuration().toLong()) }
    val musicMode = remember { mutableIntStateOf(prefsManager.getBgmMode()) }
    // With a non-null default, getStringSet returns an empty set when nothing is saved, so the
    // list starts empty.
    val selectedMusic = remember { mutableStateOf(prefs.getStringSet("user_bgm_paths", emptySet())!!.toList()) }
    // The saved name must be SLIDE or FADE, because valueOf throws on any other text.
    val transition = remember { mutableStateOf(SlideshowTransition.valueOf(prefsManager.getSlideshowTransition())) }
    val loopPlayback = remember { mutableStateOf(prefsManager.isSlideshowLooping()) }
    val reverseOrder = remember { mutableStateOf(false) }
    val randomHundredDays = remember { mutableStateOf(false) }
    // An empty path means no imported track is waiting. importBgm writes the new track's path
    // here.
    val bgmPath = remember { mutableStateOf("") }
    val bgmToast = remember { mutableIntStateOf(0) }
    // A cancelled picker returns a null uri, and then nothing is imported.
    val musicPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { importBgm(context, uri, prefs, bgmPath, bgmToast) }
    }
    // An imported track joins the list the sheet shows.
    if (bgmPath.value.isNotEmpty()) {
        // A path already in the list is not added a second time. The path is then cleared so the
        // next composition does not handle it again.
        if (bgmPath.value !in selectedMusic.value) selectedMusic.value = selectedMusic.value + bgmPath.value
        bgmPath.value = ""
    }
    // This is read on every composition, keyed by the current range's name, so changing the range
    // changes the banner. With nothing saved it is null, and no banner text is passed.
    val lastDate = prefsManager.getLastSlideshowDate(dateRangeMode.value.name)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The second argument is the number of date groups as a Long. For example, 12 days passed
        // in gives 12L.
        MemorySettingsSheet(
            lastDate?.let { "上次播放到 $it" },
            dateGroups.size.toLong(),
            dateGroups,
            dateRangeMode,
            expanded,
            intervalMs,
            musicMode,
            musicPicker,
            selectedMusic,
            prefs,
            transition,
            loopPlayback,
            reverseOrder,
            randomHundredDays,
        ) { resume ->
            prefsManager.setSlideshowDuration(intervalMs.longValue.toInt())
            // Only the duration, music mode, transition and looping are saved here. The range,
            // reverse, random and track choices are only passed on in the config.
            prefsManager.setBgmMode(musicMode.intValue)
            prefsManager.setSlideshowTransition(transition.value.name)
            prefsManager.setSlideshowLooping(loopPlayback.value)
            // A non-null resume starts the slideshow from the saved last date; null passes no
            // start date, so playback begins at the first day.
            onStart(
                SlideshowConfig(
                    dateRangeMode.value, intervalMs.longValue, musicMode.intValue, selectedMusic.value, transition.value,
                    loopPlayback.value, if (resume != null) lastDate else null, null, reverseOrder.value, randomHundredDays.value,
                )
            )
        }
    }
}
