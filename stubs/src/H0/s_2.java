// Stand-in for a Compose internal (R8 name H0.s_2, OffsetMapping), named by VpnSettingsAdapter's hardware-key branch.
package H0;

public interface s_2 {
}
