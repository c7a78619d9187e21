/*
 * Checks the main layout's bindings without MainActivity. A plain AppCompatActivity gets
 * activity_main through DataBindingUtil, with a MainViewModel and a ToolbarViewModel made by
 * ToolbarInjection's factory. The test checks that the orders tab starts selected, that the title
 * shows the factory's title, and that a click on the notifications tab moves the selection.
 */
package it.altebex.pocketstore.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.viewmodel.MainViewModel;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketstore.viewmodel.toolbar.ToolbarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void tabsFollowTheSelectionAndToolbarShowsItsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        binding.setViewModel(ViewModelProviders.of(activity).get(MainViewModel.class));
        binding.setToolbarViewModel(ViewModelProviders.of(activity, ToolbarInjection
                .provideViewModelFactory(false, true, R.color.white, "Shop")).get(ToolbarViewModel.class));
        binding.setLifecycleOwner(activity);
        // Runs the main looper so that values driven by LiveData reach the views before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertSelected(binding.orders, true);
        assertSelected(binding.notifications, false);
        assertEquals("Shop", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        binding.notifications.performClick();
        // The click's change of selection shows on the views only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertSelected(binding.notifications, true);
        assertSelected(binding.orders, false);
    }

    /**
     * A selected tab has colorPrimary text on a background that is not a plain ColorDrawable; an
     * unselected tab has white text on a ColorDrawable.
     */
    private static void assertSelected(TextView tab, boolean selected) {
        int primary = ContextCompat.getColor(tab.getContext(), R.color.colorPrimary);
        int white = ContextCompat.getColor(tab.getContext(), R.color.white);
        assertEquals(selected ? primary : white, tab.getCurrentTextColor());
        assertEquals(selected, !(tab.getBackground() instanceof ColorDrawable));
    }
}
