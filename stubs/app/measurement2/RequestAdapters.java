// Stands for what the shrinker left of the privacysandbox request-to-platform conversions
// (DeletionRequest/WebSourceRegistrationRequest/WebTriggerRegistrationRequest.convertToAdServices);
// the callers end in `throw null` right after, so these do nothing.
package app.measurement2;

public final class RequestAdapters {
    private RequestAdapters() {
    }

    /**
     * Builds nothing, while convertToAdServices creates the platform request.
     */
    public static void prepareDeletion() {
    }

    public static void prepareWebSource() {
    }

    public static void prepareWebTrigger() {
    }
}
