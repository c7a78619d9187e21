package it.altebex.pocketstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.altebex.pocketstore.utils.CustomPreferencesSingleton;
import it.altebex.pocketstore.utils.constant.SharedPreferencesConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import standin.backend.StandInBackend;

/**
 * Runs each test against a fresh stand-in backend, and helps wait for what comes from other
 * threads (the server's answers, the splash's delay).
 */
public abstract class AppTestBase {

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start(Uri.parse(App.getInstance().getString(R.string.api_base_url)).getPort());
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    protected static void login(String token) {
        CustomPreferencesSingleton.getInstance(App.getInstance()).put(SharedPreferencesConstants.USER_ACCESS_TOKEN, token);
    }

    /** Runs the main looper until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            done = condition.getAsBoolean();
        }
        assertTrue("not in time", done);
    }

    /** The texts shown under view, one a line. */
    protected static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
