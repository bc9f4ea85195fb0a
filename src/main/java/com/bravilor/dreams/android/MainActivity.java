/*
 * Hosts a test screen for the Billing wrapper: onCreate wires each button to a listener, the
 * list's item listener records the chosen SkuDetail in selectedItem, and the other listeners read
 * that field or call the retrieve, consume and manage methods here. The retrieve and consume
 * methods make blocking Billing calls and are called from background tasks. Each then posts a
 * runnable to the UI thread to update the list. A separate listener sets the requested screen
 * orientation when one of a group of views is clicked.
 */
package com.bravilor.dreams.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.browser.R;

import com.bravilor.activity.SBMainActivity;
import com.buongiorno.wrapper.billing.Billing;
import com.buongiorno.wrapper.billing.SkuDetail;

import java.util.ArrayList;

public class MainActivity extends SBMainActivity {
    /**
     * Set by SkuItemClickListener on the UI thread and read by the purchase and consume listeners;
     * null until an item is clicked.
     */
    SkuDetail selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ListView listView = findViewById(R.id.list);
        listView.setOnItemClickListener(new SkuItemClickListener(this));
        findViewById(R.id.auth).setOnClickListener(new AuthClickListener(this));
        findViewById(R.id.sku_details).setOnClickListener(new SkuDetailsClickListener(this, listView));
        findViewById(R.id.purchase).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.purchases).setOnClickListener(new PurchasesClickListener(this, listView));
        findViewById(R.id.consume).setOnClickListener(new ConsumeClickListener(this, listView));
        findViewById(R.id.manage_subs).setOnClickListener(new ManageSubsClickListener(this));
        OrientationClickListener orientation = new OrientationClickListener(this);
        // All eight views share one listener, which picks the orientation from the clicked view's
        // id.
        for (int id : new int[] {R.id.chronometer, R.id.landscape, R.id.action_divider, R.id.actions,
                androidx.core.R.id.icon_group, R.id.reverse_portrait, R.id.sensor_portrait,
                R.id.full_sensor}) {
            findViewById(id).setOnClickListener(orientation);
        }
    }

    void retriveSkuDetails(String packageName, ListView listView) {
        // Billing.getSkuDetails runs on the calling thread before runOnUiThread is reached, so
        // when called from a background task the fetch stays off the UI thread and only the list
        // update is posted.
        runOnUiThread(new RefreshSkuDetailsRunnable(this, listView, Billing.getSkuDetails(packageName)));
    }

    void retrievePurchases(String packageName, ListView listView) {
        runOnUiThread(new RefreshPurchasesRunnable(this, listView, Billing.getPurchases(packageName)));
    }

    void consumePurchase(String packageName, String title, String productId, ListView listView) {
        boolean consumed = Billing.consumePurchase(packageName, productId);
        // Logs whether the product was consumed, then fetches purchases again so the list shows
        // what remains.
        Log.i("MainActivity", (consumed ? "Consumed " : "Not owned: ") + title);
        runOnUiThread(new RefreshAfterConsumeRunnable(this, listView, Billing.getPurchases(packageName)));
    }

    void manageSubs() {
        Billing.manageSubs(this, "com.buongiorno.android.billingtest.trivialdrivesample.huawei");
    }

    void refreshList(ListView listView, ArrayList list) {
        // Each call builds a new adapter, which shows each element through its toString in a
        // single-line row.
        listView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, list));
    }

    private static class OrientationClickListener implements View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Landscape unless the clicked view maps to another orientation
            int ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // R.id.landscape has no case here, so it keeps the landscape default.
            switch (view.getId()){
                case R.id.chronometer:
                    ori = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case R.id.action_divider:
                    ori = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case R.id.actions:
                    ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case androidx.core.R.id.icon_group:
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case R.id.reverse_portrait:
                    ori = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case R.id.sensor_portrait:
                    ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case R.id.full_sensor:
                    ori = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
            }
            activity.setRequestedOrientation(ori);
        }
    }
}
