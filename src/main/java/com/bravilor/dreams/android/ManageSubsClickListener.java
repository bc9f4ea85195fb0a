/*
 * Opens subscription management through MainActivity.manageSubs when clicked, directly on the UI
 * thread with no background task.
 */
package com.bravilor.dreams.android;

import android.view.View;

class ManageSubsClickListener implements View.OnClickListener {
    final MainActivity activity;

    ManageSubsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.manageSubs();
    }
}
