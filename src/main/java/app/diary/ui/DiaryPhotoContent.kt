/*
 * Picks one of three screens for the diary photo view from the loading flag and the photo list. A
 * spinner shows while the first load runs with no photos yet. An empty-state message shows when
 * loading has finished with no photos. Otherwise a scrolling list filled by `BookListContent`
 * shows. Whenever photos already exist, the list is shown even during a reload, so the loading
 * flag then only switches that list's header on. All three screens apply the caller's
 * `innerPadding` and fill the available space.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.lorvera.solnodor.data.local.entity.RecordEntity

@Composable
fun DiaryPhotoContent(
    isLoading: Boolean,
    photos: List<RecordEntity>,
    pageIndex: Int,
    columnCount: Int,
    rowCount: Int,
    spacing: Int,
    selectedDate: MutableState<LocalDate?>,
    onPhotoClick: (Long) -> Unit,
    dateFormatter: DateTimeFormatter,
    innerPadding: PaddingValues,
) {
    // The branches are checked in order. Only the two empty-list cases get dedicated screens, and
    // every non-empty list, loading or not, falls through to else.
    when {
        // Applies only while no photos have arrived yet. A reload with photos present skips this
        // spinner so the existing photos stay visible.
        isLoading && photos.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Text(
                        "加载照片数据...",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Once loading is done, an empty list means the chosen date range contains no photos. The
        // message shown here suggests adding photos or changing the range.
        !isLoading && photos.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "🗓️",
                        fontSize = 40.sp
                    )
                    Text(
                        "所选日期范围内没有照片",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        "请先在日记中添加照片，或调整日期范围",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }

        else -> {
            // The content padding is 16dp horizontally and 12dp vertically. Spacing between items
            // is zero, so any gaps must come from the items themselves.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Runs inside the LazyColumn builder, so it adds list items. For example,
                // isLoading true with 3 photos reaches this branch with showHeader true, and
                // isLoading false with 3 photos gives showHeader false. Paging, grid size,
                // spacing, selection and click handling pass through unchanged.
                BookListContent(
                    showHeader = isLoading,
                    items = photos,
                    pageIndex = pageIndex,
                    columnCount = columnCount,
                    rowCount = rowCount,
                    spacing = spacing,
                    selectedDate = selectedDate,
                    onPhotoClick = onPhotoClick,
                    dateFormatter = dateFormatter,
                )
            }
        }
    }
}
