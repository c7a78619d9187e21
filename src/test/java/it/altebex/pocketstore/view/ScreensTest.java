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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketstore.view.login.LoginActivity;
import it.altebex.pocketstore.view.main.MainActivity;
import it.altebex.pocketstore.view.splash.SplashActivity;
import it.altebex.pocketstore.viewmodel.LoginViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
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
public class ScreensTest {

    private final CustomPreferencesSingleton preferences = CustomPreferencesSingleton.getInstance(App.getInstance());

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start(8787);
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    @Test
    public void splashOpensLoginWithoutTokenAndMainWithIt() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch(SplashActivity.class).getComponent().getClassName());
        preferences.put(SharedPreferencesConstants.USER_ACCESS_TOKEN, "token-merchant-1");
        assertEquals(MainActivity.class.getName(), launch(SplashActivity.class).getComponent().getClassName());
    }

    @Test
    public void loginValidatesThenShowsRefusalThenOpensMain() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.email);
        EditText password = login.findViewById(R.id.password);

        password.setText("secret123");
        login.findViewById(R.id.enter).performClick();
        await(() -> email.getError() != null);
        assertEquals(login.getString(R.string.login_err_msg_email_length), email.getError().toString());
        // Loading is set only when the credentials are sent
        assertNull(ViewModelProviders.of((FragmentActivity) login).get(LoginViewModel.class).loading.getValue());

        email.setText("merchant@pocketstore.test");
        password.setText("wrong-password");
        login.findViewById(R.id.enter).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong email or password", shadowOf(alert).getMessage().toString());
        assertNull(email.getError());
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
        alert.dismiss();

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
        preferences.put(SharedPreferencesConstants.USER_ACCESS_TOKEN, "token-merchant-1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView orders = main.findViewById(R.id.orders);
        TextView notifications = main.findViewById(R.id.notifications);
        await(() -> texts(main).toString().contains("Mario Rossi"));
        assertEquals(main.getColor(R.color.colorPrimary), orders.getCurrentTextColor());
        assertEquals(main.getColor(R.color.white), notifications.getCurrentTextColor());

        notifications.performClick();
        await(() -> texts(main).contains("New order #103"));
        assertEquals(main.getColor(R.color.colorPrimary), notifications.getCurrentTextColor());
        List<String> texts = texts(main);
        assertFalse(texts.toString().contains("Mario Rossi"));
        assertEquals(List.of("06-03-2024 12:00", "New order #103", "Green Corner", "05-03-2024 14:30", "New order #101",
                "Green Corner"), texts.subList(texts.indexOf("06-03-2024 12:00"), texts.size()));
        RecyclerView list = main.findViewById(R.id.list_item);
        assertEquals(R.drawable.shape_white_radius_top, shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_white_radius_bottom, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());

        orders.performClick();
        await(() -> texts(main).toString().contains("Mario Rossi"));
        assertEquals(main.getColor(R.color.colorPrimary), orders.getCurrentTextColor());
    }

    @Test
    public void logoutForgetsTokenAndOpensLogin() throws Exception {
        preferences.put(SharedPreferencesConstants.USER_ACCESS_TOKEN, "token-merchant-1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(preferences.exist(SharedPreferencesConstants.USER_ACCESS_TOKEN));
    }

    private static Intent launch(Class<? extends Activity> activity) throws Exception {
        Robolectric.buildActivity(activity).setup();
        return awaitNextActivity();
    }

    private static Intent awaitNextActivity() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (answers and the splash come from other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            done = condition.getAsBoolean();
        }
        assertTrue("not in time", done);
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
