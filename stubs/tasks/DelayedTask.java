// Stand-in for Play Billing's timeout handler of a billing call. The stand-in client runs each call
// at once, so no timeout is set and this never runs: it keeps only the constructor the app calls.
// Hands on to nothing.
package tasks;

import billing.BillingClientImpl;

public class DelayedTask implements Runnable {
    public DelayedTask(BillingClientImpl client, int variant, Object listener) {
    }

    @Override
    public void run() {
    }
}
