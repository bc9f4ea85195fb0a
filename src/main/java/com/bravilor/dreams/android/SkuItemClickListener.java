/*
 * Records the tapped list item as the selected product for the purchase and consume buttons, and
 * marks its row view as selected.
 */
package com.bravilor.dreams.android;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        view.setSelected(true);
        // The cast assumes the list currently holds SkuDetail items.
        activity.selectedItem = (SkuDetail) parent.getItemAtPosition(pos);
    }

    SkuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
