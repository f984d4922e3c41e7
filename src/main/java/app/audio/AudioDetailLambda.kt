/*
 * Draws two different Compose UIs from one callable object: an audio player screen and a card that
 * lists records grouped by day or by category. Each public constructor stores its arguments in the
 * same seven private fields and fixes a variant number. invoke then picks the body by variant, and
 * that body casts the receiver and the fields back to the types it expects. The player body reads
 * every shown value from a State of AudioPlayerUiState and sends seeks and button presses to the
 * view model, with a loading overlay, an error snackbar and up to three dialogs drawn on top. The
 * list body groups the records, marks the selected one and hands clicks and the add action to
 * callbacks.
 */
package app.audio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.entity.RecordEntity
import org.json.JSONObject
import app.editor.RecordCategory
import util.resolveMediaUrl
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Holds the captured values of two composable bodies: the audio player screen content (variant 0)
 * and the record list card content (variant 1).
 */
class AudioDetailLambda private constructor(
    private val variant: Int,
    private val firstValue: Any?,
    private val flag: Boolean,
    private val action: () -> Unit,
    private val state: State<*>,
    private val secondValue: Any?,
    private val thirdValue: Any?,
) {
    /**
     * Builds the record list variant (1). The arguments map to the fields in this order: records
     * to firstValue, highlighted to flag, onAdd to action, groupMode to state, selectedId to
     * secondValue and onRecordClick to thirdValue. renderRecordCard reads them back with casts in
     * the same order.
     */
    constructor(
        records: List<RecordEntity>,
        highlighted: Boolean,
        onAdd: () -> Unit,
        groupMode: State<String>,
        selectedId: Long?,
        onRecordClick: (RecordEntity) -> Unit,
    ) : this(1, records, highlighted, onAdd, groupMode, selectedId, onRecordClick)

    /**
     * Builds the player variant (0). The argument order differs from the field order: background
     * goes to firstValue, showPhotos to flag, onBack to action, uiState to state, viewModel to
     * secondValue and scrollState to thirdValue. renderContent relies on exactly this mapping when
     * it casts.
     */
    constructor(
        background: Brush,
        viewModel: BabyAudioPlayerViewModel,
        showPhotos: Boolean,
        scrollState: ScrollState,
        uiState: State<AudioPlayerUiState>,
        onBack: () -> Unit,
    ) : this(0, background, showPhotos, onBack, uiState, viewModel, scrollState)

    /**
     * Player screen body, drawn inside the given padding. It is a Box so that the overlay, the
     * snackbar and the dialogs declared after the main Column stack above it. The content reads
     * uiState.value directly, so any change to the state recomposes the whole screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderContent(paddingValues: PaddingValues) {
        // These casts hold only for objects built by the player constructor; invoke sends only
        // variant 0 here.
        val background = firstValue as Brush
        val viewModel = secondValue as BabyAudioPlayerViewModel
        val scrollState = thirdValue as ScrollState
        val showPhotos = flag
        val onBack = action
        @Suppress("UNCHECKED_CAST")
        val uiState = state as State<AudioPlayerUiState>
        Box(
            modifier = Modifier.fillMaxSize().background(background).padding(paddingValues),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The cover card's height is kept between 120 and 220 dp, and the weighted spacers
                // below share out whatever vertical space is left.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 120.dp, max = 220.dp)
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                ) {
                    AudioCoverContent(scrollState, uiState, false)
                }
                Spacer(modifier = Modifier.weight(0.1f))
                // Title falls back from the track title to its recorded date and then to a fixed
                // placeholder when there is no current track.
                val title = uiState.value.currentTrack?.title
                    ?: uiState.value.currentTrack?.recordedDate
                    ?: "无播放内容"
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Empty when there is no current track, so the subtitle logic below can test it
                // with isNotEmpty.
                val ageDisplay = uiState.value.currentTrack?.getAgeDisplay(uiState.value.babyBirthDate) ?: ""
                // Recorded date followed by the baby's age in parentheses, or whichever of the two exists.
                val subtitle = buildString {
                    uiState.value.currentTrack?.recordedDate?.let { append(it) }
                    if (ageDisplay.isNotEmpty()) {
                        // isNotEmpty here is the StringBuilder's, so it tests whether a date was
                        // already appended. A date D and an age A give "D (A)". Only A gives "A",
                        // only D gives "D", and neither gives an empty string, which hides the
                        // Text.
                        if (isNotEmpty()) {
                            append(" ($ageDisplay)")
                        } else {
                            append(ageDisplay)
                        }
                    }
                }
                // The subtitle Text is not composed at all when both parts are missing, so no
                // blank line is left behind.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                    )
                }
                Spacer(modifier = Modifier.weight(0.15f))
                // Stays empty when showPhotos is false, which skips the thumbnail row entirely.
                var photos: List<String> = emptyList()
                if (showPhotos) {
                    // Keeps only entries that are non-blank, are not the literal text "null" and
                    // start with http, content or file. The http prefix also covers https.
                    // Anything else never reaches the image loader.
                    photos = (uiState.value.currentTrack?.getPhotos() ?: emptyList()).filter { photo ->
                        !photo.isBlank() && photo != "null" &&
                            (photo.startsWith("http") || photo.startsWith("content") || photo.startsWith("file"))
                    }
                }
                if (photos.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // At most five thumbnails are drawn. With 8 photos, indexes 0 to 4 are
                        // shown and the fifth gets the "+3" overlay below.
                        photos.take(5).forEachIndexed { index, photo ->
                            Box(
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(MaterialTheme.colorScheme.surfaceVariant),
                                contentAlignment = Alignment.Center,
                            ) {
                                AsyncImage(
                                    model = resolveMediaUrl(photo) ?: photo,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                                // Video entries get a play badge on top of the image. A missing
                                // track counts as not a video.
                                val isVideo = uiState.value.currentTrack?.isVideoMedia(photo) ?: false
                                if (isVideo) {
                                    Box(
                                        modifier = Modifier
                                            .size(24.dp)
                                            .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Icon(
                                            imageVector = Icons.Filled.PlayArrow,
                                            contentDescription = "视频",
                                            modifier = Modifier.size(16.dp),
                                            tint = Color.White,
                                        )
                                    }
                                }
                                // The fifth thumbnail shows how many more photos are hidden.
                                if (index == 4 && photos.size > 5) {
                                    Box(
                                        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = "+${photos.size - 5}",
                                            color = Color.White,
                                            fontWeight = FontWeight.Bold,
                                            style = MaterialTheme.typography.labelMedium,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(0.15f))
                // Position and duration are read from the same state snapshot that drives the time
                // labels below.
                val position = uiState.value.positionMs.toFloat()
                // Duration is kept at 1 ms or more, so the slider range stays non-empty. With
                // durationMs 0 the range becomes 0f..1f instead of 0f..0f.
                val duration = uiState.value.durationMs.toFloat().coerceAtLeast(1f)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                ) {
                    Slider(
                        value = position,
                        onValueChange = { viewModel.playerController.mediaController?.seekTo(it.toLong()) },
                        modifier = Modifier.fillMaxWidth().height(20.dp),
                        thumb = { SliderThumb() },
                        track = { sliderState -> sliderTrackContent(duration)(sliderState) },
                        valueRange = 0f..duration,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = formatDuration(uiState.value.positionMs),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp),
                        )
                        Text(
                            text = formatDuration(uiState.value.durationMs),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp),
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(0.1f))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(
                        onClick = AudioPlayerAction(viewModel, 2),
                        modifier = Modifier.size(48.dp),
                    ) {
                        PreviousIcon()
                    }
                    FloatingActionButton(
                        onClick = AudioPlayerAction(viewModel, 3),
                        modifier = Modifier.size(72.dp),
                        shape = CircleShape,
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                        elevation = FloatingActionButtonDefaults.elevation(
                            defaultElevation = 4.dp,
                            pressedElevation = 8.dp,
                        ),
                    ) {
                        // The icon is chosen from uiState, so it updates when the playing state
                        // changes.
                        PlayPauseIcon(uiState)
                    }
                    IconButton(
                        onClick = { viewModel.playNext() },
                        modifier = Modifier.size(48.dp),
                    ) {
                        NextIcon()
                    }
                }
                Spacer(modifier = Modifier.height(36.dp))
            }
            // Any of the three busy flags dims the whole screen and shows the loading card.
            // Because it is declared after the Column, it draws on top of the controls.
            if (uiState.value.isLoading || uiState.value.buffering || uiState.value.isRegenerating) {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Card(
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                    ) {
                        LoadingContent(uiState)
                    }
                }
            }
            // Copying the error to a local value lets the null check smart-cast it for Text.
            val message = uiState.value.error
            if (message != null) {
                Snackbar(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    action = { MessageAction(viewModel) },
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text(message)
                }
            }
            // The welcome guide dialog is dismissed through an AudioPlayerAction with code 1.
            if (uiState.value.showWelcomeGuide) {
                AlertDialog(
                    onDismissRequest = AudioPlayerAction(viewModel, 1),
                    confirmButton = { InfoConfirmButton(viewModel) },
                    dismissButton = { InfoDismissButton(viewModel) },
                    icon = { InfoDialogIcon() },
                    title = { InfoDialogTitle() },
                    text = { InfoDialogText() },
                    shape = RoundedCornerShape(24.dp),
                )
            }
            // The dialog flags are checked one after another, so two of them set at once show
            // stacked dialogs, with the later one on top.
            if (uiState.value.showEnglishPurchaseDialog) {
                // The context is read here in composable scope so the confirm button can be given
                // it.
                val context = LocalContext.current
                AlertDialog(
                    onDismissRequest = { viewModel.dismissDialog() },
                    confirmButton = { ActionConfirmButton(context, viewModel, uiState) },
                    dismissButton = { ActionDismissButton(viewModel) },
                    title = { ActionDialogTitle(uiState) },
                    text = { ActionDialogText(viewModel, uiState) },
                    shape = RoundedCornerShape(24.dp),
                )
            }
            if (uiState.value.showVipDialog) {
                // Dismissing clears the prompt through setVipPrompt(false). The confirm button
                // also receives onBack, so it can leave the screen.
                AlertDialog(
                    onDismissRequest = { viewModel.setVipPrompt(false) },
                    confirmButton = { DeleteConfirmButton(viewModel, onBack) },
                    dismissButton = { DeleteDismissButton(viewModel) },
                    icon = { DeleteDialogIcon() },
                    title = { DeleteDialogTitle() },
                    text = { DeleteDialogText() },
                    shape = RoundedCornerShape(24.dp),
                )
            }
        }
    }

    /**
     * Single entry point for both variants. The receiver must be PaddingValues for variant 0 and a
     * ColumnScope for any other variant, or the cast throws ClassCastException.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> renderContent(receiver as PaddingValues)
            else -> (receiver as ColumnScope).renderRecordCard()
        }
    }

    // Card content: header, group mode selector and the record list grouped by date or category.
    @Composable
    private fun ColumnScope.renderRecordCard() {
        @Suppress("UNCHECKED_CAST")
        val records = firstValue as List<RecordEntity>
        val highlighted = flag
        val onAdd = action
        @Suppress("UNCHECKED_CAST")
        val groupMode = state as MutableState<String>
        val selectedId = secondValue as Long?
        @Suppress("UNCHECKED_CAST")
        val onRecordClick = thirdValue as (RecordEntity) -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "病程记录",
                    color = if (highlighted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.titleSmall,
                )
                TextButton(onClick = { onAdd() }) {
                    AddRecordLabel()
                }
            }
            // The grouping selector appears only when there is something to group.
            if (records.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Surface(
                        modifier = Modifier.height(28.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                    ) {
                        GroupModeSelector(groupMode)
                    }
                }
            }
            if (records.isEmpty()) {
                Text(
                    text = "暂无病程记录",
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Spacer(modifier = Modifier.height(8.dp))
                // Any group mode value other than "DATE" falls through to category grouping.
                val groups: Map<String, List<RecordEntity>> = if (groupMode.value == "DATE") {
                    records.groupBy { entity ->
                        entity.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()
                    }.toSortedMap { left, right -> right.compareTo(left) }.mapKeys { (key, _) ->
                        when (key) {
                            // The when branches compare LocalDate values for equality, and
                            // LocalDate.now() is read again for each key.
                            LocalDate.now() -> "今天"
                            LocalDate.now().minusDays(1L) -> "昨天"
                            else -> key.format(DateTimeFormatter.ofPattern("yyyy年M月d日"))
                        }
                    }
                } else {
                    val comparator = remember {
                        Comparator<String> { left, right -> compareCategories(left, right) }
                    }
                    // Records with no category are gathered under the fallback label. The
                    // remembered comparator, which delegates to compareCategories, decides the
                    // order of the category groups.
                    records.groupBy { entity -> categoryOf(entity) ?: "其他记录" }.toSortedMap(comparator)
                }
                // Each group draws a header row first and then its records.
                for ((key, value) in groups) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // In category mode the chip color comes from the RecordCategory whose
                        // label equals the key, and a label with no match uses secondaryContainer.
                        // Date mode always uses primary.
                        val groupColor = if (groupMode.value == "CATEGORY") {
                            RecordCategory.values().firstOrNull { it.label.equals(key) }?.color
                                ?: MaterialTheme.colorScheme.secondaryContainer
                        } else {
                            MaterialTheme.colorScheme.primary
                        }
                        Surface(
                            shape = CircleShape,
                            color = groupColor.copy(alpha = 0.2f),
                            border = if (groupMode.value == "CATEGORY") {
                                BorderStroke(0.5.dp, groupColor.copy(alpha = 0.5f))
                            } else {
                                null
                            },
                        ) {
                            GroupLabel(key, groupColor)
                        }
                        // The weighted divider fills the rest of the header row after the chip.
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 8.dp).weight(1f),
                            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                        )
                    }
                    for (entity in value) {
                        // Exactly the rows whose id equals selectedId get the selected look and
                        // the highlight effect.
                        val isSelected = entity.id == selectedId
                        if (isSelected) {
                            // Keyed on Unit, the effect starts when the selected row enters
                            // composition. It does not start again on later recompositions while
                            // the row stays selected.
                            LaunchedEffect(Unit) { highlightRecord(entity) }
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    if (isSelected) {
                                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
                                    } else {
                                        Color.Transparent
                                    },
                                )
                                .then(
                                    if (isSelected) {
                                        Modifier.border(
                                            BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)),
                                            RoundedCornerShape(8.dp),
                                        )
                                    } else {
                                        Modifier
                                    },
                                )
                                .clickable { onRecordClick(entity) }
                                .padding(8.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                val time = entity.startAt?.atZone(ZoneId.systemDefault())
                                // The time is blank when startAt is null. The fixed 48 dp width
                                // still keeps the value column lined up across rows.
                                val timeText = time?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""
                                // Selected rows switch both text colors to the onPrimaryContainer
                                // family so they read well against the tinted background.
                                val textColor = if (isSelected) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                }
                                val noteColor = if (isSelected) {
                                    MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f)
                                } else {
                                    MaterialTheme.colorScheme.onSurfaceVariant
                                }
                                Text(
                                    text = timeText,
                                    modifier = Modifier.width(48.dp),
                                    color = textColor.copy(alpha = 0.6f),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Column(modifier = Modifier.weight(1f)) {
                                    // categoryOf parses the metadata again for each row. Its
                                    // result feeds the tag shown next to the value.
                                    val category = categoryOf(entity)
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            text = entity.value ?: "",
                                            modifier = Modifier.weight(1f),
                                            color = textColor,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                        // Category tag is only shown when the list is not already grouped by category.
                                        if (category != null && groupMode.value != "CATEGORY") {
                                            Spacer(modifier = Modifier.width(6.dp))
                                            // The tag color comes from the matching RecordCategory
                                            // label, else surfaceVariant. It is then used at low
                                            // alpha for both the fill and the border.
                                            val tagColor = RecordCategory.values().firstOrNull { it.label == category }?.color
                                                ?: MaterialTheme.colorScheme.surfaceVariant
                                            Surface(
                                                modifier = Modifier.padding(vertical = 1.dp),
                                                shape = RoundedCornerShape(4.dp),
                                                color = tagColor.copy(alpha = 0.12f),
                                                border = BorderStroke(0.5.dp, tagColor.copy(alpha = 0.3f)),
                                            ) {
                                                CategoryTag(category, tagColor)
                                            }
                                        }
                                    }
                                    val note = entity.note
                                    // Null and blank notes are skipped. A shown note is cut off
                                    // after two lines.
                                    if (note != null && !note.isBlank()) {
                                        Text(
                                            text = entity.note!!,
                                            color = noteColor,
                                            fontWeight = FontWeight.Light,
                                            maxLines = 2,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                                // The trailing arrow takes the row's text color when selected and
                                // a faded onSurfaceVariant otherwise.
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = null,
                                    tint = if (isSelected) {
                                        textColor
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                                    },
                                )
                            }
                        }
                        // Keeps a 4 dp gap after every record row, including the last one in a
                        // group.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }
            }
        }
    }

    // Category from the record's JSON metadata, else the record value when it names a known category.
    private fun categoryOf(entity: RecordEntity): String? {
        val metadata = entity.metadata
        var category: String? = null
        // Null or empty metadata skips JSON parsing and goes straight to the value check.
        if (metadata != null && metadata.isNotEmpty()) {
            try {
                // Malformed JSON, or a failure while reading the key, lands in the catch below and
                // leaves category null.
                val obj = JSONObject(entity.metadata)
                if (obj.has("category")) {
                    // A category found in the metadata is returned as is, even if it matches no
                    // RecordCategory label. For example, metadata holding category X gives X
                    // whatever the value is.
                    category = obj.getString("category")
                }
            } catch (e: Exception) {
                category = null
            }
        }
        // Used only when the metadata gave no category. The record's value becomes the category
        // only if it equals some RecordCategory label. A value matching no label gives null, which
        // the caller turns into the fallback group or no tag.
        if (category == null && RecordCategory.values().any { it.label.equals(entity.value) }) {
            category = entity.value
        }
        return category
    }
}
