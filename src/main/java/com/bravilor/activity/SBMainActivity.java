/*
 * An Activity subclass with no members, so it behaves exactly as Activity.
 */
package com.bravilor.activity;

import android.app.Activity;

public class SBMainActivity extends Activity {
}
