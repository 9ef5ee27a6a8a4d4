// Stands for androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest (privacysandbox AAR);
// only a parameter type of calls the shrinker cut off.
package app.measurement2;

public class WebTriggerParams {
}
