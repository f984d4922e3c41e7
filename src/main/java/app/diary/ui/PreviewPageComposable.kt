/*
 * Holds fixed pieces of UI for the diary's book-preview screens as top-level values of type
 * @Composable () -> Unit, so callers can pass them straight into Compose slot parameters such as
 * titles, icons, drag handles and sheet options. Some of these values build their content inline.
 * Others forward to private @Composable functions at the end of the file, and those values are the
 * only way other files can reach that content. Nothing here holds state. Colors and text styles
 * are read from the enclosing MaterialTheme each time a value is invoked during composition.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal val emailAddressLabel: @Composable () -> Unit = {
    Text("邮箱地址")
}

/**
 * The heading says the book takes four steps. That count is fixed text, so it has to be kept in
 * line by hand with the four rows built in bookStepsGuide.
 */
internal val bookStepsTitle: @Composable () -> Unit = {
    Text(
        text = "制作成长书只需4步",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Arrangement.spacedBy(16.dp) puts space only between children. The four step rows therefore get
 * three gaps, 48dp in all, and no space above the first row or below the last.
 */
internal val bookStepsGuide: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each step row has the same shape: a numeral with 8dp end padding, then a column with a
        // medium-weight title and a description in the muted onSurfaceVariant color. Alignment.Top
        // keeps the numeral level with the title line when the description wraps.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "1️⃣",
                modifier = Modifier.padding(end = 8.dp)
            )
            Column {
                Text(
                    text = "封面和序言",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "点击上面的封面，序言直接修改。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "2️⃣",
                modifier = Modifier.padding(end = 8.dp)
            )
            Column {
                Text(
                    text = "选择日期范围",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "日期范围内的记录会进成长书。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "3️⃣",
                modifier = Modifier.padding(end = 8.dp)
            )
            Column {
                Text(
                    text = "排版与生成",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "自定义排版 或 自动排版。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // This is the last of the four rows, so adding a step here also means changing the count
        // in bookStepsTitle.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "4️⃣",
                modifier = Modifier.padding(end = 8.dp)
            )
            Column {
                Text(
                    text = "制作电子版PDF",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = "制作完成后就可以下单出书。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * The tint is fixed to white whatever the theme, so the icon only shows up against a dark backdrop
 * supplied by the caller.
 */
internal val guideCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "关闭",
        tint = Color.White
    )
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it and
 * any text beside it has to carry the meaning.
 */
internal val warningIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Warning,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

internal val guideIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = "操作指南",
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val unfinishedLayoutTitle: @Composable () -> Unit = {
    Text("有日期未完成排版")
}

/**
 * The AutoMirrored icon flips horizontally in right-to-left layouts, so the arrow always points
 * toward the start edge.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回"
    )
}

internal val previewCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "关闭",
        tint = Color.White
    )
}

/**
 * The opt-in is needed because BottomSheetDefaults is experimental in Material3. Placing it on the
 * property covers the call inside the lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val entrySheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * The text uses the on-color for secondaryContainer, so it reads properly only when the caller
 * draws the row on a surface of that color. With 20dp horizontal and 16dp vertical padding, the
 * row is 40dp wider and 32dp taller than its text.
 */
internal val entryEditTextOption: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "仅修改文字记录内容",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * This option has the same padding and text style as entryEditTextOption. It uses the
 * primaryContainer on-color instead, which sets the two choices apart when they sit on their
 * matching container colors.
 */
internal val entryRelayoutPhotosOption: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "重新修改照片排版",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

// Renders nothing.
internal val emptyContent: @Composable () -> Unit = {}

internal val preparePreviewTitle: @Composable () -> Unit = {
    Text("准备预览")
}

/**
 * fillMaxSize takes all the space the parent offers, but the Column sets only horizontal
 * centering. The spinner and its caption therefore sit at the top, centered across the width.
 */
internal val loadingAllPreviews: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "正在加载所有页面预览…",
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

internal val previewHintTitle: @Composable () -> Unit = {
    Text("预览提示")
}

/**
 * The 16dp icon plus the 8dp spacer push the text 24dp in from the 12dp row padding. The icon uses
 * the error color, and the text uses onErrorContainer, which suits an errorContainer background
 * from the caller.
 */
internal val bookLockedNotice: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = "Locked",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "该书稿已进入制作锁定状态，在此预览不可编辑",
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

internal val dailyPagesTitle: @Composable () -> Unit = {
    Text("Daily Pages")
}

internal val dailyPagesBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}

internal val createNewIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "Create New"
    )
}

/**
 * Forwards to the private buildGeneratingPreview. The same forwarding pattern is used by every
 * value down to pageEditTextOption.
 */
internal val generatingPreview: @Composable () -> Unit = {
    buildGeneratingPreview()
}

internal val galleryPreviewFailedTitle: @Composable () -> Unit = {
    buildPreviewFailed()
}

internal val galleryBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回"
    )
}

/**
 * Uses the same layout as bookLockedNotice but with text about a single date page. The two are
 * built separately, so a style change has to be made in both places.
 */
internal val datePageLockedNotice: @Composable () -> Unit = {
    buildLockedPage()
}

internal val photoLayoutTitle: @Composable () -> Unit = {
    buildPhotoLayoutLabel()
}

internal val deleteConfirmTitle: @Composable () -> Unit = {
    buildDeleteConfirm()
}

internal val deletePageConfirmText: @Composable () -> Unit = {
    buildDeletePageConfirm()
}

/**
 * Renders the same drag handle as entrySheetDragHandle, but through buildDragHandle, so the two
 * can be changed independently.
 */
internal val pageSheetDragHandle: @Composable () -> Unit = {
    buildDragHandle()
}

internal val pageEditTextOption: @Composable () -> Unit = {
    buildEditTextHint()
}

/**
 * Built inline with the same layout, color and text as entryRelayoutPhotosOption. Editing either
 * one does not affect the other.
 */
internal val pageRelayoutPhotosOption: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "重新修改照片排版",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Unlike loadingAllPreviews, this spinner's caption refers to generating page previews. The layout
 * is otherwise the same: full size, with the content centered across the width at the top.
 */
@Composable
private fun buildGeneratingPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "正在生成页面预览，请稍候...",
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun buildPreviewFailed() {
    Text("画廊预览失败")
}

@Composable
private fun buildLockedPage() {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = "Locked",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "该日期页面已进入制作锁定状态，不可编辑",
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
private fun buildPhotoLayoutLabel() {
    Text("照片排版方式")
}

@Composable
private fun buildDeleteConfirm() {
    Text("确认删除")
}

@Composable
private fun buildDeletePageConfirm() {
    Text("确认删除该页排版？内容将保留")
}

/**
 * Needs the same opt-in as entrySheetDragHandle because it calls the experimental
 * BottomSheetDefaults.DragHandle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun buildDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/**
 * Matches entryEditTextOption in padding, color role and text, so both must be changed together if
 * the option is to look the same in every sheet that uses it.
 */
@Composable
private fun buildEditTextHint() {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "仅修改文字记录内容",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
