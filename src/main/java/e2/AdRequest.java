package e2;

/**
 * The request an ad answers, as its caller hands it to the web view builder.
 */
public final class AdRequest {
}
