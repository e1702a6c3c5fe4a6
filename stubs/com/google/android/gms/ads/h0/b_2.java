// Stand-in for the ad SDK's reward item: its type and amount.
package com.google.android.gms.ads.h0;

public final class b_2 {

    private final String type;
    private final int amount;

    b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** The reward's type. */
    public String m() {
        return type;
    }

    /** The reward's amount. */
    public int v() {
        return amount;
    }
}
