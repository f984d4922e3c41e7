package home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import app.baby.SurfaceContentLambda
import app.diary.ui2.HomeViewModel2
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation drawer's sheet: SurfaceContentLambda takes the seven values in this order and draws
 * the drawer body (babies, login, VIP) from them.
 */
@Composable
fun DrawerContent(
    drawerState: DrawerState,
    homeViewModel: HomeViewModel2,
    onDrawerItemSelected: (Int) -> Unit,
    selectedDrawerItem: Int,
    scope: CoroutineScope,
    savedStateHandle: SavedStateHandle?,
    navController: NavHostController,
) {
    val content = rememberComposableLambda(
        1414562347,
        true,
        SurfaceContentLambda(drawerState, homeViewModel, onDrawerItemSelected, selectedDrawerItem, scope, savedStateHandle, navController),
    )
    content.invoke(currentComposer, 0)
}
