package splash

import android.content.Context
import android.util.Log
import coil.Coil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import m2.*

@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val babyRepository: BabyRepository,
    private val recordRepository: RecordRepository,
    private val currentBabyManager: CurrentBabyManager
) : ViewModel() {
    
    // UI state for keeping screen visible until data is loaded
    private val _uiState = MutableStateFlow(
        SplashState(
            isVisible = false,
            dataLoaded = false
        )
    )
    val uiState: StateFlow<SplashState> = _uiState.asStateFlow()
    
    init {
        // Load essential data in background
        viewModelScope.launch {
            // Ensure splash screen shows for minimum 800ms
            val minShowTime = launch {
                // Sets the minimum splash time: isVisible only turns true after both this 800ms
                // delay and loadData finish.
                delay(800L)
            }
            
            // Load essential data in parallel
            val dataLoading = launch {
                loadData()
            }
            
            // Wait for both minimum show time and data loading to complete
            minShowTime.join()
            // loadData catches its own exceptions, so this join returns even when loading fails,
            // and isVisible still turns true.
            dataLoading.join()
            
            // Mark as ready when data is loaded
            _uiState.update { it.copy(
                isVisible = true
            ) }
        }
    }
    
    private suspend fun loadData() {
        // coroutineScope waits for every child, writeTagsJob included, even though that job is
        // never joined. A failing child cancels its siblings and is caught below.
        try {
            // Get current baby ID
            val currentBabyId = currentBabyManager.getCurrentBabyId()
            
            // Load data using coroutineScope to ensure all operations complete
            coroutineScope {
                // The results of these two loads are discarded; only their completion matters
                // here.
                val babyJob = launch { babyRepository.getBabyById(currentBabyId) }
                val recordJob = launch { recordRepository.getRecordCount(currentBabyId) }
                val writeTagsJob = launch {
                    // 只在已登录时进行同步
                    if (userSessionManager.isUserLoggedIn()) {
                        val st = Thread.currentThread().stackTrace
                        val topFrames = st.take(8).joinToString(" -> ") { f ->
                            "${f.className}.${f.methodName}(${f.fileName}:${f.lineNumber})"
                        }
                        babyRepository.autoSyncMissingBabies()
                        babyRepository.syncBabies("Splash")
                    }
                }
                // Build a request for each of the latest type-1 records with a value and run it on the loader's scope
                val writeRecordJob = launch {
                    // Only the first emission is read. If there is none, the list is empty and no
                    // requests are made.
                    val records = recordRepository.getRecordsForBaby(currentBabyId).firstOrNull().orEmpty().takeLast(20)
                    // Keeps at most 6 requests, taken from the newest matches among the last 20
                    // records.
                    records.filter { it.recordTypeId == 1 && !it.value.isNullOrEmpty() }
                      .takeLast(6)
                      .forEach { rec ->
                        val request = m2.h_2(context).apply {
                            c = rec.value
                        }.a()
                        val loader = Coil.imageLoader(context)
                        @Suppress("UNCHECKED_CAST")
                        loader.enqueue(request)
                    }
                }
                // Wait for the loading jobs to complete
                babyJob.join()
                recordJob.join()
                writeRecordJob.join()
            }
            // Reached only if every child succeeded; after any failure dataLoaded stays false.
            _uiState.update { it.copy(dataLoaded = true) }
            
        } catch (e: Exception) {
            Log.e("Splash", "Background loading failed", e)
        }
    }
}
