/*
 * Combines a list of cart items with a list of printable books into CartItemUiModel rows, writes
 * those rows into the owner's checkout state, and then asks the owner to refresh prices. invoke is
 * the entry point: it builds a fresh mapper holding the two lists and runs invokeSuspend on it,
 * which completes without suspending. The owner's uiState flow is the only state shared with other
 * code. It is updated through a compare-and-set retry loop before launchPriceRefresh is called.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import com.lorvera.solnodor.data.local.entity.CartItemEntity;
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Pairs each cart item with its printable book, stores the resulting models in the checkout state,
 * and then calls launchPriceRefresh.
 */
public final class CartItemMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Holds the cart item list passed to invoke; the loop reads its entries as CartItemEntity
    * values.
    */
   public List emailAddress;
   /**
    * Holds the printable book list passed to invoke; the search reads its entries as
    * PrintableBookEntity values.
    */
   public List phoneNumber;
   public final OrderViewModel4 owner;

   public CartItemMapper(OrderViewModel4 owner, Continuation continuation) {
      super(3, continuation);
      this.owner = owner;
   }

   public final Object invoke(Object cartItems, Object books, Object continuation) {
      // Each call gets a new instance, so two calls never overwrite each other's pair of lists.
      CartItemMapper mapper = new CartItemMapper(this.owner, (Continuation)continuation);
      mapper.emailAddress = (List)cartItems;
      mapper.phoneNumber = (List)books;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      List cartItems = this.emailAddress;
      List books = this.phoneNumber;
      // The capacity is the cart size when the list is a Collection, and 10 otherwise. One model
      // is added per cart item, so the result has as many entries as the cart.
      ArrayList uiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItems, 10));

      for (CartItemEntity item : (Iterable<CartItemEntity>)cartItems) {
         // The book list is scanned from the start for every item, so 3 items against 5 books cost
         // up to 15 id comparisons. An item with no matching book still yields a model, with a
         // null book, rather than being dropped.
         Iterator iterator = books.iterator();

         // first book whose id matches the cart item, or null
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
         } while (((PrintableBookEntity)match).getId() != item.getPrintableBookId());

         uiModels.add(new CartItemUiModel(item, (PrintableBookEntity)match));
      }

      OrderViewModel4 owner = this.owner;
      MutableStateFlow state = owner.getUiState();

      Object current;
      // If another writer changes the state between getValue and compareAndSet, the copy is
      // rebuilt from the newer value. Only the item list is replaced, and every other checkout
      // field keeps its latest value.
      do {
         current = state.getValue();
      } while (!state.compareAndSet(current, ((CheckoutUiState)current).copy(uiModels, ((CheckoutUiState)current).getReceiverName(), ((CheckoutUiState)current).getReceiverPhone(), ((CheckoutUiState)current).getProvince(), ((CheckoutUiState)current).getCity(), ((CheckoutUiState)current).getDistrict(), ((CheckoutUiState)current).getAddressDetail(), ((CheckoutUiState)current).isLoading(), ((CheckoutUiState)current).getError(), ((CheckoutUiState)current).isSuccess(),
            ((CheckoutUiState)current).getTotalAmount(), ((CheckoutUiState)current).getPrintPrice(), ((CheckoutUiState)current).getDiscount(), ((CheckoutUiState)current).getDeliveryFee(), ((CheckoutUiState)current).getDeliveryType(), ((CheckoutUiState)current).isSFOnly(), ((CheckoutUiState)current).getShowPaymentSelector(), ((CheckoutUiState)current).getResultDialogState(), ((CheckoutUiState)current).getSelectedPaymentMethod(), ((CheckoutUiState)current).getShowFieldErrors())));

      // launchPriceRefresh runs only after the new items are in the state.
      owner.launchPriceRefresh();
      return Unit.INSTANCE;
   }
}
