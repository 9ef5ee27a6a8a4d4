/*
 * Robolectric tests for the launch path: StartActivity's timed hand-over to MainActivity, the Koin
 * container made when the application starts, the five-step walkthrough and the four bottom-bar
 * tabs. Tests set or read the first-launch flag through preferences(), drive activities with
 * Robolectric controllers and main-Looper time, and read the shown fragment through screen(main).
 * startMain(true) opens on the walkthrough without the bar and startMain(false) on the scan tab.
 * The helpers at the end collect the step layouts and check which tab icon is drawn selected.
 */
package com.braremex.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding.BluetoothStartFragmentBinding;
import app.databinding.HomeBinding;
import app.viewmodel.BluetoothViewModel;

import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.fragment.BluetoothGuideFragment;
import com.braremex.finder.fragment.BluetoothManualFragment;
import com.braremex.finder.fragment.BluetoothSettingFragment;
import com.braremex.finder.fragment.BluetoothStartFragment;
import com.braremex.finder.fragment.BluetoothWifiFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.ui.StartActivity;
import com.braremex.finder.util.GoogleBillUtil;

import errors.KoinStartException;

import globalcontext.KoinGlobalContext;

import java.util.concurrent.TimeUnit;

import koin.Koin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Start, walkthrough and bottom bar, with the dependency container. */
public class StartupTest extends AppTest {
    /**
     * Expected title for each walkthrough step at index step - 1; the fourth is start_title_other
     * rather than a numbered string.
     */
    private static final int[] TITLES = {R.string.start_title_1, R.string.start_title_2, R.string.start_title_3,
            R.string.start_title_other, R.string.start_title_5};

    @Test
    public void splashHandsOverToMainWhichSetsUpBillingAndSwallowsTheFirstBack() {
        Koin container = KoinGlobalContext.koinApplication;
        // setFirst() is called before the splash is built, and with it MainActivity is expected to
        // open on the scan tab.
        preferences().setFirst();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The binding's root is the first child of the content frame, so the splash took its
        // content view from the binding.
        assertSame(splash.binding.getRoot(), ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        // 1500 ms of Looper time reaches the hand-over; the next test shows that 1000 ms does not.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built with the splash's own Intent, as the system would deliver it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // MainActivity's billing setup leaves this toast under Robolectric; the exact text is
        // compared.
        assertEquals("谷歌服务不可用", ShadowToast.getTextOfLatestToast());
        BluetoothViewModel viewModel = (BluetoothViewModel) main.viewModel.getValue();
        // The view model holds the container's GoogleBillUtil instance itself, which shares the
        // preferences object.
        assertSame(container.get(GoogleBillUtil.class), viewModel.googleBillUtil);
        assertSame(preferences(), viewModel.googleBillUtil.getPreferenceUtil());
        assertTrue(screen(main) instanceof BluetoothFragment);

        // From the guide tab a back press would return to the scan tab: the first press stays.
        main.binding.button3.performClick();
        // Activity acts on back at the key-up that follows a tracked key-down, so both events are
        // sent.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(screen(main) instanceof BluetoothGuideFragment);
        assertFalse(main.isFinishing());
    }

    /** The splash waits its time; leaving it first cancels the hand-over. */
    @Test
    public void splashLeftEarlyOpensNothing() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        // After 1000 ms the hand-over has not yet started anything.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The splash is destroyed before its wait is over; another 1000 ms then takes the time
        // past 1500 ms, and still nothing starts.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void containerStartsOnceAndHoldsBothModules() {
        Koin container = KoinGlobalContext.koinApplication;
        // The Context bound in the container is the application itself.
        assertSame(app(), container.get(android.content.Context.class));
        // A second onCreate throws KoinStartException and leaves the global reference pointing at
        // the first container.
        assertThrows(KoinStartException.class, app()::onCreate);
        assertSame(container, KoinGlobalContext.koinApplication);
        assertSame(preferences(), container.get(GoogleBillUtil.class).getPreferenceUtil());
    }

    @Test
    public void walkthroughGoesThroughFiveStepsThenOpensTheScanScreen() {
        MainActivity main = startMain(true);
        BluetoothStartFragmentBinding b = walkthrough(main);
        // One option per step in step order, each a different choice (options one, six, two,
        // three, four); any of them moves to the next step.
        View[] options = {b.stepOneOptionOne, b.stepTwoOptionSix, b.stepThreeOptionTwo, b.stepFourOptionThree,
                b.stepFiveOptionFour};
        for (int step = 1; step <= 5; step++) {
            // The label is the prefix followed by the step number, so step 3 shows the prefix and
            // then "3".
            assertEquals(app().getString(R.string.start_step_prefix) + step, b.stepLabel.getText().toString());
            assertEquals(app().getString(TITLES[step - 1]), b.stepTitle.getText().toString());
            View[] layouts = layouts(b);
            for (int i = 0; i < 5; i++) {
                // Exactly one layout is visible: layout i only when i == step - 1, so step 2 shows
                // only layouts[1].
                assertEquals("step " + step + " layout " + (i + 1), i == step - 1, layouts[i].getVisibility() == View.VISIBLE);
            }
            // The first-launch flag stays set until the fifth choice is made.
            assertTrue(preferences().isFirst());
            options[step - 1].performClick();
            idle();
        }
        assertFalse(preferences().isFirst());
        assertTrue(screen(main) instanceof BluetoothFragment);
        // After the walkthrough, only one entry remains on the back queue.
        assertEquals(1, nav(main).backQueue.size());
        assertEquals(View.VISIBLE, main.binding.bottomBar.getVisibility());

        // With the flag cleared, a fresh MainActivity built without an Intent opens straight on
        // the scan tab.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(screen(again) instanceof BluetoothFragment);
    }

    /** The walkthrough shows on a first launch without the bar; its back icon at step 3 closes the app without marking it done. */
    @Test
    public void walkthroughBackIconFinishesTheActivity() {
        MainActivity main = startMain(true);
        assertEquals(View.GONE, main.binding.bottomBar.getVisibility());
        BluetoothStartFragmentBinding b = walkthrough(main);
        tap(b.stepOneOptionOne);
        tap(b.stepTwoOptionSix);
        assertEquals(View.VISIBLE, b.stepThreeLayout.getVisibility());
        // At step 3 the bluetooth icon acts as back and finishes the activity.
        tap(b.bluetoothIcon);
        assertTrue(main.isFinishing());
        assertTrue(preferences().isFirst());
        // Because the flag is still set, the next launch shows the walkthrough again.
        assertTrue(screen(startMain(true)) instanceof BluetoothStartFragment);
    }

    @Test
    public void fourTabsOpenTheirScreensAndSelectTheirIcons() {
        MainActivity main = startMain(false);
        HomeBinding home = main.binding;
        // Clicks start away from the scan tab and end back on it with button1; tabs holds the icon
        // index each button should select, so buttonN selects icon N.
        View[] buttons = {home.button2, home.button3, home.button4, home.button1};
        Class<?>[] screens = {BluetoothWifiFragment.class, BluetoothGuideFragment.class, BluetoothSettingFragment.class,
                BluetoothFragment.class};
        int[] tabs = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            idle();
            assertSame(screens[i], screen(main).getClass());
            assertIcons(home, tabs[i]);
            assertEquals(View.VISIBLE, home.bottomBar.getVisibility());
        }
    }

    /** Off the tabs (the manual, from Settings) the bar stays with the last tab selected, and a tab leads on from there. */
    @Test
    public void manualKeepsTheBarAndItsTab() {
        MainActivity main = startMain(false);
        HomeBinding home = main.binding;
        tap(home.button4);
        tap(((BluetoothSettingFragment) screen(main)).binding.rateView);
        assertTrue(screen(main) instanceof BluetoothManualFragment);
        assertEquals(View.VISIBLE, home.bottomBar.getVisibility());
        // Icon index 3, the settings tab, stays selected on the manual.
        assertIcons(home, 3);
        tap(home.button1);
        assertTrue(screen(main) instanceof BluetoothFragment);
        assertIcons(home, 0);
    }

    private static BluetoothStartFragmentBinding walkthrough(MainActivity main) {
        return (BluetoothStartFragmentBinding) ((BluetoothStartFragment) screen(main)).binding;
    }

    private static View[] layouts(BluetoothStartFragmentBinding b) {
        return new View[] {b.stepOneLayout, b.stepTwoLayout, b.stepThreeLayout, b.stepFourLayout, b.stepFiveLayout};
    }

    /**
     * selected is a 0-based icon index, while the messages count from 1: with selected 2, tab3_on
     * is expected and tab1_off, tab2_off and tab4_off elsewhere.
     */
    private static void assertIcons(HomeBinding home, int selected) {
        ImageView[] icons = {home.icon1, home.icon2, home.icon3, home.icon4};
        int[] on = {R.drawable.tab1_on, R.drawable.tab2_on, R.drawable.tab3_on, R.drawable.tab4_on};
        int[] off = {R.drawable.tab1_off, R.drawable.tab2_off, R.drawable.tab3_off, R.drawable.tab4_off};
        for (int i = 0; i < 4; i++) {
            assertEquals("icon " + (i + 1), i == selected ? on[i] : off[i],
                    shadowOf(icons[i].getDrawable()).getCreatedFromResId());
        }
    }
}
