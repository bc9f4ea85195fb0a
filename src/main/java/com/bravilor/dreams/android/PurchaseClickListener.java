/*
 * Starts a purchase of the selected product: it stores the purchase details in Billing, then
 * launches BillingActivity_ for a result with request code 0.
 */
package com.bravilor.dreams.android;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.Billing;
import com.buongiorno.wrapper.billing.BillingActivity_;

class PurchaseClickListener implements View.OnClickListener {
    final MainActivity activity;

    PurchaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a selected item the click is ignored; no extras are put on the Intent, and the
        // product's id and type go only to Billing.setInfo, which is called first.
        if (activity.selectedItem != null) {
            Billing.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", activity.selectedItem.productId, activity.selectedItem.type, "d3v3l0p3r");
            StartActivity.startActivityForResult(activity, new Intent(MainApplication.context, BillingActivity_.class), 0);
        }
    }
}
