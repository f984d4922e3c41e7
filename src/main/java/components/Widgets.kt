package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import home.SummaryData

/**
 * The home dashboard's cards as ContentLambda calls them, each with the composer it is given: categoryCard (kind 12,
 * a tinted card opening one category) and statItem (kind 14, one of the day's care figures). lazyColumn is
 * foundation's LazyColumn as compiled (the arguments, then composer, $changed, $default), which R8 merged under the
 * same name: run with the composer it is given, a $default bit taking LazyColumn's own default.
 */
object Widgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun categoryCard(
        onClick: () -> Unit, changed: Int, color: Long, composer: Composer, modifier: Modifier, label: String,
        icon: ImageVector
    ) {
        val tint = Color(color.toULong())
        val content: @Composable () -> Unit = { CategoryCard(onClick, tint, modifier, label, icon) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statItem(label: String, value: String, unit: String, icon: ImageVector, color: Long, composer: Composer, changed: Int) {
        val tint = Color(color.toULong())
        val content: @Composable () -> Unit = { StatItem(label, value, unit, icon, tint) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Declared from ContentLambda's kind 11, which nothing in the tree builds: the code gives it no content. */
    @JvmStatic
    fun summaryCard(data: SummaryData, composer: Composer, changed: Int) {}

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, default: Int
    ) {
        val items = content as LazyListScope.() -> Unit
        val list: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = if (default and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (default and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (default and 8 != 0) false else reverseLayout,
                verticalArrangement = if (default and 16 != 0 || verticalArrangement == null) {
                    if (reverseLayout && default and 8 == 0) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (default and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (default and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (default and 128 != 0) true else userScrollEnabled,
                content = items,
            )
        }
        (list as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** A category card: the icon in the category's colour above its label, on a light tint of that colour. */
@Composable
private fun CategoryCard(onClick: () -> Unit, color: Color, modifier: Modifier, label: String, icon: ImageVector) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.12f)),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = label, tint = color, modifier = Modifier.size(28.dp))
            Text(label, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(top = 6.dp))
        }
    }
}

/** A care figure: its icon in the figure's colour, the value with its unit, the label below. */
@Composable
private fun StatItem(label: String, value: String, unit: String, icon: ImageVector, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = label, tint = color, modifier = Modifier.size(24.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(unit, style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(start = 2.dp))
        }
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}
