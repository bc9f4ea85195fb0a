/*
 * Consumes the selected product on a click: if an item has been chosen in the list, a background
 * task asks MainActivity to consume it under the fixed package name, and MainActivity then
 * refreshes the list with the remaining purchases.
 */
package com.bravilor.dreams.android;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumeClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ListView listView;

    @Override
    public void onClick(View v) {
        // With nothing selected the click does nothing.
        if (activity.selectedItem != null) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    activity.consumePurchase(
                            "com.buongiorno.android.billingtest.trivialdrivesample.huawei",
                            activity.selectedItem.title,
                            activity.selectedItem.productId,
                            listView);
                }
            });
        }
    }

    ConsumeClickListener(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }
}
