/*
 * Loads product details for the fixed package name on a click; a background task calls
 * MainActivity.retriveSkuDetails, which fetches them on that thread and posts the list refresh to
 * the UI thread.
 */
package com.bravilor.dreams.android;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class SkuDetailsClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ListView listView;

    SkuDetailsClickListener(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(final View v) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                activity.retriveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }
        });
    }
}
