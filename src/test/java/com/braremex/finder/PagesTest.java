package com.braremex.finder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BluetoothDetailBinding2;
import app.databinding.BluetoothSubFragmentBinding;
import app.databinding.GuideFragmentBinding;
import app.databinding.ManualFragmentBinding;
import app.databinding.SettingFragmentBinding;

import com.braremex.finder.data.BlueData;
import com.braremex.finder.fragment.BluetoothDetailFragment;
import com.braremex.finder.fragment.BluetoothGuideFragment;
import com.braremex.finder.fragment.BluetoothManualFragment;
import com.braremex.finder.fragment.BluetoothSettingFragment;
import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.GoogleBillUtil;

import functions.Function0;

import globalcontext.KoinGlobalContext;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue #11: guide, manual, settings and the subscription page; #6: billing's failure paths there. */
public class PagesTest extends AppTest {
    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static SettingFragmentBinding openSettings(MainActivity activity) {
        activity.binding.button4.performClick();
        idle();
        return ((BluetoothSettingFragment) screen(activity)).binding;
    }

    /** The subscription page as a non-subscriber meets it: the finder page's unlock button. */
    private static BluetoothSubFragment openSub(MainActivity activity) {
        Bundle args = new Bundle();
        args.putSerializable("data", new BlueData("Tag", "00:11:22:33:44:55", -60, 0, 0));
        nav(activity).navigate(R.id.nav_bluetooth_detail, args);
        idle();
        ((BluetoothDetailBinding2) ((BluetoothDetailFragment) screen(activity)).binding).unlockButton.performClick();
        idle();
        return (BluetoothSubFragment) screen(activity);
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
        idle();
    }

    @Test
    public void guideButtonStepsThroughItsStatesThenOpensTheScan() {
        MainActivity activity = startMain(false);
        activity.binding.button3.performClick();
        idle();
        BluetoothGuideFragment guide = (BluetoothGuideFragment) screen(activity);
        GuideFragmentBinding binding = (GuideFragmentBinding) guide.binding;
        GradientDrawable background = (GradientDrawable) binding.contentLayout.getBackground();
        assertArrayEquals(new int[] {app().getColor(R.color.main_light), app().getColor(R.color.gradient_end)}, background.getColors());
        for (int state = 0; state < 3; state++) {
            assertEquals(state, guide.stateLiveData.d());
            binding.actionButton.performClick();
            idle();
        }
        assertEquals(R.id.nav_bluetooth, nav(activity).getCurrentDestination().getId());
    }

    /** Each state shows its own pair of texts and icons, and the guide starts at 0 each time it opens. */
    @Test
    public void guideStatesPickTheirTextsAndIconsAndRestartAtZero() {
        MainActivity activity = startMain(false);
        activity.binding.button3.performClick();
        idle();
        BluetoothGuideFragment guide = (BluetoothGuideFragment) screen(activity);
        GuideFragmentBinding binding = (GuideFragmentBinding) guide.binding;
        int[][] expected = {
            {R.string.guide_primary_1, R.string.guide_secondary_1, R.drawable.guide_primary_1, R.drawable.guide_secondary_1},
            {R.string.guide_primary_2, R.string.guide_secondary_2, R.drawable.guide_primary_2, R.drawable.guide_secondary_2},
            {R.string.guide_primary_3, R.string.guide_secondary_3, R.drawable.guide_primary_3, R.drawable.guide_secondary_3}};
        for (int[] state : expected) {
            assertEquals(app().getString(state[0]), text(binding.primaryText));
            assertEquals(app().getString(state[1]), text(binding.secondaryText));
            assertEquals(state[2], resId(binding.primaryIcon.getDrawable()));
            assertEquals(state[3], resId(binding.secondaryIcon.getDrawable()));
            if (state != expected[2]) {
                binding.actionButton.performClick();
                idle();
            }
        }
        activity.binding.button4.performClick();
        idle();
        activity.binding.button3.performClick();
        idle();
        guide = (BluetoothGuideFragment) screen(activity);
        assertEquals(0, guide.stateLiveData.d());
        assertEquals(app().getString(R.string.guide_primary_1), text(((GuideFragmentBinding) guide.binding).primaryText));
    }

    @Test
    public void manualHasTwoPagesAndItsHeaderFollowsSwipeAndSelection() {
        MainActivity activity = startMain(false);
        openSettings(activity).rateView.performClick();
        idle();
        BluetoothManualFragment manual = (BluetoothManualFragment) screen(activity);
        ManualFragmentBinding binding = (ManualFragmentBinding) manual.binding;
        ViewPager2 pager = binding.pager;
        assertEquals(2, pager.getChildCount());
        assertEquals(app().getString(R.string.manual_text_1), text(binding.primaryText));
        swipe(pager, 300, 20);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, manual.pageLiveData.d());
        assertEquals(app().getString(R.string.manual_text_2), text(binding.primaryText));
        assertEquals(R.drawable.manual_primary_2, resId(binding.primaryIcon.getDrawable()));
        assertEquals(R.drawable.manual_secondary_2, resId(binding.secondaryIcon.getDrawable()));
        pager.setCurrentItem(0);
        idle();
        assertEquals(0, manual.pageLiveData.d());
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
            assertEquals(page == 1 ? View.VISIBLE : View.GONE, contents.getChildAt(0).getVisibility());
            assertEquals(page == 0 ? View.VISIBLE : View.GONE, contents.getChildAt(1).getVisibility());
        }
    }

    @Test
    public void settingsEntriesOpenManualShareMailPrivacyAndTerms() {
        MainActivity activity = startMain(false);
        SettingFragmentBinding binding = openSettings(activity);
        binding.shareView.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        binding.emailView.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailed = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailed.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, mailed.getStringArrayExtra(Intent.EXTRA_EMAIL));
        binding.privacyView.performClick();
        assertEquals("https://policies.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.termsView.performClick();
        assertEquals("https://policies.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.rateView.performClick();
        idle();
        assertTrue(screen(activity) instanceof BluetoothManualFragment);
    }

    @Test
    public void subscriptionPageShowsWithoutPricesBuysNothingAndCloses() {
        MainActivity activity = startMain(false);
        BluetoothSubFragment sub = openSub(activity);
        BluetoothSubFragmentBinding binding = (BluetoothSubFragmentBinding) sub.binding;
        assertEquals(1, sub.stepState.d());
        assertEquals("", text(binding.headerText));
        assertEquals("", text(binding.subtitleText));
        assertEquals("", text(binding.footerText));
        assertEquals("请联系管理员", ShadowToast.getTextOfLatestToast());
        assertEquals(app().getColor(R.color.status_bar_sub), activity.getWindow().getStatusBarColor());
        assertEquals(256, activity.getWindow().getDecorView().getSystemUiVisibility());
        binding.highModeRow.performClick();
        idle();
        assertEquals(2, sub.selectedPlan.d());
        // The year plan's details as a price query would have kept them: buy then asks billing for
        // that plan, and billing, not connected, refuses.
        preferences().saveDetail("com.braremex.finder.year", "{\"productId\":\"com.braremex.finder.year\",\"type\":\"subs\"}");
        shadowOf(activity).clearNextStartedActivities();
        binding.buyButton.performClick();
        idle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(log -> log.msg.startsWith("failure reason=2 operation=2 ")));
        assertFalse(sub.getBillUtil().isHaveSub());
        assertNull(shadowOf(activity).getNextStartedActivity());
        binding.closeButton.performClick();
        idle();
        assertTrue(screen(activity) instanceof BluetoothDetailFragment);
        assertEquals(app().getColor(R.color.main_light), activity.getWindow().getStatusBarColor());
        assertEquals(8192, activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    /** The page opens on the middle plan; a row click selects its plan and only that row is highlighted. */
    @Test
    public void planSelectionHighlightsOnlyTheChosenRow() {
        MainActivity activity = startMain(false);
        BluetoothSubFragmentBinding binding = (BluetoothSubFragmentBinding) openSub(activity).binding;
        View[] rows = {binding.lowModeRow, binding.mediumModeRow, binding.highModeRow};
        for (int plan : new int[] {1, 0, 2, 1}) {
            if (!binding.fragment.selectedPlan.d().equals(plan)) {
                rows[plan].performClick();
                idle();
            }
            assertEquals(plan, binding.fragment.selectedPlan.d());
            for (int row = 0; row < 3; row++) {
                assertEquals(row == plan ? R.drawable.plan_bg_selected : R.drawable.plan_bg_normal, resId(rows[row].getBackground()));
            }
        }
    }

    /** #6: the stand-in never connects, so the purchase and price queries fail without calling back. */
    @Test
    public void billingQueriesFailWithoutCallbackAndLeaveUnpaid() {
        startMain(false);
        GoogleBillUtil bill = KoinGlobalContext.koinApplication.get(GoogleBillUtil.class);
        int[] calls = {0};
        Function0 listener = new Function0() {
            @Override
            public Object invoke() {
                return ++calls[0];
            }
        };
        bill.checkSub(listener);
        ShadowToast.reset();
        bill.getDetail(listener);
        idle();
        assertEquals(0, calls[0]);
        assertEquals("请联系管理员", ShadowToast.getTextOfLatestToast());
        assertEquals("", bill.getPrice1() + bill.getPrice2Week() + bill.getPrice3());
        assertFalse(bill.isHaveSub());
    }
}
