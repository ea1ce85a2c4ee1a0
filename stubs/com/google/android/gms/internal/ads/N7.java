// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (R8 name N7): id v, type w, a() builds.
package com.google.android.gms.internal.ads;

import purchases.ProductDetails;

public class N7 {
    public String v;
    public String w;

    public ProductDetails a() {
        return new ProductDetails(v, w);
    }
}
