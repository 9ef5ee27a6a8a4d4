// Stand-in for Play Billing's BillingClient (a billing service is not rebuilt): the type of
// GoogleBillUtil's client; the one implementation is BillingClientImpl.
// Hands on to nothing.
package billing;

/**
 * Declares no methods, unlike Play Billing's.
 */
public abstract class BillingClient {
}
