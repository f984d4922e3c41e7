package app.storage

import app.diary.DiaryTest
import com.lorvera.solnodor.data.repository.VipRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The storage screen's load (StorageViewModel.loadStorageInfo) for a signed-in user against the
 * local backend stand-in: storage allows backups and the purchase list shows the VIP order unpaid.
 */
class StorageViewModelTest : DiaryTest(online = true) {
    @Test
    fun storageLoadShowsBackupAllowedAndTheVipOrderUnpaid() = runBlocking {
        repos.signUp("storage")
        VipRepository(repos.api, repos.session, repos.helper).createOrder(1, 1).getOrThrow()
        val viewModel = StorageViewModel(repos.users)

        viewModel.loadStorageInfo()

        val state = viewModel.uiState.value
        assertNull(state.errorMessage)
        assertFalse(state.isLoading)
        assertTrue(state.canBackup)
        assertEquals(1024L, state.totalMB)
        assertEquals(1, state.orderHistory.size)
        assertEquals(listOf(null), repos.users.getPaymentHistory().getOrThrow().map { it.paidAt })
    }
}
