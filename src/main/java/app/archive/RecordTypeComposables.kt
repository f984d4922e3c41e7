/*
 * Builds the Compose picker for integer record type codes and reads emoji metadata from a
 * memory-mapped font file. RecordTypeScreen lays out fixed rows of codes through RecordTypeGroup,
 * which draws each code with RecordTypeItem and, in quick add mode, anchors QuickAddTipPopup on
 * the type 15 cell. RecordTypeItem picks the icon, label and recordTypeColor from the same code.
 * RecordTypeSheet holds no state: its two switches only report changes, so the caller must feed
 * the new showInfantRecords and quickAddMode values back into the sheet and the screen.
 * readMetadata walks the font's table directory to the 'meta' table, finds an emoji data map and
 * fills a b_2 with positions in a duplicate of the buffer.
 */
package app.archive

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BabyChangingStation
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Healing
import androidx.compose.material.icons.rounded.LocalDrink
import androidx.compose.material.icons.rounded.MedicalServices
import androidx.compose.material.icons.rounded.Medication
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material.icons.rounded.Opacity
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material.icons.rounded.Restaurant
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Sms
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Straighten
import androidx.compose.material.icons.rounded.Thermostat
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.lorvera.solnodor.data.local.entity.RecordType.INSTANCE as RecordType
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import z1.b_2
import z1.*

/** Popup shown above the voice record item while the quick add tip is active. */
@Composable
internal fun QuickAddTipPopup(onDismiss: () -> Unit) {
    // The offset is in pixels and is applied after TopCenter alignment, so the popup sits 180 px
    // above the top edge of the cell that hosts it.
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(0, -180),
        onDismissRequest = onDismiss,
    ) {
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
        }
    }
}

/** Packs [value] into the high 32 bits; the low 32 bits are zero. */
internal fun packIntPair(value: Int): Long {
    // Worked values: 1 gives 4294967296, and -1 gives 0xFFFFFFFF00000000, because toLong
    // sign-extends and the shift drops the upper half.
    return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
}

/**
 * Draws a drag handle, a centered title with a close button, then rows of three record types. The
 * first three rows are always shown and the last two only with showInfantRecords. Only the first
 * row gets quickAddMode, so the tip can appear only there. A null onRecordTypeLongClick makes a
 * long press do nothing.
 */
@Composable
internal fun RecordTypeScreen(
    onRecordTypeClick: (Int) -> Unit,
    onRecordTypeLongClick: ((Int) -> Unit)? = null,
    showInfantRecords: Boolean,
    quickAddMode: Boolean,
    onQuickAddTipDismiss: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each inner list is one row, read left to right. Indices 3 and 4 are the rows that depend on
    // showInfantRecords.
    val recordTypeGroups = listOf(
        listOf(1, 15, 16),
        listOf(11, 12, 13),
        listOf(99, 17, 9),
        listOf(2, 3, 4),
        listOf(14, 5, 6),
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // drag handle
        Surface(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp)
                .clip(CircleShape),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
        ) {}
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The title and the close button share one Box, so the title stays centered on the
            // full width whatever size the button is.
            Text(
                text = "你想记录什么？",
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // spacedBy adds 24dp only between rows that are present, so hiding the infant rows leaves
        // no empty gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // This is the only group given the quick add flag. The other groups keep the default
            // false and a no-op dismiss.
            RecordTypeGroup(
                types = recordTypeGroups[0],
                onRecordTypeClick = onRecordTypeClick,
                onRecordTypeLongClick = onRecordTypeLongClick,
                quickAddMode = quickAddMode,
                onQuickAddTipDismiss = onQuickAddTipDismiss,
            )
            RecordTypeGroup(
                types = recordTypeGroups[1],
                onRecordTypeClick = onRecordTypeClick,
                onRecordTypeLongClick = onRecordTypeLongClick,
            )
            RecordTypeGroup(
                types = recordTypeGroups[2],
                onRecordTypeClick = onRecordTypeClick,
                onRecordTypeLongClick = onRecordTypeLongClick,
            )
            // Without showInfantRecords the grid shrinks from five rows to three.
            if (showInfantRecords) {
                RecordTypeGroup(
                    types = recordTypeGroups[3],
                    onRecordTypeClick = onRecordTypeClick,
                    onRecordTypeLongClick = onRecordTypeLongClick,
                )
            }
            if (showInfantRecords) {
                RecordTypeGroup(
                    types = recordTypeGroups[4],
                    onRecordTypeClick = onRecordTypeClick,
                    onRecordTypeLongClick = onRecordTypeLongClick,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A settings dialog with two unlabeled switches under a settings icon. The checked states come
 * only from the parameters, so a switch moves only after the caller updates the value it reports.
 * Both the OK button and an outside dismiss call onDismiss.
 */
@Composable
fun RecordTypeSheet(
    showInfantRecords: Boolean,
    onShowInfantRecordsChange: (Boolean) -> Unit,
    quickAddMode: Boolean,
    onQuickAddModeChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // Uses the platform's OK string, so the button needs no app resource.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            Icon(imageVector = Icons.Rounded.Settings, contentDescription = null)
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Switch(
                    checked = showInfantRecords,
                    onCheckedChange = onShowInfantRecordsChange,
                )
                Switch(
                    checked = quickAddMode,
                    onCheckedChange = onQuickAddModeChange,
                )
            }
        },
    )
}

/**
 * The opt-in is needed for combinedClickable. The clip comes before the clickable so the ripple is
 * cut to the 12dp rounded corners. The padding comes after it, so the vertical padding is still
 * part of the touch area.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RecordTypeItem(
    type: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // linearGradient without offsets runs from the top-left to the bottom-right of the 64dp
        // circle. It fades from the full type color to the same color at 60% alpha.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            recordTypeColor(type),
                            recordTypeColor(type).copy(alpha = 0.6f),
                        ),
                    ),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Any code not listed here, including 18, falls back to the Edit icon. Codes 8 and 99
            // share an icon.
            val icon = when (type) {
                99 -> Icons.Rounded.Straighten
                1 -> Icons.Rounded.PhotoLibrary
                2 -> Icons.Rounded.ChildCare
                3 -> Icons.Rounded.LocalDrink
                4 -> Icons.Rounded.Opacity
                5 -> Icons.Rounded.Bedtime
                6 -> Icons.Rounded.BabyChangingStation
                7 -> Icons.Rounded.Thermostat
                8 -> Icons.Rounded.Straighten
                9 -> Icons.Rounded.Description
                11 -> Icons.Rounded.MedicalServices
                12 -> Icons.Rounded.Healing
                13 -> Icons.Rounded.Medication
                14 -> Icons.Rounded.Restaurant
                15 -> Icons.Rounded.Mic
                16 -> Icons.Rounded.Star
                17 -> Icons.Rounded.Sms
                else -> Icons.Rounded.Edit
            }
            // these icons are drawn upright by turning them a quarter
            val iconModifier = Modifier
                .size(30.dp)
                .then(if (type != 8 && type != 99) Modifier else Modifier.rotate(90.0f))
            // This reads the system dark setting, not the theme's own colors. An app-forced light
            // or dark theme would still switch the tint with the system setting.
            val tint = if (isSystemInDarkTheme()) {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
            } else {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
            }
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = iconModifier,
                tint = tint,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Type 1 gets a fixed Chinese label. Every other code takes its text from RecordType.name.
        val label =
            if (type == 1) "照片/视频" else RecordType.name(type)
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}

/**
 * Each cell has weight 1, so the row width minus the gaps is split evenly. For example, a 360dp
 * row with three types gives (360 - 2 × 8) / 3 ≈ 114.7dp per cell.
 */
@Composable
internal fun RecordTypeGroup(
    types: List<Int>,
    onRecordTypeClick: (Int) -> Unit,
    onRecordTypeLongClick: ((Int) -> Unit)?,
    quickAddMode: Boolean = false,
    onQuickAddTipDismiss: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (type in types) {
            Box(modifier = Modifier.weight(1.0f)) {
                // In quick add mode any tap in this group first dismisses the tip, then reports
                // the type. A long press passes the type only when a long-click callback exists.
                RecordTypeItem(
                    type = type,
                    onClick = {
                        if (quickAddMode) {
                            onQuickAddTipDismiss()
                        }
                        onRecordTypeClick(type)
                    },
                    onLongClick = { onRecordTypeLongClick?.invoke(type) },
                )
                // the tip points at the voice record item
                if (type == 15 && quickAddMode) {
                    // The popup is placed inside the type 15 cell's Box, so its TopCenter
                    // alignment and offset are measured from that cell.
                    QuickAddTipPopup(onDismiss = onQuickAddTipDismiss)
                }
            }
        }
    }
}

/**
 * Marked Composable because it reads isSystemInDarkTheme. Dark theme gives a deep color at 30%
 * alpha, and light theme gives an opaque pale color. Codes not listed, such as 15, get the grey
 * default.
 */
@Composable
internal fun recordTypeColor(type: Int): Color {
    val darkTheme = isSystemInDarkTheme()
    return when (type) {
        99 -> if (darkTheme) Color(0xFF9A3412).copy(alpha = 0.3f) else Color(0xFFFFF3E0)
        1 -> if (darkTheme) Color(0xFF1E3A8A).copy(alpha = 0.3f) else Color(0xFFE3F2FD)
        2 -> if (darkTheme) Color(0xFF166534).copy(alpha = 0.3f) else Color(0xFFF1F8E9)
        3 -> if (darkTheme) Color(0xFF365314).copy(alpha = 0.3f) else Color(0xFFF9FBE7)
        4 -> if (darkTheme) Color(0xFF854D0E).copy(alpha = 0.3f) else Color(0xFFFFFDE7)
        5 -> if (darkTheme) Color(0xFF6B21A8).copy(alpha = 0.3f) else Color(0xFFF3E5F5)
        6 -> if (darkTheme) Color(0xFF374151).copy(alpha = 0.3f) else Color(0xFFFAFAFA)
        7 -> if (darkTheme) Color(0xFF9A3412).copy(alpha = 0.3f) else Color(0xFFFFF3E0)
        8 -> if (darkTheme) Color(0xFF92400E).copy(alpha = 0.3f) else Color(0xFFFFF8E1)
        9 -> if (darkTheme) Color(0xFF5B21B6).copy(alpha = 0.3f) else Color(0xFFEDE7F6)
        11 -> if (darkTheme) Color(0xFF991B1B).copy(alpha = 0.3f) else Color(0xFFFFEBEE)
        12 -> if (darkTheme) Color(0xFF991B1B).copy(alpha = 0.3f) else Color(0xFFFFEBEE)
        13 -> if (darkTheme) Color(0xFF9D174D).copy(alpha = 0.3f) else Color(0xFFFCE4EC)
        14 -> if (darkTheme) Color(0xFF134E4A).copy(alpha = 0.3f) else Color(0xFFE0F2F1)
        16 -> if (darkTheme) Color(0xFF9A3412).copy(alpha = 0.3f) else Color(0xFFFFF3E0)
        17 -> if (darkTheme) Color(0xFF0C4A6E).copy(alpha = 0.3f) else Color(0xFFE1F5FE)
        18 -> if (darkTheme) Color(0xFF312E81).copy(alpha = 0.3f) else Color(0xFFE8EAF6)
        else -> if (darkTheme) Color(0xFF374151).copy(alpha = 0.3f) else Color(0xFFF5F5F5)
    }
}

/** Reads the emoji metadata list from the 'meta' table of a font file. */
fun readMetadata(
    mappedByteBuffer: MappedByteBuffer,
): b_2 {
    // duplicate has its own position and byte order over the same bytes. The moves and the later
    // switch to little-endian leave the caller's mapped buffer as it was. The font directory
    // fields are big-endian, hence the order set here.
    val buffer: ByteBuffer = mappedByteBuffer.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)
    // skip the sfnt version
    (buffer as Buffer).position(buffer.position() + 4)
    // The mask reads the table count as unsigned 16-bit, so 0xFFFF becomes 65535, not -1. Counts
    // above 100 are rejected before any records are read.
    val tableCount: Int = buffer.getShort().toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // skip searchRange, entrySelector and rangeShift
    (buffer as Buffer).position(buffer.position() + 6)
    var dataMapIndex = 0
    var tableIndex = 0
    var metaOffset: Long
    // Table records start at byte 12 and are 16 bytes each: the tag, a skipped checksum, the
    // offset and a skipped length. After three records the position is 60. If all tableCount
    // records pass without a match, the loop ends with metaOffset set to -1.
    while (true) {
        if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
        }
        val tag = buffer.getInt()
        (buffer as Buffer).position(buffer.position() + 4)
        // The offset is masked to unsigned 32 bits. The break below keeps the matching record's
        // value.
        metaOffset = buffer.getInt().toLong() and 0xffffffffL
        (buffer as Buffer).position(buffer.position() + 4)
        // 'meta'
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // Moves from the current position to the meta table start. For example, meta at 512 found
        // as the third record gives skip 512 - 60 = 452.
        val skip = (metaOffset - buffer.position()).toInt()
        (buffer as Buffer).position(buffer.position() + skip)
        (buffer as Buffer).position(buffer.position() + 12)
        // After 12 bytes of meta header comes the unsigned count of data maps. Each map is 12
        // bytes: tag, offset from the meta start, and length.
        val dataMapCount = buffer.getInt().toLong() and 0xffffffffL
        while (dataMapIndex < dataMapCount) {
            val tag = buffer.getInt()
            val dataOffset = buffer.getInt().toLong() and 0xffffffffL
            // The length is read only to step past it.
            buffer.getInt()
            // 'Emji' or 'emji'
            if (1164798569 != tag && 1701669481 != tag) {
                // Non-emoji maps are skipped. If none matches, the loop ends and control reaches
                // the final throw.
                dataMapIndex++
                continue
            }
            (buffer as Buffer).position((dataOffset + metaOffset).toInt())
            // The data offset counts from the meta table, so the position was set to their sum,
            // for example 512 + 64 = 576.
            val metadataList = b_2()
            // The emoji block is read as little-endian from here on. The setting stays on the same
            // buffer that is stored in the result.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // The absolute getInt leaves the position at the block start. With the block at 576
            // and a root offset of 16, the table is at 592.
            val rootOffset = buffer.getInt(buffer.position())
            val tablePosition = buffer.position() + rootOffset
            // The result receives the buffer, still positioned at the block start, and then the
            // table position.
            metadataList.d = buffer
            metadataList.a = tablePosition
            // The int stored at the table position is subtracted from it. If it reads 10, the
            // vtable start is 582, and the short read there is stored as the last field.
            val vtableStart: Int = tablePosition - buffer.getInt(tablePosition)
            metadataList.b = vtableStart
            metadataList.c = (metadataList.d as ByteBuffer).getShort(vtableStart).toInt()
            // Returns on the first emoji map, so any later maps are not read.
            return metadataList
        }
    }
    // Reached when the font has no meta table or the meta table has no emoji data map.
    throw IOException("Cannot read metadata.")
}
