// Stand-in for Play Billing's PendingPurchasesParams: only carried by the client.
// Hands on to nothing.
package config;

public class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
