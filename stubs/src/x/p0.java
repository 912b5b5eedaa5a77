// Stand-in for a Compose internal (R8 name x.p0, TextLayoutResultProxy), named by VpnSettingsAdapter's hardware-key branch.
package x;

public final class p0 {
}
