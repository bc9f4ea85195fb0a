// Stand-in for the billing wrapper's client, which no registry here serves: a catalogue per package
// and what was bought, in memory. It answers unpaid; only test code turns paid on.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class Billing {
    public static boolean paid;
    public static boolean signedIn;
    /** Owned products, as package name + "/" + product id. */
    static final Set<String> owned = new HashSet<>();
    static String pending;

    public static void doAuthActions(Context context) {
        signedIn = true;
    }

    public static void setInfo(int apiVersion, String packageName, String productId, String type, String payload) {
        pending = packageName + "/" + productId;
    }

    /** The catalogue: only this package has products. */
    public static ArrayList<SkuDetail> getSkuDetails(String packageName) {
        ArrayList<SkuDetail> products = new ArrayList<>();
        if (packageName.equals("com.buongiorno.android.billingtest.trivialdrivesample.huawei")) {
            products.add(new SkuDetail("coins", "inapp", "Coins"));
            products.add(new SkuDetail("no_ads", "inapp", "No ads"));
            products.add(new SkuDetail("monthly", "subs", "Monthly pass"));
        }
        return products;
    }

    public static ArrayList<SkuDetail> getPurchases(String packageName) {
        ArrayList<SkuDetail> purchases = new ArrayList<>();
        for (SkuDetail product : getSkuDetails(packageName)) {
            if (owned.contains(packageName + "/" + product.productId)) {
                purchases.add(product);
            }
        }
        return purchases;
    }

    public static boolean consumePurchase(String packageName, String productId) {
        return owned.remove(packageName + "/" + productId);
    }

    public static void manageSubs(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=" + packageName)));
    }
}
