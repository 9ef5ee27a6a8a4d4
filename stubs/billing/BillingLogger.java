// Stand-in for Play Billing's log-event factory: the events only go to the client's log (Play's
// upload of them is not rebuilt).
// Hands on to nothing.
package billing;

public final class BillingLogger {
    private BillingLogger() {
    }

    public static String failure(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " " + result;
    }

    public static String success(int operation) {
        return "success operation=" + operation;
    }
}
