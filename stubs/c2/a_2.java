// Stand-in for the Mobile Ads SDK: one adapter's status, its description and its latency.
package c2;

public interface a_2 {
    String a();

    int b();
}
