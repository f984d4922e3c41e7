/*
 * Maps an integer case index to composable content for the media editor: back and fullscreen
 * icons, dialog titles and confirmation prompts, an add icon, a delete icon and four attachment
 * option rows. The outer lambda captures caseIndex and returns a second lambda whose body is one
 * when over that index, so the branch is chosen each time the returned lambda runs. Each branch
 * evaluates to its own @Composable lambda built from Material 3 Icon, Text and layout calls, with
 * colors and type styles read from MaterialTheme. Indices 9, 10 and 16 give empty content, and
 * every index outside 0 through 20 falls to the else branch.
 */
package app.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.diary.DiaryUiUtils
import icons.*

/**
 * 编辑器中对话框标题、按钮图标与附件选项等 Composable 内容，按 caseIndex 选取。
 */
val MediaSheetLambda: (Int) -> @Composable () -> Unit = { caseIndex: Int -> {
    // The when is the last expression of the inner lambda, and each of its branches is a separate
    // @Composable lambda value.
    when (caseIndex) {
        // Case 0 uses the vector from DiaryUiUtils.createArrowBackIcon with the default tint,
        // unlike the themed tints used by cases 2, 7 and 8.
        0 -> @Composable {
            Icon(
                imageVector = DiaryUiUtils.createArrowBackIcon(),
                contentDescription = "返回"
            )
        }
        1 -> @Composable {
            Text("标题 (必填)")
        }
        // The primary tint overrides Icon's default of the current content color.
        2 -> @Composable {
            Icon(
                imageVector = Icons.Filled.OpenInFull,
                contentDescription = "全屏编辑",
                tint = MaterialTheme.colorScheme.primary
            )
        }
        3 -> @Composable {
            Text("移除录音")
        }
        4 -> @Composable {
            Text("确定要移除这个录音附件吗？")
        }
        5 -> @Composable {
            Text("解除音频附件")
        }
        6 -> @Composable {
            Text("确定要从记录中移除这条录音吗？")
        }
        7 -> @Composable {
            // With no modifier the Box wraps the icon, so Center only takes effect if a caller
            // gives the Box a larger size than the icon.
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = ColumnHelper.addIcon(),
                    contentDescription = "添加",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        8 -> @Composable {
            // The error color scheme tint sets this removal icon apart from the primary-tinted
            // icons in cases 2 and 7.
            Icon(
                imageVector = AlignmentIcons.getDeleteIcon(),
                contentDescription = "删除录音",
                tint = MaterialTheme.colorScheme.error
            )
        }
        // Cases 9 and 10, like case 16, emit nothing.
        9 -> @Composable { }
        10 -> @Composable { }
        11 -> @Composable { Text("添加附件") }
        // Cases 12 through 15 share one row layout: 16 dp padding, a 24 dp icon, a 12 dp spacer,
        // then a medium-weight bodyLarge title over a bodySmall subtitle in onSurfaceVariant. Only
        // the icon, its tint and the two strings change. The text column therefore starts 16 + 24
        // + 12 = 52 dp from the row's left edge.
        12 -> @Composable {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null because the title text beside the icon already names
                // the option.
                Icon(
                    imageVector = AlbumIcons.photoLibraryIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "从相册选择",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = "导入新照片/视频作为附件",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        13 -> @Composable {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The secondary tint separates this option's icon from the primary-tinted icon in
                // case 12.
                Icon(
                    imageVector = ImportedMediaIcons.collectionIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.secondary
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "从已导入选择",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = "选择已导入的照片/视频",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        14 -> @Composable {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tertiary tint gives this third option its own color in the sheet.
                Icon(
                    imageVector = RecordingIcons.micIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.tertiary
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "录制音频",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = "现场录制一段音频作为附件",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        15 -> @Composable {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Material AudioFile icon takes onSurfaceVariant, the same color as the
                // subtitle text below the title.
                Icon(
                    imageVector = Icons.Filled.AudioFile,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "选择已有音频",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = "从时间线选择以前录制的音频",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        16 -> @Composable { }
        17 -> @Composable {
            Text("有未保存的修改")
        }
        // Case 18 repeats the title text of the case 15 row as a plain Text with no styling.
        18 -> @Composable { Text("选择已有音频") }
        19 -> @Composable {
            Text("是否保存当前的修改？")
        }
        20 -> @Composable {
            Text("移除附件")
        }
        else -> @Composable {
            // Negative indices and any value above 20 reach this branch. Modifier here is the
            // empty companion, so it behaves the same as leaving out the parameter.
            Text("这是该照片/视频在日记中的唯一一处引用，你希望：", modifier = Modifier)
        }
    }
} }
