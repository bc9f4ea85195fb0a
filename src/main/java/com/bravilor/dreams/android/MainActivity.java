package com.bravilor.dreams.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.browser.R;

import com.bravilor.activity.SBMainActivity;

public class MainActivity extends SBMainActivity {

    /**
     * Maps the clicked view's id to a requested orientation. Ids that match no case keep
     * landscape.
     */
    private static class OrientationClickListener implements View.OnClickListener {
        /**
         * Held for the listener's lifetime, so the activity stays reachable as long as a view
         * keeps this listener.
         */
        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Landscape unless the clicked view maps to another orientation
            int ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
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
                case 2131296354:
                    ori = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 2131296355:
                    ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case 2131296356:
                    ori = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
            }
            // Applied on every click, including unmatched ids, so the most recent click decides
            // the orientation.
            activity.setRequestedOrientation(ori);
        }
    }
}
