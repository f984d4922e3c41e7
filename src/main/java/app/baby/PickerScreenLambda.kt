/*
 * Serves as one callback class for two unrelated uses, with mode selecting how the untyped fields
 * are read. In mode 0 it takes a picked record type code, hides the sheet, then loads data, sets a
 * flag or navigates. In mode 1 it adds the account screen's items to a LazyList. Each public
 * constructor fixes the mode and the meaning of every field, and invoke casts the fields back
 * assuming the mode matches the constructor used.
 */
package app.baby

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.material3.SheetState
import S.*
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.account.screens.AccountMenuContent
import app.account.screens.LoginViewModel as AccountViewModel
import app.account.screens.MeContentLambda
import app.account.screens.MeUiState
import app.account.screens.MenuContent
import app.recorder.DiaryComposeContent
import app.diary.ui2.HomeViewModel
import app.diary.ui2.LoadTodayGroupJob
import app.diary.ui2.RecentRecordsLoader
import app.diary.ui2.SummaryViewModel
import app.navigation.EditorRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 handles a picker selection; mode 1 fills the account list.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class PickerScreenLambda private constructor(
    val mode: Int,
    val navigator: NavController,
    val scope: Any?,
    val content: Any?,
    val onResult: Function<*>,
    val stateHolder: MutableState<*>,
    val handler: Any?,
    val source: Any?,
    val visibleState: MutableState<*>,
) : (Any?) -> Unit {

    /**
     * In mode 1, scope holds the account view model, content and onResult hold the two callbacks,
     * handler holds the clipboard and source holds the context.
     */
    constructor(
        navigator: NavController,
        accountViewModel: AccountViewModel,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        stateHolder: MutableState<*>,
        controller: ClipboardManager,
        context: Context,
        visibleState: MutableState<*>,
    ) : this(1, navigator, accountViewModel, onFirst, onSecond, stateHolder, controller, context, visibleState)

    /**
     * In mode 0, content holds the home view model, onResult holds the dismiss callback, handler
     * holds the summary view model and source holds the sheet.
     */
    constructor(
        scope: CoroutineScope,
        navigator: NavController,
        homeViewModel: HomeViewModel,
        onDismiss: (Boolean) -> Unit,
        summaryViewModel: SummaryViewModel,
        stateHolder: MutableState<*>,
        sheetState: SheetState,
        visibleState: MutableState<*>,
    ) : this(0, navigator, scope, homeViewModel, onDismiss, stateHolder, summaryViewModel, sheetState, visibleState)

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // A non-Int input fails this cast. The sheet hide is launched, not awaited, so the
                // work below starts while the sheet is still animating.
                val selected = input as Int
                (stateHolder as MutableState<Boolean>).value = false
                (scope as CoroutineScope).launch(block = StateLoadCoroutine(source as SheetState))
                // Codes 1 and 18 both open the photo picker in import mode. Any other code outside
                // 10, 13 and 15 goes to the editor; for example, 7 navigates to the editor route
                // for 7.
                if (selected != 1) {
                    if (selected == 10) {
                        val summaryViewModel = handler as SummaryViewModel
                        summaryViewModel.viewModelScope.launch { LoadTodayGroupJob(summaryViewModel).run() }
                    } else if (selected == 13) {
                        val homeViewModel = content as HomeViewModel
                        // Code 13 also calls the dismiss callback with true after starting the
                        // load.
                        homeViewModel.viewModelScope.launch { RecentRecordsLoader(homeViewModel)() }
                        (onResult as (Boolean) -> Unit)(true)
                    } else if (selected == 15) {
                        (visibleState as MutableState<Boolean>).value = true
                    } else if (selected != 18) {
                        navigator.navigate(EditorRoute.createRoute(selected))
                    } else {
                        navigator.navigate("photo_picker?mode=" + "import")
                    }
                } else {
                    navigator.navigate("photo_picker?mode=" + "import")
                }
            }

            else -> {
                // Any mode other than 0 lands here, and the constructors only ever produce mode 1.
                val lazyListScope = input as LazyListScope
                // The account-list pieces take the navigator as the NavHostController it is, and the states untyped.
                val navigator = navigator as NavHostController
                val stateHolder = stateHolder as MutableState<Any?>
                val visibleState = visibleState as MutableState<Any?>
                val accountViewModel = scope as AccountViewModel
                val header = DiaryComposeContent(navigator, accountViewModel, 16)
                // The item block is composable, so currentComposer here is the item's own
                // composer.
                lazyListScope.item { header(this, currentComposer, 0) }
                val menu = MenuContent(navigator, content as () -> Unit, onResult as () -> Unit, 1)
                lazyListScope.item { menu() }
                // Login state is read once per invoke, so the account menu variant (1 when logged
                // in, 3 otherwise) follows the state at that call. The value must be a MeUiState
                // or the cast fails.
                if ((stateHolder.value as MeUiState).isLoggedIn) {
                    val accountMenu = AccountMenuContent(navigator, 1)
                    lazyListScope.item { accountMenu() }
                } else {
                    val accountMenu = AccountMenuContent(navigator, 3)
                    lazyListScope.item { accountMenu() }
                }
                val meContent = MeContentLambda(
                    handler as ClipboardManager,
                    stateHolder,
                    source as Context,
                    navigator,
                    visibleState,
                    1
                )
                lazyListScope.item { meContent(this, currentComposer, 0) }
            }
        }
    }
}
