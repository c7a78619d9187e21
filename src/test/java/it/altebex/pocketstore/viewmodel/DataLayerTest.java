/*
 * Tests view models directly, without screens. It covers the order list for a merchant with no
 * orders or an unknown token, an order's texts when fields are missing, a repeated status update,
 * and the chat row view models. Models that load from the backend are awaited through a LiveData
 * overload that polls until a value is set. Models built from JSON parsed with Gson are checked at
 * once.
 */
package it.altebex.pocketstore.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import it.altebex.pocketstore.AppTestBase;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Chat;
import it.altebex.pocketstore.data.model.ChatMessage;
import it.altebex.pocketstore.data.model.Order;
import it.altebex.pocketstore.viewmodel.order.OrderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The view models' rules that the screens' tests don't reach, through the repositories against
 * the stand-in backend, and the chat rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTestBase {

    /**
     * Waits until the value is not null, so a value of false also counts as loaded.
     */
    private static void await(LiveData<?> liveData) throws InterruptedException {
        await(() -> liveData.getValue() != null);
    }

    @Test
    public void orderListIsEmptyForAMerchantWithNoneOrARefusedToken() throws Exception {
        // A merchant with no orders and an unknown token both end in the same state.
        for (String token : new String[]{"token-merchant-2", "unknown"}) {
            login(token);
            OrderListViewModel empty = new OrderListViewModel();
            // onResume starts the load.
            empty.onResume();
            await(empty.listEmpty);
            assertTrue(empty.listEmpty.getValue());
            // An empty result leaves the item list unset instead of setting an empty list.
            assertNull(empty.itemList.getValue());
        }
    }

    @Test
    public void orderWithoutExtrasOrShippingShowsNaFreeAndNoOperation() throws Exception {
        login("token-merchant-1");
        // Order 102 is delivered and paid by card, with no extras and no shipping tax.
        OrderViewModel delivered = new OrderViewModel(102);
        // Total and shipping tax are awaited one by one, since either may be set last.
        await(delivered.total);
        await(delivered.shippingTax);
        assertEquals("Credit card", delivered.paymentType.getValue());
        assertEquals("Paid", delivered.paymentStatus.getValue());
        assertEquals("Delivered", delivered.currentStatus.getValue());
        // A delivered order has no status step left, so no operation is offered.
        assertNull(delivered.orderStatus.getValue());
        assertEquals("n/a", delivered.extraCosts.getValue());
        assertEquals("Free", delivered.shippingTax.getValue());
        assertEquals("12.50 €", delivered.total.getValue());
        // The second cart item's quantity is shown with a weight unit.
        assertEquals("400 g", new ItemCartViewModel(delivered.itemList.getValue().get(1)).quantity.getValue());
    }

    @Test
    public void anOrderWithoutOrderDataOrCartsStillShows() {
        Gson gson = new Gson();
        // An order with no orderData: the title stays null instead of failing, and the background
        // follows the corner passed in.
        ItemOrderViewModel row = new ItemOrderViewModel(gson.fromJson("{'customer':{'firstname':'Mario','lastname':'Rossi'},"
                + "'cartList':[{'shop':{'name':'Green Corner'}}]}", Order.class), "top");
        assertNull(row.title.getValue());
        assertEquals(R.drawable.shape_white_radius_top, (int) row.background.getValue());

        // Not logged in: the request is refused and sets nothing
        Order noCart = gson.fromJson("{'orderData':{'id':105,'date':'2024-03-05 14:30:00','shippingTax':3.5,"
                + "'address':{'location':{'street':'Corso Como 3','city':'Milano'}}},'cartList':[]}", Order.class);
        // With no login the request for order 101 is refused, so the values checked below come
        // only from setItem.
        OrderViewModel detail = new OrderViewModel(101);
        detail.setItem(noCart);
        // An empty cartList marks the item list as empty.
        assertTrue(detail.itemListEmpty.getValue());
        // With no carts the total is just the shipping tax: 3.5 gives 3.50 €.
        assertEquals("3.50 €", detail.total.getValue());
        // The row's date is the orderData date reformatted to day-month-year hours:minutes, with
        // the seconds dropped.
        assertEquals("05-03-2024 14:30", new ItemOrderViewModel(noCart, "bottom").date.getValue());
    }

    @Test
    public void theSameStatusAgainSendsNothing() throws Exception {
        login("token-merchant-1");
        OrderViewModel model = new OrderViewModel(101);
        // Waits until the current status has loaded.
        await(model.status);
        model.orderUpdateStatusRequest(model.status.getValue());
        // loading reads false, so no update request is in flight for a status the order already
        // has.
        assertFalse(model.loading.getValue());
    }

    @Test
    public void chatRowsShowTheirChatAndMessage() {
        String message = "{'dateCreation':'2024-03-05 09:07:00','message':'Is it ready?',"
                + "'user':{'firstname':'Mario','lastname':'Rossi'}}";
        Chat chat = new Gson().fromJson("{'user':{'firstname':'Mario','lastname':'Rossi'},'order':{'id':101},"
                + "'shop':{'name':'Green Corner'},'lastMessage':" + message + "}", Chat.class);
        // A chat row with the bottom corner.
        ItemChatViewModel row = new ItemChatViewModel(chat, "bottom");
        assertEquals("05-03-2024 09:07", row.date.getValue());
        // The sender line joins the order id and the chat user's full name.
        assertEquals("Order #101 - Mario Rossi", row.sender.getValue());
        assertEquals("Is it ready?", row.message.getValue());
        assertEquals(R.drawable.shape_white_radius_bottom, (int) row.background.getValue());

        // The message row is built from the same message JSON.
        ItemChatMessageViewModel messageRow = new ItemChatMessageViewModel(new Gson().fromJson(message, ChatMessage.class));
        assertEquals("05-03-2024 09:07", messageRow.date.getValue());
        // A message row shows only its sender's first name.
        assertEquals("Mario", messageRow.sender.getValue());
        assertEquals("Is it ready?", messageRow.message.getValue());
    }

}
