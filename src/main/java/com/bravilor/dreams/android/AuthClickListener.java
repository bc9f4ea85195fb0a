package com.bravilor.dreams.android;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.dvwaa_2;

class AuthClickListener implements View.OnClickListener {
    final MainActivity activity;

    AuthClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Runs on a background executor. Any exception from the auth call is caught here and never
        // reaches the executor.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dvwaa_2.doAuthActions(activity.getApplicationContext());
                } catch (Exception e) {
                }
            }
        });
    }
}
