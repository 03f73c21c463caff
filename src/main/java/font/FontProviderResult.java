/*
 * Immutable FontFamilyResult for a provider-backed family, holding the FontRequest plus a fetch
 * strategy and a timeout in milliseconds. FontParser fills these with 1 and 500 when they are
 * missing.
 */
package font;

import provider.FontRequest;

public final class FontProviderResult implements FontFamilyResult {
    private final int strategy;
    private final FontRequest request;
    private final int timeoutMs;

    public FontProviderResult(FontRequest request, int strategy, int timeoutMs) {
        this.request = request;
        this.strategy = strategy;
        this.timeoutMs = timeoutMs;
    }

    public int getStrategy() {
        return this.strategy;
    }

    public FontRequest getRequest() {
        return this.request;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }
}
