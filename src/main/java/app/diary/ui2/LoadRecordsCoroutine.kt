package app.diary.ui2

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.lorvera.solnodor.data.local.entity.RecordEntity

suspend fun loadRecords(
    query: String,
    loader: suspend (String) -> List<RecordEntity>,
    records: MutableState<List<RecordEntity>>,
    hasRecords: MutableState<Boolean>,
    minCount: MutableState<Int>,
) {
    // Any exception from the loader, other than cancellation, clears the list and sets hasRecords false, so no stale records
    // stay on screen.
    try {
        minCount.value
        val result = loader(query)
        records.value = result
        // Derived from the same result, so hasRecords always matches records.
        hasRecords.value = result.isNotEmpty()
        result.size
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("loadRecords", "Failed to load records", e)
        records.value = emptyList()
        hasRecords.value = false
    }
}
