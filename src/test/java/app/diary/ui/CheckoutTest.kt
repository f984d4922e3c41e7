package app.diary.ui

import android.app.Activity
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.ShippingAddressRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The checkout button (ActionRunner 5 -> OrderViewModel4.checkout) before any payment SDK is reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutTest {
    @Test
    fun checkoutAsksForTheAddressFirstAndReportsAFailedOrder() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = UserSessionManager(context, db)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(ApiService::class.java)
        val print = PrintRepository(api, session, ApiHelper(context, MachineIdGenerator(context)),
            CurrentBabyManager(context, session) { db.babyDao() }, db.babyDao())
        val vm = OrderViewModel4(print, CartRepository(db.cartItemDao(), session),
            ShippingAddressRepository(db.shippingAddressDao(), session), PaymentManager(context))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val item = CartItemUiModel(CartItemEntity(userId = 0, printableBookId = 42, quantity = 2), null)
        vm._uiState.update { it.copy(items = listOf(item)) }

        // No receiver yet: only the field hints turn on.
        vm.checkout(activity)
        assertTrue(vm._uiState.value.showFieldErrors)
        assertFalse(vm._uiState.value.isLoading)

        vm._uiState.update { it.copy(receiverName = "王芳", receiverPhone = "13800000000", addressDetail = "文三路 1 号") }
        vm.selectedProvince = DistrictEntity(0, 11, 0, "浙江省", "")
        vm.selectedCity = DistrictEntity(0, 1101, 11, "杭州市", "")
        vm.selectedDistrict = DistrictEntity(0, 110101, 1101, "西湖区", "")
        // Nobody is signed in, so the order is refused before the network and the error dialog shows.
        vm.checkout(activity)
        assertFalse(vm._uiState.value.showFieldErrors)
        assertEquals(ErrorMessage("Not logged in"), vm._uiState.value.resultDialogState)
        db.close()
    }
}
