// Stands for androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest (privacysandbox AAR);
// only a parameter type of calls the shrinker cut off.
package androidx.privacysandbox.ads.adservices.measurement;

/**
 * Empty here; androidx's version carries the web trigger params and destination.
 */
public class WebTriggerRegistrationRequest {
}
