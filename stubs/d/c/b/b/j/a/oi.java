// Stand-in for the Mobile Ads SDK's wrapper that hands a rewarded ad callback to the ad.
package d.c.b.b.j.a;

public final class oi {
    public final d.c.b.b.a.b0.b_2 a;

    public oi(d.c.b.b.a.b0.b_2 callback) {
        this.a = callback;
    }
}
