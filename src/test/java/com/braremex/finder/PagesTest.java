/*
 * Robolectric tests that drive MainActivity by clicks and then check the guide, manual, settings
 * and subscription screens through their fragments' bindings and LiveData. Each test reaches a
 * screen by clicking and then reads the current fragment through screen(activity) with a cast, so
 * landing on any other screen fails with a ClassCastException. The helpers keep those steps short.
 * openSettings and openSub return the screen they reach, and resId turns a drawable into the
 * resource id Robolectric recorded for it, so icons are compared as R.drawable ids. With false,
 * startMain opens on the tabs rather than the walkthrough.
 */
package com.braremex.finder;

import static android.bluetooth.BluetoothClass.Device.PHONE_SMART;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BluetoothDetailBinding2;
import app.databinding.BluetoothSubFragmentBinding;
import app.databinding.GuideFragmentBinding;
import app.databinding.ManualFragmentBinding;
import app.databinding.SettingFragmentBinding;

import com.braremex.finder.fragment.BluetoothDetailFragment;
import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.fragment.BluetoothGuideFragment;
import com.braremex.finder.fragment.BluetoothManualFragment;
import com.braremex.finder.fragment.BluetoothSettingFragment;
import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Guide, manual, settings and the subscription page, with billing's failure paths there. */
public class PagesTest extends AppTest {
    /**
     * Turns the CharSequence into a String so that assertEquals can compare it with getString
     * results by value.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Robolectric's shadow records which resource a drawable was inflated from, so the shown icon
     * is checked without comparing pixels.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * button4 is the settings tab; idle() runs the pending navigation before the current fragment
     * is read and cast.
     */
    private static SettingFragmentBinding openSettings(MainActivity activity) {
        activity.binding.button4.performClick();
        idle();
        return ((BluetoothSettingFragment) screen(activity)).binding;
    }

    /** The subscription page as a non-subscriber meets it: a found device's finder page, its unlock button. */
    private static BluetoothSubFragment openSub(MainActivity activity, BluetoothAdapter adapter) {
        // The finder binding is cast to BluetoothDetailBinding2 to reach unlockButton, and the
        // returned screen is cast too, so the helper throws if the tap leads anywhere but the
        // subscription page.
        BluetoothDetailFragment finder = openFinder(activity, device(adapter, "00:11:22:33:44:55", "Tag", PHONE_SMART), -60);
        tap(((BluetoothDetailBinding2) finder.binding).unlockButton);
        return (BluetoothSubFragment) screen(activity);
    }

    /** Each of the three states shows its own texts and icons; the button steps through them, then opens the scan. */
    @Test
    public void guideButtonStepsThroughItsStatesThenOpensTheScan() {
        MainActivity activity = startMain(false);
        // button3 is the guide tab.
        tap(activity.binding.button3);
        BluetoothGuideFragment guide = (BluetoothGuideFragment) screen(activity);
        GuideFragmentBinding binding = (GuideFragmentBinding) guide.binding;
        GradientDrawable background = (GradientDrawable) binding.contentLayout.getBackground();
        // getColors returns the gradient's colours in order, so the check fails if the start and
        // end colours are swapped.
        assertArrayEquals(new int[] {app().getColor(R.color.main_light), app().getColor(R.color.gradient_end)}, background.getColors());
        // One row per state, holding primary text, secondary text, primary icon and secondary
        // icon, read by column 0 to 3 below.
        int[][] expected = {
            {R.string.guide_primary_1, R.string.guide_secondary_1, R.drawable.guide_primary_1, R.drawable.guide_secondary_1},
            {R.string.guide_primary_2, R.string.guide_secondary_2, R.drawable.guide_primary_2, R.drawable.guide_secondary_2},
            {R.string.guide_primary_3, R.string.guide_secondary_3, R.drawable.guide_primary_3, R.drawable.guide_secondary_3}};
        // Three taps: the first two step the state from 0 to 1 to 2, and the third, made at state
        // 2, leaves the guide for the scan screen that the assertion after the loop expects.
        for (int state = 0; state < 3; state++) {
            assertEquals(state, guide.stateLiveData.getValue());
            assertEquals(app().getString(expected[state][0]), text(binding.primaryText));
            assertEquals(app().getString(expected[state][1]), text(binding.secondaryText));
            assertEquals(expected[state][2], resId(binding.primaryIcon.getDrawable()));
            assertEquals(expected[state][3], resId(binding.secondaryIcon.getDrawable()));
            tap(binding.actionButton);
        }
        assertTrue(screen(activity) instanceof BluetoothFragment);
        // Opened again, the guide starts over.
        tap(activity.binding.button3);
        assertEquals(0, ((BluetoothGuideFragment) screen(activity)).stateLiveData.getValue());
    }

    @Test
    public void manualHasTwoPagesAndItsHeaderFollowsSwipeAndSelection() {
        MainActivity activity = startMain(false);
        // The settings rate entry opens the manual in the app instead of starting an Intent.
        openSettings(activity).rateView.performClick();
        idle();
        BluetoothManualFragment manual = (BluetoothManualFragment) screen(activity);
        ManualFragmentBinding binding = (ManualFragmentBinding) manual.binding;
        ViewPager2 pager = binding.pager;
        assertEquals(2, pager.getChildCount());
        assertEquals(app().getString(R.string.manual_text_1), text(binding.primaryText));
        // A swipe checks that the header follows a user page change; the setCurrentItem(0) below
        // checks a change made in code.
        swipe(pager, 300, 20);
        // pageLiveData holds the selected page index, and the header text and both icons are
        // expected to follow it.
        assertEquals(1, manual.pageLiveData.getValue());
        assertEquals(app().getString(R.string.manual_text_2), text(binding.primaryText));
        assertEquals(R.drawable.manual_primary_2, resId(binding.primaryIcon.getDrawable()));
        assertEquals(R.drawable.manual_secondary_2, resId(binding.secondaryIcon.getDrawable()));
        pager.setCurrentItem(0);
        // The header is read only after idle(), so updates posted for the page change have run.
        idle();
        assertEquals(0, manual.pageLiveData.getValue());
        assertEquals(app().getString(R.string.manual_text_1), text(binding.primaryText));
        assertEquals(R.drawable.manual_primary_1, resId(binding.primaryIcon.getDrawable()));
        assertEquals(R.drawable.manual_secondary_1, resId(binding.secondaryIcon.getDrawable()));
    }

    /** Each page is bound with its own index: page 0 shows the first text, page 1 the second. */
    @Test
    public void manualPagesShowTheContentOfTheirIndex() {
        MainActivity activity = startMain(false);
        openSettings(activity).rateView.performClick();
        idle();
        ViewPager2 pager = ((BluetoothManualFragment) screen(activity)).binding.pager;
        for (int page = 0; page < 2; page++) {
            // The page's two contents: the second page's first, then the first page's.
            ViewGroup contents = (ViewGroup) ((ViewGroup) pager.getChildAt(page)).getChildAt(0);
            // Only on page 1 does page == 1 pick VISIBLE: page 0 must hide child 0 and show child
            // 1, and page 1 the reverse.
            assertEquals(page == 1 ? View.VISIBLE : View.GONE, contents.getChildAt(0).getVisibility());
            assertEquals(page == 0 ? View.VISIBLE : View.GONE, contents.getChildAt(1).getVisibility());
        }
    }

    @Test
    public void settingsEntriesOpenManualShareMailPrivacyAndTerms() {
        MainActivity activity = startMain(false);
        SettingFragmentBinding binding = openSettings(activity);
        binding.shareView.performClick();
        // getNextStartedActivity hands out each started Intent once, in order, so each click's
        // Intent is read right after that click.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes through a chooser; the Intent it wraps carries plain text starting with the
        // store listing prefix.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        // Mail is also a chooser, wrapping an ACTION_SEND whose EXTRA_EMAIL holds just the support
        // address.
        binding.emailView.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailed = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailed.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, mailed.getStringArrayExtra(Intent.EXTRA_EMAIL));
        binding.privacyView.performClick();
        // For the privacy and terms entries only the started Intent's data string is checked, not
        // its action.
        assertEquals("https://policies.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.termsView.performClick();
        assertEquals("https://policies.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        // Unlike the other entries, rate needs idle() and a screen check because it navigates
        // inside the app.
        binding.rateView.performClick();
        idle();
        assertTrue(screen(activity) instanceof BluetoothManualFragment);
    }

    @Test
    public void subscriptionPageShowsWithoutPricesBuysNothingAndCloses() {
        BluetoothAdapter adapter = radio(true);
        MainActivity activity = startMain(false);
        BluetoothSubFragment sub = openSub(activity, adapter);
        BluetoothSubFragmentBinding binding = (BluetoothSubFragmentBinding) sub.binding;
        // The page starts at step state 1.
        assertEquals(1, sub.stepState.getValue());
        // Header, subtitle and footer stay empty because the page shows without prices.
        assertEquals("", text(binding.headerText));
        assertEquals("", text(binding.subtitleText));
        assertEquals("", text(binding.footerText));
        // The exact text of the latest toast, which the page raises when it opens, is compared.
        assertEquals("请联系管理员", ShadowToast.getTextOfLatestToast());
        // While the page shows, the status bar takes status_bar_sub and the raw system UI flags
        // are 256; closing restores main_light and 8192.
        assertEquals(app().getColor(R.color.status_bar_sub), activity.getWindow().getStatusBarColor());
        assertEquals(256, activity.getWindow().getDecorView().getSystemUiVisibility());
        binding.highModeRow.performClick();
        idle();
        // Tapping highModeRow selects plan 2, the plan whose saved details are stored next.
        assertEquals(2, sub.selectedPlan.getValue());
        // The year plan's details as a price query would have kept them: buy then asks billing for
        // that plan, and billing, not connected, refuses: no purchase screen, no subscription.
        preferences().saveDetail("com.braremex.finder.year", "{\"productId\":\"com.braremex.finder.year\",\"type\":\"subs\"}");
        // Earlier starts are cleared so that the null below shows the buy tap started nothing,
        // rather than passing on an Intent left over from before.
        shadowOf(activity).clearNextStartedActivities();
        tap(binding.buyButton);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(screen(activity) instanceof BluetoothSubFragment);
        // The refused buy leaves isHaveSub false.
        assertFalse(sub.getBillUtil().isHaveSub());
        binding.closeButton.performClick();
        idle();
        // Closing returns to the finder page it was opened from.
        assertTrue(screen(activity) instanceof BluetoothDetailFragment);
        assertEquals(app().getColor(R.color.main_light), activity.getWindow().getStatusBarColor());
        assertEquals(8192, activity.getWindow().getDecorView().getSystemUiVisibility());
    }
}
