/*
 * Transport kinds, each with a lowercase label. OTHER and NONE both use "other", so the label
 * alone cannot tell them apart.
 */
package app.vpn.tasks;

public enum NetworkTransport {
    WIFI("wifi"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    OTHER("other"),
    NONE("other");

    public final String label;

    NetworkTransport(String labelCode) {
        this.label = labelCode;
    }
}
