/*
 * Checks the order list fragment and OrderActivity on screen, with the merchant logged in before
 * each test. The list test puts OrderListFragment in a bare AppCompatActivity and checks row
 * texts, status colors, corner drawables, the hidden empty view and the intent a tap starts. The
 * detail test opens orders through open, which waits for the order's title. It then checks the
 * expected texts and that the status buttons change the order on the backend.
 */
package it.altebex.pocketstore.view.order_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.AppTestBase;
import it.altebex.pocketstore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order list and the order detail on screen, against the stand-in backend (fresh seed).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends AppTestBase {

    @Before
    public void logIn() {
        // The fragment and the activity load with the stored token, so each test starts logged in.
        login("token-merchant-1");
    }

    @Test
    public void listShowsTheOrdersAndATapOpensOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its list view can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OrderListFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_item);
        // This merchant has four orders.
        await(() -> list.getChildCount() == 4);

        assertEquals("Order #101 - Mario Rossi\n05-03-2024 14:30\nTo prepare\n", shown(list.getChildAt(0)));
        assertEquals("Order #102 - Giulia Bianchi\n04-03-2024 19:05\nDelivered\n", shown(list.getChildAt(1)));
        TextView toPrepare = list.getChildAt(0).findViewById(R.id.status_text);
        TextView delivered = list.getChildAt(1).findViewById(R.id.status_text);
        // A to-prepare status has black text and a delivered one red.
        assertEquals(ContextCompat.getColor(host, R.color.black), toPrepare.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(host, R.color.red), delivered.getCurrentTextColor());
        // Four rows: top, two middle rows with no corners, and bottom.
        int[] shapes = {R.drawable.shape_white_radius_top, R.drawable.shape_white_radius_no,
                R.drawable.shape_white_radius_no, R.drawable.shape_white_radius_bottom};
        for (int i = 0; i < shapes.length; i++) {
            // Drawables from the same resource share a ConstantState, so this compares the
            // resource behind each background.
            assertEquals(ContextCompat.getDrawable(host, shapes[i]).getConstantState(),
                    list.getChildAt(i).getBackground().getConstantState());
        }
        // The list has rows, so the empty view stays gone.
        assertEquals(View.GONE, host.findViewById(R.id.list_empty).getVisibility());

        list.getChildAt(1).performClick();
        // Tapping the second row starts OrderActivity with that order's id in the order_id extra.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("order_id", -1));
    }

    @Test
    public void detailShowsTheOrderAndItsButtonsChangeTheStatus() throws Exception {
        OrderActivity activity = open(101);
        // All visible texts of the activity's content, one per line.
        String screen = shown(activity.findViewById(android.R.id.content));
        for (String text : new String[]{"Order #101", "05-03-2024 14:30", "To prepare", "Cash", "To be paid",
                "Mario Rossi", "Corso Como 3, Milano", "Margherita\nx 2\n6.00 €", "Pizza menu\nx 1\n8.00 €\nCola\nx 1\nDip\nx 2",
                "No onions, please", "Extra napkins", "20.00 €", "1.50 €", "3.50 €", "25.00 €", "Order ready", "Cancel order"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
        assertFalse(screen.contains("Fries"));

        // The ready button: the backend stores 2 and the reloaded screen shows it, with no buttons left
        ViewGroup buttons = activity.findViewById(R.id.order_status);
        buttons.getChildAt(0).performClick();
        await(() -> shown(activity.findViewById(android.R.id.content)).contains("Ready"));
        assertEquals("", shown(buttons));
        // Opening the order again loads it from the backend, which has kept the new status.
        assertTrue(shown(open(101).findViewById(android.R.id.content)).contains("Ready"));

        // The cancel button on an order that is taken
        OrderActivity taken = open(103);
        ((ViewGroup) taken.findViewById(R.id.order_status)).getChildAt(1).performClick();
        // The second button cancels; the reloaded screen shows the cancelled status.
        await(() -> shown(taken.findViewById(android.R.id.content)).contains("Cancelled"));

        // The back button finishes the activity.
        taken.findViewById(R.id.back).performClick();
        assertTrue(taken.isFinishing());
    }

    /**
     * Starts OrderActivity with the id as order_id and waits until the title for that id is on
     * screen, so callers get loaded data.
     */
    private OrderActivity open(int id) throws InterruptedException {
        Intent intent = new Intent(App.getInstance(), OrderActivity.class).putExtra("order_id", id);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        await(() -> shown(activity.findViewById(android.R.id.content)).contains("Order #" + id));
        return activity;
    }
}
