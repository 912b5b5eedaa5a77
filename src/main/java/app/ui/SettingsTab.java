/*
 * Three tab values, VPN, ACCESS and SETTINGS, declared in that order.
 */
package app.ui;

public enum SettingsTab {
    VPN,
    ACCESS,
    SETTINGS
}
