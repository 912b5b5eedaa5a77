package app.ui;

/**
 * Tab values this file's setters write into a shared MutableState.
 */
public enum SettingsTab2 { HOME, ADVANCED, DIAGNOSTICS }
