/*
 * Draws one of two Compose pieces chosen by mode: a logistics tracking screen body, or a floating
 * value label over a growth chart. The caller passes the layout scope to invoke, and the
 * constructor used fixes which branch runs and what the four stored values hold. The screen body
 * reads events, loading and error from shared MutableState objects, so it redraws when they
 * change, and it offers a retry through the view model. The label places itself by the point's
 * date within the chart's day span and shows the value, unit, optional age text and date.
 */
package app.diary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.diary.list.ListContentLambda
import app.diary.logistics.RetryLoadAction
import app.diary.stats.GrowthPoint
import app.diary.ui.OrderViewModel as LogisticsViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Because this constructor is private, only the two secondary constructors build instances. So
 * mode is 0 or 1, and the four Any? slots hold exactly the types the matching branch of invoke
 * casts them back to. In mode 0, totalDays carries the order id.
 */
class ShipmentLambda private constructor(
    val mode: Int,
    val totalDays: Long,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val extra: Any?,
) {
    /**
     * Chart label variant: mode 1, holding the chart's day span and the point being labelled.
     */
    constructor(
        totalDays: Long,
        startDate: LocalDate,
        point: GrowthPoint,
        unit: String,
        dateFormatter: DateTimeFormatter,
    ) : this(1, totalDays, startDate, point, unit, dateFormatter)

    /**
     * Logistics screen variant: mode 0, storing the order id in the totalDays slot.
     */
    constructor(
        events: MutableState<out List<*>>,
        isLoading: MutableState<Boolean>,
        error: MutableState<String?>,
        viewModel: LogisticsViewModel,
        orderId: Long,
    ) : this(0, orderId, events, isLoading, error, viewModel)

    @Composable
    operator fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val innerPadding = scope as PaddingValues
                val events = primary as MutableState<out List<*>>
                val isLoading = secondary as MutableState<Boolean>
                val error = tertiary as MutableState<String?>
                val viewModel = extra as LogisticsViewModel
                val orderId = totalDays
                Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                    // The branch order decides what shows. The spinner and the error panel need an
                    // empty event list, so events already loaded stay listed while reloading or
                    // after a later error.
                    if (isLoading.value && events.value.isEmpty()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    } else if (error.value != null && events.value.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(32.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = MaterialTheme.colorScheme.error.copy(alpha = 0.5f),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = error.value ?: "\u672a\u77e5\u9519\u8bef",
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            // Keying remember on viewModel and orderId keeps one RetryLoadAction
                            // instance across recompositions until either key changes.
                            Button(
                                onClick = remember(viewModel, orderId) { RetryLoadAction(viewModel, orderId) },
                                content = LogisticsSingletons.buttonContent,
                            )
                        }
                    } else if (events.value.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                text = "\u6682\u65e0\u7269\u6d41\u4fe1\u606f",
                                color = MaterialTheme.colorScheme.outline,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    } else {
                        // The list content is remembered per events state object, so it is rebuilt
                        // only when a different state object is passed in.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            content = remember(events) { ListContentLambda(9, events) },
                        )
                    }
                }
            }
            else -> {
                val boxScope = scope as BoxWithConstraintsScope
                val startDate = primary as LocalDate
                val point = secondary as GrowthPoint
                val unit = tertiary as String
                val dateFormatter = extra as DateTimeFormatter
                val maxWidthPx = boxScope.constraints.maxWidth.toFloat()
                // Without a day range the label sits in the middle of the chart.
                val xPx = if (totalDays == 0L) {
                    maxWidthPx / 2f
                } else {
                    // x is the point's share of the day span times the chart width in pixels. For
                    // an 800 px chart spanning 10 days, a point 5 days after startDate lands at
                    // 400 px.
                    maxWidthPx * (ChronoUnit.DAYS.between(startDate, point.date).toFloat() / totalDays)
                }
                // Converting with the current density puts the pixel position in the same dp units
                // as maxWidth and the label width.
                val xDp = with(LocalDensity.current) { xPx.toDp() }
                // Half of this width, 40 dp, is subtracted below to centre the label. With a 300
                // dp chart, an x of 10 dp gives -30 and clamps to 0, and an x of 290 dp gives 250
                // and clamps to 220.
                val labelWidth = 80.dp
                // Centre the label on the point while keeping it inside the chart.
                val labelX = (xDp - 40.dp).coerceIn(0.dp, boxScope.maxWidth - labelWidth)
                Box(
                    modifier = Modifier
                        .offset(x = labelX, y = 4.dp)
                        .width(labelWidth)
                        .shadow(4.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.95f))
                        .padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Parsing the string form lets any value type be shown. Text that does not
                        // parse as a number is shown unchanged by the catch below.
                        val rawValue = point.value.toString()
                        // Whole numbers without decimals, others with at most two decimals.
                        val valueText = if (rawValue.isEmpty()) {
                            ""
                        } else {
                            try {
                                val number = rawValue.toDouble()
                                val whole = number.toLong()
                                if (number == whole.toDouble()) {
                                    whole.toString()
                                } else {
                                    // Locale.US fixes the decimal point so the trimming works.
                                    // 3.10 prints as 3.10 and trims to 3.1, and 3.456 rounds to
                                    // 3.46. 3.001 prints as 3.00, which loses both zeros and the
                                    // point to give 3.
                                    String.format(Locale.US, "%.2f", number).trimEnd('0').trimEnd('.')
                                }
                            } catch (e: NumberFormatException) {
                                rawValue
                            }
                        }
                        Text(
                            text = valueText + unit,
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                        val note = point.age
                        // The age line appears only when it has visible text. Null or blank hides
                        // it, leaving just the value and the date.
                        if (note != null && note.isNotBlank()) {
                            Text(
                                text = note,
                                color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.9f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // The date always shows, formatted with the formatter passed to the
                        // constructor.
                        Text(
                            text = point.date.format(dateFormatter),
                            color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.7f),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}
