package app.diary.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.remote.dto.ProfileDto
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The print dashboard (printable books of the current baby, adding them to the cart, deleting and
 * syncing them). Written from its callers: AddToCartJob, DeleteBookCoroutine, SyncBooksCoroutine,
 * BabyNicknameFlow, PrintableBooksByBabyFlow, StateCollectJob, BookCompletionCollector,
 * SubmitInputCoroutine, CollectFlowCoroutine, ReloadCoroutine, StateUpdateAction,
 * FocusReadyTabCoroutine, PrintableBookItemContent and the action runners.
 */
@HiltViewModel
class PrintCartViewModel2 @Inject constructor(
    val printRepository: PrintRepository,
    val cartRepository: CartRepository,
    private val userSessionManager: UserSessionManager,
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /** Transient messages ("已加入购物车") for the snackbar. */
    val events = MutableSharedFlow<String>()

    /** The dashboard tab (0 books, 1 after a book was completed); StateUpdateAction sets it from Java. */
    @JvmField
    val mutableStep = MutableStateFlow(savedStateHandle.get<Int>("step") ?: 0)
    val step: MutableStateFlow<Int> get() = mutableStep
    val currentStep: MutableStateFlow<Int> get() = mutableStep

    val errorMessage = MutableStateFlow<String?>(null)
    val mutableError: MutableStateFlow<String?> get() = errorMessage

    /** Set while a sync or a delete runs. */
    val isProcessing = MutableStateFlow(false)

    /** Books whose making finished on the server. */
    val bookCompletedFlow: SharedFlow<PrintRepository.BookCompletionEvent> get() = printRepository.bookCompletedFlow

    /** The dashboard's tabs (PrintableBookScreen): drafts (no sample yet), ready to order, ordered. */
    val drafts: StateFlow<List<PrintableBookEntity>> = booksWhere { it.sampleAt == null && !it.isOrdered }
    val pendingBooks: StateFlow<List<PrintableBookEntity>> = booksWhere { it.sampleAt != null && !it.isOrdered }
    val orderedBooks: StateFlow<List<PrintableBookEntity>> = booksWhere { it.isOrdered }

    /** The copies in the cart, for the dashboard's cart badge. */
    val cartCount: Flow<Int> get() = cartRepository.getCartItems().map { items -> items.sumOf { it.quantity } }

    val isLoading: StateFlow<Boolean> get() = isProcessing
    val isSyncing: StateFlow<Boolean> get() = isProcessing
    val message: StateFlow<String?> get() = errorMessage
    val toastEvents: SharedFlow<PrintRepository.BookCompletionEvent> get() = bookCompletedFlow
    val selectedTab: StateFlow<Int> get() = mutableStep

    private fun booksWhere(predicate: (PrintableBookEntity) -> Boolean): StateFlow<List<PrintableBookEntity>> =
        printRepository.printableBooks.map { books -> books.filter(predicate) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The signed-in user's profile as the book author's default. */
    val userProfile: ProfileDto get() = ProfileDto(userSessionManager.getUserId(), userSessionManager.getNickname())

    init {
        launchCollector()
    }

    /** Syncs the printable books from the server. */
    fun launchCollector() {
        viewModelScope.launch { SyncBooksCoroutine(this@PrintCartViewModel2)(this) }
    }

    fun refresh() = launchCollector()

    fun clearError() {
        errorMessage.value = null
    }

    fun resetCompletedState() {
        mutableStep.value = 0
    }

    suspend fun deleteBook(bookId: Long) {
        DeleteBookCoroutine(bookId, this).invoke(viewModelScope)
    }

    /** Ordering a book from its card puts one copy of it into the cart. */
    fun bookOrder(book: PrintableBookEntity) {
        viewModelScope.launch { AddToCartJob(book.id, this@PrintCartViewModel2)() }
    }
}
