package app.baby

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diary.ui2.BabySwitchAction
import app.diary.ui2.HomeViewModel2

/**
 * The drawer body under the sheet (ModalDrawerSheetContent): the babies with their record counts, the
 * current one selected; a tap switches baby through BabySwitchAction, which reports to [onBabySwitched]
 * whether the baby changed. Below the list: add a baby, manage the babies (baby_list), upgrade to VIP.
 */
@Composable
fun BabyDrawerBody(
    viewModel: HomeViewModel2,
    onBabySwitched: (Boolean) -> Unit,
    onAddBaby: () -> Unit,
    onManageBabies: () -> Unit,
    onUpgradeVip: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val currentBabyId by viewModel.currentBabyId.collectAsState()
    // BabySwitchAction reads the list state at click time.
    val listState = remember(uiState) { mutableStateOf(uiState) }
    Column(modifier = Modifier.fillMaxSize()) {
        Text("我的宝宝", modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(uiState.babies, key = { it.baby.id }) { item ->
                NavigationDrawerItem(
                    label = { Text(item.baby.name) },
                    badge = { Text("${item.recordCount}条") },
                    selected = item.baby.id == currentBabyId,
                    onClick = { BabySwitchAction(item, viewModel, onBabySwitched, listState).invoke() },
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
        HorizontalDivider()
        NavigationDrawerItem(label = { Text("添加宝宝") }, selected = false, onClick = onAddBaby, modifier = Modifier.padding(horizontal = 12.dp))
        NavigationDrawerItem(label = { Text("宝宝管理") }, selected = false, onClick = onManageBabies, modifier = Modifier.padding(horizontal = 12.dp))
        NavigationDrawerItem(label = { Text("升级会员") }, selected = false, onClick = onUpgradeVip, modifier = Modifier.padding(horizontal = 12.dp))
    }
}

/** R8 had merged the drawer body into c5.E_2 as `a`: ModalDrawerSheetContent calls it with the composer it is given. */
@Suppress("UNCHECKED_CAST")
object DrawerBody {
    @JvmStatic
    fun a(
        viewModel: HomeViewModel2, onBabySwitched: (Boolean) -> Unit, onAddBaby: () -> Unit,
        onManageBabies: () -> Unit, onUpgradeVip: () -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { BabyDrawerBody(viewModel, onBabySwitched, onAddBaby, onManageBabies, onUpgradeVip) }
        (body as Function2<Composer, Int, Unit>)(composer, changed or 1)
    }
}
