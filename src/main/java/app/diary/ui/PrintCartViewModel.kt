package app.diary.ui

import androidx.lifecycle.ViewModel
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One printable book's detail page (the book, its baby's birth date, adding it to the cart).
 * Written from its callers: AddToCartCoroutine (addToCart), PrintableBooksObserver,
 * PrintableBookCollector, LaunchInScopeCoroutine, CartPrintCoroutine, SubmitInputJob and the
 * action runners.
 */
@HiltViewModel
class PrintCartViewModel @Inject constructor(
    val printRepository: PrintRepository,
    val cartRepository: CartRepository,
    val babyDao: BabyDao,
    val babyRepository: BabyRepository,
    val userSessionManager: UserSessionManager,
    val currentBabyManager: CurrentBabyManager
) : ViewModel() {
    /** The book shown, null until the printable books list names it. */
    val selectedBookState = MutableStateFlow<PrintableBookEntity?>(null)

    /** The birth date of the book's baby. */
    val messageState = MutableStateFlow<LocalDate?>(null)

    val isLoadingState = MutableStateFlow(false)

    /** The confirmation after adding to the cart ("已加入购物车"). */
    val saveState = MutableStateFlow<String?>(null)

    val errorState = MutableStateFlow<String?>(null)
}
