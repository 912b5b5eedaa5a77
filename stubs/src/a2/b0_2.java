// Stand-in for a kotlinx.coroutines type whose l(Throwable) only VpnSettingsAdapter's kind-0 branch calls; no caller builds that kind, and the jars do not say which type it is.
package a2;

public interface b0_2 {
    void l(Throwable cause);
}
