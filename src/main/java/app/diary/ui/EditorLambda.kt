/*
 * Packs several unrelated Compose and Android callbacks into one function object. The integer type
 * picks the behaviour, and five untyped slots (target, first to fourth) carry its inputs, each
 * cast back to its expected type when invoke runs. Type 0 observes the lifecycle for a
 * DisposableEffect, 1 routes a tapped daily page, 2 fills a lazy list, 3 fills a staggered grid,
 * and any other type imports from a picked URI. A wrong slot type fails only at invoke time.
 */
package app.diary.ui

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared lambda holder; [type] selects which behaviour [invoke] runs.
 */
class EditorLambda private constructor(
    private val type: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Here fourth is declared before third, so the caller's fourth argument is stored in fourth
     * and its fifth argument in third.
     */
    constructor(target: Any?, first: Any?, second: Any?, fourth: MutableState<*>, third: MutableState<*>, type: Int) :
        this(type, target, first, second, third, fourth)

    constructor(target: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) :
        this(type, target, first, second, third, fourth)

    /**
     * Always type 2: target holds the records, first the templates, second the selection, third
     * the item callback and fourth the page state.
     */
    constructor(target: List<*>, fourth: MutableState<*>, first: List<*>, second: MutableState<*>, third: Function2<*, *, *>) :
        this(2, target, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? { return when (type) {
        0 -> {
            val scope = input as DisposableEffectScope
            val owner = target as LifecycleOwner
            val viewModel = first as BookCreateViewModel
            val startDate = second as LocalDate
            val endDate = third as LocalDate
            val state = fourth as MutableState<*>
            // The observer captures the dates passed when the effect started and refreshes that
            // range on every ON_RESUME.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refreshRange(startDate, endDate, state)
                }
            }
            owner.lifecycle.addObserver(observer)
            // The observer is removed when the effect leaves composition; the onDispose result is
            // what invoke hands back to DisposableEffect.
            scope.onDispose { owner.lifecycle.removeObserver(observer) }
        }
        1 -> {
            val pageId = input as String
            val viewModel = target as DailyPageListViewModel
            viewModel.dismissMenu()
            viewModel.clearSelection()
            // An id that is not found gives null, which counts as no layout, so the page falls
            // through to the second callback.
            val page = (fourth as MutableState<DailyPageListUiState>).value.pages.firstOrNull { it.id == pageId }
            val hasLayout = page != null && isLayoutPage(page)
            // "\"p\":" marks stored element positions in the page JSON
            val hasPositions = page?.contentJson?.contains("\"p\":") == true
            // A layout page with stored positions is flagged through third's state, a layout page
            // without positions goes to first, and every other page goes to second.
            if (hasLayout && hasPositions) {
                (third as MutableState<String?>).value = pageId
            } else if (hasLayout) {
                (first as (String) -> Unit)(pageId)
            } else {
                (second as (String) -> Unit)(pageId)
            }
            Unit
        }
        2 -> {
            val scope = input as LazyListScope
            val state = fourth as MutableState<DailyPageUiState>
            if (state.value.showHeader) {
                scope.item { HeaderItem() }
            }
            val templates = first as List<*>
            val selection = second as MutableState<*>
            scope.item { TemplateSection(templates, state, selection) }
            val records = target as List<RecordEntity>
            if (records.isNotEmpty()) {
                scope.item { RecordsHeader() }
                // Record ids serve as item keys, so they must be unique within the list.
                scope.items(records, key = { it.id }) { record ->
                    RecordListItem(record, state, third as Function2<*, *, *>)
                }
            }
            // The empty hint follows dayRecords in state, not the records passed in as target.
            if (state.value.dayRecords.isEmpty()) {
                scope.item { EmptyRecordsHint() }
            }
            Unit
        }
        3 -> {
            val scope = input as LazyStaggeredGridScope
            val records = target as List<RecordEntity>
            val onClick = third as (Any?) -> Any?
            val onLongClick = fourth as (Any?) -> Any?
            val selectedIds = first as Set<*>
            val otherRecords = second as List<*>
            scope.items(records, key = { it.id }) { record ->
                RecordGridItem(record, selectedIds, otherRecords, onClick, onLongClick)
            }
            Unit
        }
        else -> {
            // A null URI, for example from a cancelled picker, does nothing; otherwise the import
            // runs on the IO dispatcher in target's scope.
            val uri = input as Uri?
            if (uri != null) {
                val context = first as Context
                val preferences = second as SharedPreferences
                val state = fourth as MutableState<*>
                (target as CoroutineScope).launch(Dispatchers.IO) {
                    importFromUri(context, uri, preferences, state, third)
                }
            }
            Unit
        }
    } }
}
