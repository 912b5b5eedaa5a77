// Stand-in for a Compose internal (R8 name B0.g_2, AnnotatedString), named by VpnSettingsAdapter's hardware-key branch.
package B0;

public final class g_2 {
}
