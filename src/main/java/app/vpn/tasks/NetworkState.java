/*
 * Lists the three outcomes of choosing an underlying network: validated internet, a captive portal
 * only, or nothing usable.
 */
package app.vpn.tasks;

public enum NetworkState {
    VALIDATED,
    CAPTIVE_PORTAL,
    UNAVAILABLE;
}
