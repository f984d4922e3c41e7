/*
 * Dispatches one of eighteen fixed actions, chosen by an integer code, against a target that each
 * branch casts to the type it needs. Codes 0 through 16 each have a branch, and every other code
 * falls to the backup branch. Some branches update view-model state, some launch coroutines in the
 * target's viewModelScope, and others return a value computed from the target, so invoke yields
 * either Unit or that value.
 */
package app.solnodor.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import app.account.screens.BackupCoroutine
import app.account.screens.BackupViewModel
import app.account.screens.LoginViewModel
import app.solnodor.editor.NoteEditorState
import app.diary.ui.PrintCartViewModel
import app.diary.ui.OrderViewModel3
import app.diary.ui.PageSelector
import app.diary.ui.PrintCartViewModel2
import app.diary.ui.addToCart
import app.diary.ui.SyncOrdersCoroutine
import app.feedback.FeedbackViewModel
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.performance.FileImportStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import V.*
import t.*

/** Runs the action selected by [actionType] on [target]. */
class ActionRunner(
    val actionType: Int,
    val target: Any
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The constructor does not check the target's type, so a target of the wrong type for its
        // code throws ClassCastException only when invoke runs.
        return when (actionType) {
            0 -> {
                val viewModel = target as RecordViewModel
                // Read, copy, then compareAndSet: if another writer changes state between the read
                // and the set, compareAndSet fails and the copy is rebuilt from the newer value,
                // so that write is not lost.
                while (true) {
                    val state = viewModel.state
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(selectedIds = c5.A_2.a))) break
                }
                Unit
            }
            1 -> {
                (target as PageSelector).select(0)
                Unit
            }
            2 -> {
                val viewModel = target as PrintCartViewModel
                // The selected book may be null; then nothing is launched and the branch just
                // returns Unit.
                val book = viewModel.selectedBookState.value as PrintableBookEntity?
                if (book != null) {
                    viewModel.viewModelScope.launch(
                        block = { viewModel.addToCart(book) }
                    )
                }
                Unit
            }
            3 -> {
                val viewModel = target as OrderViewModel3
                // launch returns at once and the sync runs later in the view model's scope, so
                // invoke returns Unit before the sync finishes.
                viewModel.viewModelScope.launch(
                    block = { SyncOrdersCoroutine(viewModel).run() }
                )
                Unit
            }
            4 -> {
                val viewModel = target as PrintCartViewModel2
                viewModel.step.value = 0
                Unit
            }
            5 -> {
                val animatable = target as t.c_2
                // Divides d() by 500 and passes the result with 0.0f and 1.0f, so a d() of 250
                // gives 0.5f; the call's result is what invoke returns.
                t2.f_2.h((animatable.d() as Number).toFloat() / 500.0f, 0.0f, 1.0f)
            }
            // Codes 6 through 12 return the looked-up value itself rather than Unit.
            6 -> (target as coil.compose.AsyncImagePainter).request
            7 -> DualTokenAuthManager.refreshApiServiceFor(target as DualTokenAuthManager)
            8 -> MachineIdGenerator.getCtxOk(target as MachineIdGenerator)
            9 -> RecordRepository.relationshipMapState(target as RecordRepository)
            10 -> UserSessionManager.getCtxOk(target as UserSessionManager)
            11 -> WeChatManager.getCtxOk(target as WeChatManager)
            12 -> FileImportStateManager.getCtxOk(target as FileImportStateManager)
            // runBlocking holds the calling thread until the suspend decode completes, and its
            // result becomes the return value.
            13 -> {
                // Decodes the image with BitmapFactory, applying sampling, scaling and EXIF orientation.
                // Coil's BitmapFactoryDecoder body (R8 merged it here) reads the decoder's private source,
                // options and EXIF policy; the served decoder's public decode() runs that same body.
                runBlocking { (target as coil.decode.BitmapFactoryDecoder).decode() }
            }
            14 -> {
                val viewModel = target as FeedbackViewModel
                while (true) {
                    val state = viewModel.state
                    val value = state.value
                    // Same retry loop as code 0, here clearing the error field.
                    if (state.compareAndSet(value, value.copy(error = null))) break
                }
                Unit
            }
            // Passes whether the note text is non-empty, so an empty text gives false.
            15 -> V.d_2.G((target as NoteEditorState).text.length > 0, V.V_2.f)
            16 -> {
                (target as LoginViewModel).reload(true)
                Unit
            }
            else -> {
                // Any code outside 0 to 16, including negative ones, lands here and needs a
                // BackupViewModel target.
                val viewModel = target as BackupViewModel
                viewModel.viewModelScope.launch(
                    block = { BackupCoroutine(viewModel) }
                )
                Unit
            }
        }
    }
}
