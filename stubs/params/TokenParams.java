// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token to acknowledge.
// Hands on to nothing.
package params;

public class TokenParams {
    public Object token;

    public TokenParams(int kind, boolean unused) {
    }
}
