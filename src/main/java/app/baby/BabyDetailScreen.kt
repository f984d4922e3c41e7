package app.baby

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.avatar.AvatarCardContent
import app.avatar.AvatarPickerCallback
import app.avatar.BabyRefreshAction
import app.avatar.BabySettingsButtons
import app.avatar.BabySettingsViewModel
import app.avatar.BabySwitchCoroutine
import app.avatar.SaveBabyJob
import app.avatar.ThrottledBabyAction
import app.diary.ui.CropResultHandler
import app.recorder.ActionRunner
import app.recorder.ContentLambda
import app.solnodor.ui.BackupScreenBlocks
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The baby settings screen (route "baby_settings?babyId={babyId}"), called as the route lambda
 * calls it: onBack, the baby to edit (null adds a new one), an optional modifier, then the
 * composer and its changed bits. The stored baby is loaded through BabySwitchCoroutine; name, gender
 * (1 boy, 0 girl, as the onboarding archive uses them) and birth date are edited in
 * BabySettingsViewModel's state, and SaveBabyJob creates or updates the baby, then goes back. A stored
 * baby's profile ends with the first commit's delete card (BackupScreenBlocks 11: 删除宝宝及其所有数据),
 * whose confirmation deletes the baby (BabyRefreshAction) and goes back. Back saves unsaved changes first (ThrottledBabyAction 0).
 * The list starts with the first commit's avatar card (AvatarCardContent kind 1, placed first as
 * RecordContentBuilder kind 0 places it): its tap (ActionRunner 12) picks a photo, CropResultHandler 1 crops it through
 * uCrop, AvatarPickerCallback 0 uploads the crop (UploadAvatarJob) into photoUrl, which SaveBabyJob saves.
 */
@Suppress("UNCHECKED_CAST")
fun BabyDetailScreen(onBack: () -> Unit, babyId: Long?, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { BabyDetailContent(onBack, babyId, modifier ?: Modifier) }
    (content as Function2<Composer, Int, Unit>)(composer, changed or 1)
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BabyDetailContent(
    onBack: () -> Unit,
    babyId: Long?,
    modifier: Modifier,
    viewModel: BabySettingsViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val hasBabies = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Loaded once per baby id; a new baby starts from the empty state.
    LaunchedEffect(babyId) { BabySwitchCoroutine(viewModel, babyId, hasBabies)() }
    // The birth date is typed as yyyy-MM-dd; it reaches the state only once it parses.
    var birthText by remember(state.birth) { mutableStateOf(state.birth?.toString().orEmpty()) }
    // The avatar card and its tap read the state they are given: a MutableState that follows the view model's.
    val avatarState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { avatarState.value = it } }
    val context = LocalContext.current
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), AvatarPickerCallback(viewModel, 0))
    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultHandler(context, cropLauncher, 1))
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                // The first commit's title: 新增宝宝, or 编辑宝宝 for a stored baby (ContentLambda 9).
                title = remember(babyId) { ContentLambda(9, babyId) } as @Composable () -> Unit,
                navigationIcon = {
                    // The first commit's back (ThrottledBabyAction 0): unsaved changes are saved first.
                    IconButton(onClick = { ThrottledBabyAction(viewModel, onBack as ActionRunner, 0)() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
            item { AvatarCardContent(avatarState, pickLauncher, 1)() }
            item { Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.name,
                onValueChange = { value -> viewModel.mutableUiState.update { it.copy(name = value) } },
                label = { Text("宝宝的名字") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                FilterChip(selected = state.gender == 1, onClick = { viewModel.setGender(1) }, label = { Text("男宝宝") })
                FilterChip(selected = state.gender == 0, onClick = { viewModel.setGender(0) }, label = { Text("女宝宝") })
            }
            OutlinedTextField(
                value = birthText,
                onValueChange = { value ->
                    birthText = value
                    runCatching { LocalDate.parse(value) }.getOrNull()?.let { date ->
                        viewModel.mutableUiState.update { it.copy(birth = date) }
                    }
                },
                label = { Text("出生日期 (yyyy-MM-dd)") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // A blank name cannot be saved, and a save in progress blocks a second one.
            Button(
                onClick = { scope.launch { SaveBabyJob(viewModel, onBack)() } },
                enabled = state.name.isNotBlank() && !state.isSaving,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (state.isSaving) "保存中..." else "保存")
            }
        } }
            if (babyId != null) {
                @Suppress("UNCHECKED_CAST")
                item(content = BackupScreenBlocks(11, showDeleteDialog as MutableState<Any?>) as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = remember { BabyRefreshAction(viewModel, onBack as ActionRunner, showDeleteDialog) },
                    content = BabySettingsButtons.confirmDeleteButton.content,
                )
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }, content = BabySettingsButtons.cancelDialogButton.content)
            },
        )
    }
}
