package app.ui;

/**
 * The page shown on the Settings tab: the first page, Advanced, or the connection check.
 */
public enum SettingsPage { HOME, ADVANCED, DIAGNOSTICS }
