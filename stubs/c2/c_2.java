// Stand-in for the Mobile Ads SDK: told when initialisation is complete.
package c2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
