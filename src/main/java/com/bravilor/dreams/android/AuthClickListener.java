/*
 * Starts the Billing authentication actions on a click, off the UI thread, passing the application
 * context rather than the activity itself.
 */
package com.bravilor.dreams.android;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.Billing;

class AuthClickListener implements View.OnClickListener {
    final MainActivity activity;

    AuthClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // AsyncTask.execute queues the runnable on a shared background executor; any exception
        // from the call is caught inside it.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Billing.doAuthActions(activity.getApplicationContext());
                } catch (Exception e) {
                }
            }
        });
    }
}
