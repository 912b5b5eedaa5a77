/*
 * Names the nine connection phases; each constant's ordinal follows the listed order.
 */
package app.ui;

public enum ConnectionState {
    DISCONNECTED,
    PREPARING,
    CONNECTING,
    VALIDATING,
    CONNECTED,
    RECONNECTING,
    FALLING_BACK,
    DISCONNECTING,
    ERROR
}
