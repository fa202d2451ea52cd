/*
 * Drives the premium screen under Robolectric to check plan highlighting, when subscribe reaches
 * the billing flow, how a purchase changes the stored premium state and the countdown, the
 * reminder on the main screen, and the ways back to the main screen. Each test starts from a
 * freshly set-up PremiumActivity. Timber messages are captured in a list, so a test can see
 * whether a billing flow was launched. Purchases are built from JSON with a chosen SKU, purchase
 * time and acknowledged flag, and are emitted on the billing client's purchase event. The screen
 * is then taken through pause, stop, start and resume so it is read after it has resumed again.
 * tearDown uproots the tree and resets the shared singletons, so billing and preference state does
 * not carry into the next test.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.startedActivity;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tas.applockerpro.billing.PremiumStates;
import com.vallerel.collage.editor.pip.camera.billing.BillingClientLifecycle;
import com.vallerel.collage.editor.pip.camera.databinding.ActivityPremiumBinding;
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/** The premium screen: plans, subscribing, a purchase, its confirmation window, the ways out. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * One hour in milliseconds. Purchase times are set a number of these in the past to land in a
     * chosen day of the unacknowledged window.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Holds every message logged through Timber during one test. The subscribe test searches it
     * for an entry starting with "launchBillingFlow".
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Reassigned in continueAndCloseOpenMainScreen, so binding() always reads the newest premium
     * screen.
     */
    private ActivityController<PremiumActivity> controller;

    @Before
    public void setUp() {
        // The planted tree keeps only the message text and drops the priority, tag and throwable.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any test clicks them.
        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        // The tree writes into this test instance's list, so it must be removed before another
        // test plants its own.
        Timber.uprootAll();
        // billing() reaches a shared instance through getInstance, so flows and state set here
        // would otherwise reach the next test.
        TestSupport.resetSingletons();
    }

    /** The screen's views, bound again. */
    private ActivityPremiumBinding binding() {
        // The first child of android.R.id.content is the root of the layout the activity set,
        // which is what the binding is made from.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return ActivityPremiumBinding.bind(content.getChildAt(0));
    }

    private BillingClientLifecycle billing() {
        return BillingClientLifecycle.Companion.getInstance(app());
    }

    /**
     * Only the SKU, purchase time and acknowledged flag vary. The order id, package, token,
     * auto-renew flag and signature are fixed.
     */
    private static Purchase purchase(String sku, long purchaseTime, boolean acknowledged) throws JSONException {
        return new Purchase("{\"orderId\":\"GPA.test\",\"packageName\":\"com.vallerel.collage.editor.pip.camera\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":" + purchaseTime + ",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":" + acknowledged + ",\"autoRenewing\":true}", "signature");
    }

    /** Registers a purchase as the billing client hands it on, then comes back to the screen. */
    private void buy(Purchase purchase) {
        // The list goes out on the same event the billing client uses to pass on purchase updates.
        billing().getHPurchaseEvent().tryEmit(Collections.singletonList(purchase));
        settle();
        // A full pause-to-resume cycle ensures the panels and countdown are read after the screen
        // has resumed with the new purchase state.
        controller.pause().stop().start().resume();
        settle();
    }

    /**
     * The cast expects a plain ColorDrawable background on each plan label. Any other drawable
     * makes the test fail with a ClassCastException.
     */
    private static int background(TextView view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void tappingPlanHighlightsOnlyThatPlan() throws Exception {
        ActivityPremiumBinding binding = binding();
        int selected = ContextCompat.getColor(app(), R.color.selectedPackage);
        int unselected = ContextCompat.getColor(app(), R.color.unselectedPackage);
        assertEquals(selected, background(binding.txtsixmonthpackage));

        // One tap must move the highlight. The year gets the selected colour and white text, while
        // six months and lifetime get the unselected colour and the lifetime label black text.
        binding.txtoneYearpackage.performClick();

        assertEquals(selected, background(binding.txtoneYearpackage));
        assertEquals(Color.WHITE, binding.txtoneYearpackage.getCurrentTextColor());
        assertEquals(unselected, background(binding.txtsixmonthpackage));
        assertEquals(unselected, background(binding.txtlifetime));
        assertEquals(Color.BLACK, binding.txtlifetime.getCurrentTextColor());
    }

    @Test
    public void subscribeLaunchesBillingFlowOnlyWithThePlansDetails() throws Exception {
        // No SKU details have been emitted yet, so subscribe must log nothing that starts with
        // launchBillingFlow.
        binding().subscribeBtn.performClick();
        settle();
        assertFalse(log.stream().anyMatch(m -> m.startsWith("launchBillingFlow")));

        // Play offers only the yearly plan: the default six months launches nothing, the chosen year does.
        billing().getHSkuDetailsMld().tryEmit(Collections.singletonMap("oneyear_sub", new SkuDetails(
                "{\"productId\":\"oneyear_sub\",\"type\":\"subs\",\"price\":\"$19.99\","
                        + "\"price_amount_micros\":19990000,\"price_currency_code\":\"USD\",\"title\":\"One year\"}")));
        binding().subscribeBtn.performClick();
        settle();
        assertFalse(log.stream().anyMatch(m -> m.startsWith("launchBillingFlow")));
        // Only after choosing the year plan, whose details are now known, may subscribe log a
        // billing flow launch.
        binding().txtoneYearpackage.performClick();
        binding().subscribeBtn.performClick();
        settle();
        assertTrue(log.stream().anyMatch(m -> m.startsWith("launchBillingFlow")));
    }

    @Test
    public void purchaseMakesUserPremiumWithCountdown() throws Exception {
        // Bought an hour ago and not acknowledged, this purchase is in the first day of the
        // window: the user is premium and the state is H_DAY1.
        buy(purchase("sixmonth_sub", System.currentTimeMillis() - HOUR, false));

        SharedPrefs prefs = new SharedPrefs(app());
        assertTrue(prefs.isPremium());
        assertEquals(PremiumStates.H_DAY1, prefs.hGetPremiumStates());
        ActivityPremiumBinding binding = binding();
        assertEquals(View.VISIBLE, binding.hPremiumCL.getVisibility());
        assertEquals(View.GONE, binding.hNonPremiumCL.getVisibility());
        assertEquals("Plan: Six Months", binding.hSubscriptionTypeDetailsTv.getText().toString());
        assertTrue(binding.hPurchaseDateDetailsTv.getText().toString().startsWith("Purchased on: "));
        assertEquals(View.VISIBLE, binding.hAcknowledgeCv.getVisibility());
        // An unacknowledged purchase has the rest of its first day: some 23 hours left.
        assertEquals("00", binding.hDaysTv.getText().toString());
        // Just under 23 hours remain (24 minus the elapsed hour, minus run time), which reads as
        // 22 in the hours field. The range 21 to 23 leaves room for rounding and slow runs.
        int hours = Integer.parseInt(binding.hHoursTv.getText().toString());
        assertTrue("hours left: " + hours, hours >= 21 && hours <= 23);
        // Waiting for the seconds field to change shows the countdown keeps ticking instead of
        // being drawn once.
        String seconds = binding.hSecondsTv.getText().toString();
        waitFor(() -> !binding.hSecondsTv.getText().toString().equals(seconds));
    }

    @Test
    public void acknowledgedPurchaseRunsForItsWholePlan() throws Exception {
        // An acknowledged year plan counts down from its purchase time across the whole plan. A
        // year less one hour shows about 364 days, and 364 to 366 tolerates plan length and
        // rounding.
        buy(purchase("oneyear_sub", System.currentTimeMillis() - HOUR, true));

        ActivityPremiumBinding binding = binding();
        assertEquals(View.GONE, binding.hAcknowledgeCv.getVisibility());
        int days = Integer.parseInt(binding.hDaysTv.getText().toString());
        assertTrue("days left: " + days, days >= 364 && days <= 366);
    }

    @Test
    public void confirmedPurchaseReplacesTheUnacknowledgedOne() throws Exception {
        // Both purchases share this time, so the acknowledged one is the same purchase as the
        // unconfirmed one.
        long time = System.currentTimeMillis() - HOUR;
        buy(purchase("oneyear_sub", time, false));
        binding().hConfirmB.performClick();
        // Play's reload after it accepts the confirm, as BillingClientLifecycle hands it on
        buy(purchase("oneyear_sub", time, true));

        assertEquals(View.GONE, binding().hAcknowledgeCv.getVisibility());
        // Only the plan's countdown runs: the unconfirmed window's one is gone.
        for (int i = 0; i < 30; i++) {
            // Steps the main looper 100 ms at a time for three seconds. A leftover window
            // countdown would write "00" into the days field on one of its ticks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotEquals("00", binding().hDaysTv.getText().toString());
        }
    }

    @Test
    public void unacknowledgedPurchaseEndsPremiumAfterThreeDays() throws Exception {
        // 80 hours is past three full days (72 hours), so the unacknowledged window has ended:
        // premium is off and the state is H_DAY4.
        buy(purchase("onemonth_sub", System.currentTimeMillis() - 80 * HOUR, false));

        assertFalse(new SharedPrefs(app()).isPremium());
        assertEquals(PremiumStates.H_DAY4, new SharedPrefs(app()).hGetPremiumStates());
        controller.pause().stop().start().resume();
        assertEquals(View.VISIBLE, binding().hNonPremiumCL.getVisibility());
    }

    @Test
    public void secondDayOfUnacknowledgedPurchaseShowsReminderThatOpensPremium() throws Exception {
        // 36 hours is inside the second 24-hour day, which gives H_DAY2.
        buy(purchase("onemonth_sub", System.currentTimeMillis() - 36 * HOUR, false));
        assertEquals(PremiumStates.H_DAY2, new SharedPrefs(app()).hGetPremiumStates());

        // The reminder is shown by MainActivity, so a fresh main screen is built and its fragments
        // are searched. The last DialogFragment found is taken as the reminder.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DialogFragment reminder = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) reminder = (DialogFragment) fragment;
        }
        assertNotNull(reminder);
        // The reminder's button shares the hConfirmB id with the premium card, and tapping it must
        // open PremiumActivity.
        reminder.requireView().findViewById(R.id.hConfirmB).performClick();
        assertEquals(PremiumActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdDayShowsNoReminder() {
        // H_DAY3 is stored directly, without any purchase, so the main screen's choice rests on
        // the stored state alone. None of its fragments may be a dialog.
        new SharedPrefs(app()).hSavePremiumState(PremiumStates.H_DAY3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof DialogFragment);
        }
    }

    @Test
    public void continueAndCloseOpenMainScreen() throws Exception {
        // continouse, btnClose and hCloseIv must each open MainActivity. The first check also
        // requires the premium screen to finish.
        binding().continouse.performClick();
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // A new premium screen is built for each button, since the previous one is already
        // finishing.
        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        binding().btnClose.performClick();
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());

        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        binding().hCloseIv.performClick();
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        // After the three checks, no further started activity may remain queued.
        assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
    }
}
