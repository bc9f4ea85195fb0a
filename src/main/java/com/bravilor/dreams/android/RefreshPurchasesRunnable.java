/*
 * Wraps one call to MainActivity.refreshList as a Runnable. It fixes the activity, list view and
 * list at construction and makes the call only when run executes, with whatever the list holds
 * then.
 */
package com.bravilor.dreams.android;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Hands the captured list to refreshList. The list is kept by reference, not copied.
 */
class RefreshPurchasesRunnable implements Runnable {
    final MainActivity activity;
    final ListView listView;
    final ArrayList list;

    RefreshPurchasesRunnable(MainActivity activity, ListView listView, ArrayList list) {
        this.activity = activity;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public void run() {
        activity.refreshList(listView, list);
    }
}
