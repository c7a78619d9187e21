package it.altebex.pocketstore.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.Chat;
import it.altebex.pocketstore.data.model.ChatMessage;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.viewmodel.order.OrderViewModel;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

/**
 * The view models of orders, notifications and chats, through the repositories, against the
 * stand-in backend (fresh seed for each test).
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start(8787);
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    private static void login(String token) {
        CustomPreferencesSingleton.getInstance(App.getInstance()).put(SharedPreferencesConstants.USER_ACCESS_TOKEN, token);
    }

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    private static void await(LiveData<?> liveData) throws InterruptedException {
        await(() -> liveData.getValue() != null);
    }

    @Test
    public void orderListIsTheMerchantsOrEmpty() throws Exception {
        login("token-merchant-1");
        OrderListViewModel model = new OrderListViewModel();
        model.onResume();
        await(model.itemList);
        assertEquals(4, model.itemList.getValue().size());
        assertEquals(101, model.itemList.getValue().get(0).orderData.id);
        assertFalse(model.listEmpty.getValue());
        assertFalse(model.loading.getValue());

        // A merchant with no orders, then a token the server refuses: the empty state
        for (String token : new String[]{"token-merchant-2", "unknown"}) {
            login(token);
            OrderListViewModel empty = new OrderListViewModel();
            empty.onResume();
            await(empty.listEmpty);
            assertTrue(empty.listEmpty.getValue());
            assertNull(empty.itemList.getValue());
        }
    }

    @Test
    public void orderDetailShowsPaymentCustomerCartAndTotals() throws Exception {
        login("token-merchant-1");
        OrderViewModel model = new OrderViewModel(101);
        await(model.total);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cash", model.paymentType.getValue());
        assertEquals("To be paid", model.paymentStatus.getValue());
        assertEquals("Order #101", model.orderNumber.getValue());
        assertEquals("05-03-2024 14:30", model.datetime.getValue());
        assertEquals("Mario Rossi", model.customerName.getValue());
        assertEquals("Corso Como 3, Milano", model.customerAddress.getValue());
        assertEquals("To prepare", model.currentStatus.getValue());
        assertEquals("Order ready", model.orderStatus.getValue());
        assertEquals("20.00 €", model.totalProducts.getValue());
        assertEquals("1.50 €", model.extraCosts.getValue());
        assertEquals("3.50 €", model.shippingTax.getValue());
        assertEquals("25.00 €", model.total.getValue());

        // Rows: two products, then the notes, then the others
        assertEquals(4, model.itemList.getValue().size());
        ItemCartViewModel pizza = new ItemCartViewModel(model.itemList.getValue().get(0));
        assertEquals("Margherita", pizza.name.getValue());
        assertEquals("6.00 €", pizza.price.getValue());
        assertEquals("x 2", pizza.quantity.getValue());
        ItemCartViewModel menu = new ItemCartViewModel(model.itemList.getValue().get(1));
        assertEquals(2, menu.itemList.getValue().size());
        ItemProductComposedOrderViewModel component = new ItemProductComposedOrderViewModel(menu.itemList.getValue().get(1));
        assertEquals("Dip", component.name.getValue());
        assertEquals("x 2", component.quantity.getValue());
        assertEquals("No onions, please", new ItemCartViewModel(model.itemList.getValue().get(2)).notes.getValue());
        assertEquals("Extra napkins", new ItemCartViewModel(model.itemList.getValue().get(3)).others.getValue());

        // No extra costs nor shipping; delivered, so no operation is offered
        OrderViewModel delivered = new OrderViewModel(102);
        await(delivered.total);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Credit card", delivered.paymentType.getValue());
        assertEquals("Paid", delivered.paymentStatus.getValue());
        assertEquals("Delivered", delivered.currentStatus.getValue());
        assertNull(delivered.orderStatus.getValue());
        assertEquals("n/a", delivered.extraCosts.getValue());
        assertEquals("Free", delivered.shippingTax.getValue());
        assertEquals("12.50 €", delivered.total.getValue());
        assertEquals("400 g", new ItemCartViewModel(delivered.itemList.getValue().get(1)).quantity.getValue());
    }

    @Test
    public void statusChangeIsStoredAndReloaded() throws Exception {
        login("token-merchant-1");
        OrderViewModel model = new OrderViewModel(101);
        await(model.status);
        model.onClickOrderReadyStatus();
        await(() -> Integer.valueOf(2).equals(model.status.getValue()));
        assertEquals("Ready", model.currentStatus.getValue());
        assertNull(model.orderStatus.getValue());
        assertFalse(model.loading.getValue());

        // The same status again sends nothing
        model.orderUpdateStatusRequest(2);
        assertFalse(model.loading.getValue());

        // Stored on the server: a new screen loads it
        OrderViewModel reopened = new OrderViewModel(101);
        await(reopened.status);
        assertEquals(2, (int) reopened.status.getValue());

        reopened.onClickOrderCancelledStatus();
        await(() -> Integer.valueOf(4).equals(reopened.status.getValue()));
        assertEquals("Cancelled", reopened.currentStatus.getValue());
    }

    @Test
    public void notificationListIsTheMerchants() throws Exception {
        login("token-merchant-1");
        NotificationListViewModel model = new NotificationListViewModel();
        model.init();
        await(model.itemList);
        assertEquals(2, model.itemList.getValue().size());
        assertFalse(model.listEmpty.getValue());
        ItemNotificationViewModel row = new ItemNotificationViewModel(model.itemList.getValue().get(0), "top");
        assertEquals("06-03-2024 12:00", row.date.getValue());
        assertEquals("New order #103", row.title.getValue());
        assertEquals("Green Corner", row.shopName.getValue());
        assertEquals(R.drawable.shape_white_radius_top, (int) row.background.getValue());
    }

    @Test
    public void chatRowsShowTheirChatAndMessage() {
        String message = "{'dateCreation':'2024-03-05 09:07:00','message':'Is it ready?',"
                + "'user':{'firstname':'Mario','lastname':'Rossi'}}";
        Chat chat = new Gson().fromJson("{'user':{'firstname':'Mario','lastname':'Rossi'},'order':{'id':101},"
                + "'shop':{'name':'Green Corner'},'lastMessage':" + message + "}", Chat.class);
        ItemChatViewModel row = new ItemChatViewModel(chat, "bottom");
        assertEquals("05-03-2024 09:07", row.date.getValue());
        assertEquals("Order #101 - Mario Rossi", row.sender.getValue());
        assertEquals("Is it ready?", row.message.getValue());
        assertEquals(R.drawable.shape_white_radius_bottom, (int) row.background.getValue());

        ItemChatMessageViewModel messageRow = new ItemChatMessageViewModel(new Gson().fromJson(message, ChatMessage.class));
        assertEquals("05-03-2024 09:07", messageRow.date.getValue());
        assertEquals("Mario", messageRow.sender.getValue());
        assertEquals("Is it ready?", messageRow.message.getValue());
    }

}
