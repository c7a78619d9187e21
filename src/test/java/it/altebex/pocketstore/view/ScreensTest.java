/*
 * Goes through the app's screens in Robolectric, against the backend that AppTestBase starts: the
 * splash's routing, the login form's checks and refusal, the main screen's tabs and rows, and
 * logout. A screen change is seen as the intent it starts, taken from the application's shadow,
 * and content as the visible texts that shown collects. awaitNextActivity polls for that intent
 * while it runs the main looper. assertNothingMoreStarts waits a fixed time to show that no late
 * start follows.
 */
package it.altebex.pocketstore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.AppTestBase;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.view.login.LoginActivity;
import it.altebex.pocketstore.view.main.MainActivity;
import it.altebex.pocketstore.view.splash.SplashActivity;
import it.altebex.pocketstore.viewmodel.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.StandInBackend;

/**
 * The launch, login and main screens as a user goes through them, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    /**
     * The same preference store that login() writes, used here to read back the tokens the app
     * keeps.
     */
    private final CustomPreferencesSingleton preferences = CustomPreferencesSingleton.getInstance(App.getInstance());

    @Test
    public void splashOpensLoginWithoutTokenAndMainWithIt() throws Exception {
        // With no stored token the splash opens login; after login() stores one, a new splash
        // opens main.
        assertEquals(LoginActivity.class.getName(), launch(SplashActivity.class).getComponent().getClassName());
        login("token-merchant-1");
        assertEquals(MainActivity.class.getName(), launch(SplashActivity.class).getComponent().getClassName());
    }

    @Test
    public void splashOpensTheNextScreenOnceWhenTurnedAndNotAfterBack() throws Exception {
        // recreate destroys and rebuilds the splash, as a rotation would; exactly one start is
        // expected across both instances.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        awaitNextActivity();
        assertNothingMoreStarts();

        // Back on a new splash leaves no start behind, even after its delay.
        Robolectric.buildActivity(SplashActivity.class).setup().get().onBackPressed();
        assertNothingMoreStarts();
    }

    @Test
    public void loginValidatesThenShowsRefusalThenOpensMain() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.email);
        EditText password = login.findViewById(R.id.password);

        // A password with an empty email: the form rejects it on the device before any request.
        password.setText("secret123");
        login.findViewById(R.id.enter).performClick();
        await(() -> email.getError() != null);
        assertEquals(login.getString(R.string.login_err_msg_email_length), email.getError().toString());
        // Loading is set only when the credentials are sent
        assertNull(ViewModelProviders.of((FragmentActivity) login).get(LoginViewModel.class).loading.getValue());

        // Right email, wrong password: the backend refuses, the refusal comes as a dialog instead
        // of a field error, and no screen starts.
        email.setText("merchant@pocketstore.test");
        password.setText("wrong-password");
        login.findViewById(R.id.enter).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong email or password", shadowOf(alert).getMessage().toString());
        assertNull(email.getError());
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
        alert.dismiss();

        // The right password: main starts, login finishes and the access token is stored.
        password.setText("secret123");
        login.findViewById(R.id.enter).performClick();
        Intent next = awaitNextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("token-merchant-1", preferences.get(SharedPreferencesConstants.USER_ACCESS_TOKEN));
        // Kept as the last token once the server has stored it
        await(() -> preferences.get(SharedPreferencesConstants.FIREBASE_OLD_TOKEN) != null);
        assertEquals(preferences.get(SharedPreferencesConstants.FIREBASE_OLD_TOKEN),
                StandInBackend.deviceToken("merchant@pocketstore.test"));
    }

    @Test
    public void mainShowsOrdersThenNotificationsWithTheirRows() throws Exception {
        login("token-merchant-1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView orders = main.findViewById(R.id.orders);
        TextView notifications = main.findViewById(R.id.notifications);
        // The orders tab is selected first, so order rows appear and that tab's text is
        // colorPrimary.
        await(() -> texts(main).contains("Mario Rossi"));
        assertEquals(main.getColor(R.color.colorPrimary), orders.getCurrentTextColor());
        assertEquals(main.getColor(R.color.white), notifications.getCurrentTextColor());

        notifications.performClick();
        // Switching tabs replaces the order rows with notification rows.
        await(() -> texts(main).contains("New order #103"));
        assertEquals(main.getColor(R.color.colorPrimary), notifications.getCurrentTextColor());
        String texts = texts(main);
        assertFalse(texts.contains("Mario Rossi"));
        // Two notifications, each shown as date, title and shop name, the later one first.
        assertTrue(texts, texts.contains("06-03-2024 12:00\nNew order #103\nGreen Corner\n05-03-2024 14:30\nNew order #101\nGreen Corner\n"));
        RecyclerView list = main.findViewById(R.id.list_item);
        // Two rows: the first gets the top-corner drawable and the last the bottom one, as
        // ItemNotificationAdapter picks them.
        assertEquals(R.drawable.shape_white_radius_top, shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_white_radius_bottom, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());

        // Back to orders: the order rows load again.
        orders.performClick();
        await(() -> texts(main).contains("Mario Rossi"));
        assertEquals(main.getColor(R.color.colorPrimary), orders.getCurrentTextColor());
    }

    @Test
    public void logoutForgetsTokenAndOpensLogin() throws Exception {
        login("token-merchant-1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logout clears the access token, finishes main and opens login.
        main.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(preferences.exist(SharedPreferencesConstants.USER_ACCESS_TOKEN));
    }

    /**
     * Builds and sets up the activity, then returns the first intent it starts.
     */
    private static Intent launch(Class<? extends Activity> activity) throws Exception {
        Robolectric.buildActivity(activity).setup();
        return awaitNextActivity();
    }

    private static Intent awaitNextActivity() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next[0];
        // the array is needed because a lambda cannot assign a local variable.
        await(() -> (next[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertNothingMoreStarts() throws Exception {
        // Sleeps in real time and then runs the looper, so any start queued meanwhile would show;
        // null means none was.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    private static String texts(Activity activity) {
        // Every visible text of the window, one per line.
        return shown(activity.getWindow().getDecorView());
    }
}
