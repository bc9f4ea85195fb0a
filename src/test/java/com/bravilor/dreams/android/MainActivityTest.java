/*
 * Drives MainActivity under Robolectric by clicking buttons and tapping rows, then checks the rows
 * shown, the activities started and the requested orientation. The Billing stub's static paid,
 * signedIn and owned state outlives each test, so tests set the flags they need and the @After
 * method clears paid and ownership.
 */
package com.bravilor.dreams.android;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.dreams.android.oem.full.R;
import com.buongiorno.wrapper.billing.Billing;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.SkuDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Billing stub lists products only for this package, so the expected rows and the
     * subscription link depend on it.
     */
    private static final String PACKAGE = "com.buongiorno.android.billingtest.trivialdrivesample.huawei";
    private MainActivity activity;
    private ListView list;

    @Before
    public void startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so the views exist before findViewById.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        list = activity.findViewById(R.id.list);
    }

    @After
    public void unpaidAndNothingOwned() {
        Billing.paid = false;
        for (SkuDetail product : Billing.getSkuDetails(PACKAGE)) {
            Billing.consumePurchase(PACKAGE, product.productId);
        }
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // An empty task queued on the serial executor finishes only after the tasks queued before
        // it, so get waits for any work the click started there; idling the main looper then runs
        // what that work posted back.
        FutureTask<Void> done = new FutureTask<>(() -> { }, null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void select(int row) {
        // populateItems builds the row views that performItemClick needs; row is a zero-based
        // position.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(row);
    }

    private String rows() {
        // A semicolon follows each row, so an empty list gives an empty string and the catalogue
        // gives Coins;No ads;Monthly pass;.
        String rows = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
        }
        return rows;
    }

    private int buy(int row) throws Exception {
        click(R.id.sku_details);
        select(row);
        // Purchase must start BillingActivity_ for a result with request code 0; running that
        // activity returns the result code it set, and with paid on it also records the pending
        // product as owned.
        click(R.id.purchase);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(BillingActivity_.class.getName(), started.intent.getComponent().getClassName());
        return shadowOf(Robolectric.buildActivity(BillingActivity_.class, started.intent).setup().get())
                .getResultCode();
    }

    @Test
    public void startShowsTheListAndButtons() {
        assertTrue(list.isShown());
        assertTrue(list.getOnItemClickListener() instanceof SkuItemClickListener);
        assertTrue(activity.findViewById(R.id.full_sensor).isShown());
    }

    @Test
    public void signInSignsTheUserIn() throws Exception {
        // Set false first because signedIn is static and the @After method does not reset it.
        Billing.signedIn = false;
        click(R.id.auth);
        assertTrue(Billing.signedIn);
    }

    @Test
    public void skuDetailsListsThePackagesProductsAndATapSelectsOne() throws Exception {
        click(R.id.sku_details);
        assertEquals("Coins;No ads;Monthly pass;", rows());
        select(2);
        assertEquals("monthly", activity.selectedItem.productId);
    }

    @Test
    public void purchaseNeedsASelectionAndUnpaidRecordsNothing() throws Exception {
        // Before any row is selected, purchase starts nothing; buy then runs with paid still
        // false, so the purchase is cancelled and nothing becomes owned.
        click(R.id.purchase);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Activity.RESULT_CANCELED, buy(0));
        click(R.id.purchases);
        assertEquals("", rows());
    }

    @Test
    public void purchasesListsWhatAPaidPurchaseBought() throws Exception {
        Billing.paid = true;
        assertEquals(Activity.RESULT_OK, buy(1));
        click(R.id.purchases);
        assertEquals("No ads;", rows());
    }

    @Test
    public void consumeRemovesWhatIsOwnedAndLeavesTheRest() throws Exception {
        Billing.paid = true;
        // Trace: buy(0) owns Coins; row 1 of the catalogue list is No ads, which is not owned, so
        // that consume removes nothing and the list then shows Coins; row 0 is then Coins, and
        // consuming it empties the list.
        buy(0);
        select(1);
        click(R.id.consume);
        assertEquals("Coins;", rows());
        select(0);
        click(R.id.consume);
        assertEquals("", rows());
    }

    @Test
    public void manageSubsOpensTheStoresSubscriptionPage() throws Exception {
        click(R.id.manage_subs);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().endsWith("package=" + PACKAGE));
    }

    @Test
    public void eachOrientationButtonRequestsItsOrientation() throws Exception {
        // Pairs of view id and expected orientation, walked two at a time; each click is checked
        // before the next one.
        int[] idAndOrientation = {R.id.chronometer, SCREEN_ORIENTATION_LOCKED,
                R.id.action_divider, SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                R.id.actions, SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                R.id.icon_group, SCREEN_ORIENTATION_PORTRAIT,
                R.id.reverse_portrait, SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                R.id.sensor_portrait, SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                R.id.full_sensor, SCREEN_ORIENTATION_FULL_SENSOR,
                R.id.landscape, SCREEN_ORIENTATION_LANDSCAPE};
        for (int i = 0; i < idAndOrientation.length; i += 2) {
            click(idAndOrientation[i]);
            assertEquals(idAndOrientation[i + 1], activity.getRequestedOrientation());
        }
    }
}
