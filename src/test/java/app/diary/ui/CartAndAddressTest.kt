/*
 * Each test gets a fresh in-memory Room database, a UserSessionManager with nobody signed in, and
 * cart, print and address repositories built over it. CartViewModel, CartItemRow and
 * OrderViewModel4 are driven directly rather than through screens. Where state arrives through
 * flows, idleUntil pumps the main looper until it shows up. The shared ApiService points at a
 * local port and is never reached. Only the pricing test builds its own ApiService, whose OkHttp
 * interceptor answers every request with a fixed JSON body.
 */
package app.diary.ui

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.find
import com.lorvera.solnodor.showContent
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The print cart, the checkout address form and the checkout of app/diary/ui over the real Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartAndAddressTest {
    /**
     * Rebuilt in setUp and closed in close, so no rows carry over from one test to the next.
     */
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var cart: CartRepository
    private lateinit var print: PrintRepository

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries is needed because runBlocking DAO calls here run on the
        // Robolectric main thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        cart = CartRepository(db.cartItemDao(), session)
        // No user is signed in, so nothing here reaches the network.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(ApiService::class.java)
        // This repository has no converter factory and no client of its own, so it serves only
        // paths that end before any request.
        print = PrintRepository(api, session, ApiHelper(context, MachineIdGenerator(context)),
            CurrentBabyManager(context, session) { db.babyDao() }, db.babyDao())
    }

    @After
    fun close() = db.close()

    /**
     * Polls for up to 5 s. Each pass runs the queued main-looper tasks, then sleeps 20 ms so
     * Room's background work can post its results. On timeout it returns quietly and the assertion
     * that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun cartShowsStoredBooksAndItsStepperChangesTheQuantity() {
        val vm = CartViewModel(cart, print)
        val seen = mutableListOf<CartUiState>()
        // Every emitted state is recorded in seen, so seen.last() is always the latest one.
        vm.viewModelScope.launch { vm.uiState.collect { seen += it } }
        // Book 42 is added twice, with 2 and then 3, and merges into a single row of 5.
        runBlocking { cart.addToCart(42, 2); cart.addToCart(42, 3) }
        idleUntil { seen.lastOrNull()?.items?.firstOrNull()?.quantity == 5 }
        assertEquals(listOf(42L to 5), seen.last().items.map { it.printableBookId to it.quantity })

        // The cart row's quantity stepper (CallbackContinuation item 0) writes the new quantity.
        val row = CartItemUiModel(seen.last().items.single(), null)
        CallbackContinuation(vm, row, 0).invoke(7)
        idleUntil { seen.last().items.firstOrNull()?.quantity == 7 }
        // The quantity is read straight from the DAO under the session's user id, which confirms
        // the change was stored and not only shown.
        assertEquals(7, runBlocking { db.cartItemDao().getItemByBookId(session.getUserId(), 42) }!!.quantity)

        // A quantity of 0 removes the row.
        runBlocking { UpdateQuantityCoroutine(vm, 42, 0).invoke(vm.viewModelScope) }
        // The row is gone right after the call returns, with no looper pumping in between.
        assertNull(runBlocking { db.cartItemDao().getItemByBookId(session.getUserId(), 42) })
    }

    /** A tick on a cart row's box shows it ticked and tells the caller once. */
    @Test
    fun cartRowShowsItsTick() {
        var toggles = 0
        val row = CartItemUiModel(CartItemEntity(userId = 0, printableBookId = 42), null)
        val root = showContent { CartItemRow(row, {}, {}, { toggles++ }) }
        // The lookup is wrapped in a lambda so that the node is found again after recomposition,
        // instead of reusing the one found before the click.
        val box = { root.semanticsOwner.rootSemanticsNode.find { it.config.contains(SemanticsProperties.ToggleableState) }!! }
        box().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The tick state and the callback count are checked together: On, with exactly one call.
        assertEquals(ToggleableState.On to 1, box().config[SemanticsProperties.ToggleableState] to toggles)
    }

    @Test
    fun addressIsSavedOnlyWhenTheFormHasContent() = runBlocking {
        val addresses = ShippingAddressRepository(db.shippingAddressDao(), session)
        val vm = OrderViewModel4(print, cart, addresses, PaymentManager(ApplicationProvider.getApplicationContext()))
        // The form is still empty at this point, so this save must store no default address.
        SaveAddressAction(vm)()
        assertNull(addresses.getDefaultAddress())

        // Only name, phone, province and detail are filled; no city or district is set.
        vm._uiState.update { it.copy(receiverName = "王芳", receiverPhone = "13800000000", province = "浙江省", addressDetail = "文三路 1 号") }
        SaveAddressAction(vm)()
        val saved = addresses.getDefaultAddress()!!
        assertEquals("王芳", saved.name)
        assertEquals("浙江省", saved.provinceName)
        assertEquals("文三路 1 号", saved.detail)
    }

    /** The checkout's amounts (refreshPrice) keep the server's fees to the cent: 19.99 is 1999 cents, not 1998. */
    @Test
    fun checkoutAmountsKeepTheServersFeesToTheCent() = runBlocking {
        // The fees add up as 19.99 + 10.0 = 29.99, which in cents is 1999 + 1000 = 2999.
        val prices = """{"success":true,"prices":{"print_price":19.99,"discount":0.0,"delivery_fee":10.0,"total_fee":29.99}}"""
        // The interceptor answers without calling proceed, so the unreachable base URL is never
        // dialed.
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(prices.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Unlike the setUp ApiService, this one has a Gson converter so the JSON body can be
        // parsed.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").client(server)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val priced = PrintRepository(api, session, ApiHelper(context, MachineIdGenerator(context)),
            CurrentBabyManager(context, session) { db.babyDao() }, db.babyDao())
        val vm = OrderViewModel4(priced, cart, ShippingAddressRepository(db.shippingAddressDao(), session), PaymentManager(context))
        vm.refreshPrice()
        // The list order is total, print price, delivery fee, all in integer cents.
        assertEquals(listOf(2999, 1999, 1000), vm._uiState.value.let { listOf(it.totalAmount, it.printPrice, it.deliveryFee) })
    }

    /** The checkout button (ActionRunner 5 -> OrderViewModel4.checkout) before any payment SDK is reached. */
    @Test
    fun checkoutAsksForTheAddressFirstAndReportsAFailedOrder() = runBlocking {
        val vm = OrderViewModel4(print, cart, ShippingAddressRepository(db.shippingAddressDao(), session),
            PaymentManager(ApplicationProvider.getApplicationContext()))
        // The Activity is created but not started; it only serves as checkout's argument.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val item = CartItemUiModel(CartItemEntity(userId = 0, printableBookId = 42, quantity = 2), null)
        vm._uiState.update { it.copy(items = listOf(item)) }

        // No receiver yet: only the field hints turn on.
        vm.checkout(activity)
        // Field hints on and isLoading off mean checkout returned before it started an order.
        assertTrue(vm._uiState.value.showFieldErrors)
        assertFalse(vm._uiState.value.isLoading)

        vm._uiState.update { it.copy(receiverName = "王芳", receiverPhone = "13800000000", addressDetail = "文三路 1 号") }
        // Each entity's third argument is the second argument of the one above it (11, then 1101),
        // which links province, city and district.
        vm.selectedProvince = DistrictEntity(0, 11, 0, "浙江省", "")
        vm.selectedCity = DistrictEntity(0, 1101, 11, "杭州市", "")
        vm.selectedDistrict = DistrictEntity(0, 110101, 1101, "西湖区", "")
        // Nobody is signed in, so the order is refused before the network and the error dialog shows.
        vm.checkout(activity)
        assertFalse(vm._uiState.value.showFieldErrors)
        // The failure is checked as an ErrorMessage in resultDialogState, compared by equality
        // with "Not logged in".
        assertEquals(ErrorMessage("Not logged in"), vm._uiState.value.resultDialogState)
    }
}
