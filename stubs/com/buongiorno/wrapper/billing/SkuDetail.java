// Stand-in for the billing wrapper's product details, which no registry here serves.
package com.buongiorno.wrapper.billing;

public class SkuDetail {
    public final String productId;
    public final String type;
    public final String title;

    SkuDetail(String productId, String type, String title) {
        this.productId = productId;
        this.type = type;
        this.title = title;
    }

    /** A list row shows the title. */
    @Override
    public String toString() {
        return title;
    }
}
