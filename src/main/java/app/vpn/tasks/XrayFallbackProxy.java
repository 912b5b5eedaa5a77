/*
 * Process-wide singleton that keeps one local Xray proxy running through Skipperxray and remembers
 * the remote address it serves and the loopback port it listens on. startProxy and stopProxy are
 * both synchronized on INSTANCE, so they never interleave with each other.
 */
package app.vpn.tasks;

import android.util.Log;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import ru.skipper.xray.skipperxray.Skipperxray;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class XrayFallbackProxy {
   public static final XrayFallbackProxy INSTANCE = new XrayFallbackProxy();
   public static int localPort;
   public static String currentAddress;

   /**
    * Starts the local Xray proxy for the given host:port unless it already runs for it,
    * and returns the proxy's local address.
    */
   public final synchronized String startProxy(String address) throws SocketException, UnknownHostException {
      // A new start happens when the address differs or the proxy is no longer running; otherwise
      // the recorded port is returned as is.
      if (!Intrinsics.areEqual(currentAddress, address) || !Skipperxray.running()) {
         String host = StringsKt.substringBeforeLast(address, ':', address);
         int port = Integer.parseInt(StringsKt.substringAfterLast(address, ':', address));
         // Borrow a free loopback port by binding and releasing a socket.
         DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
         int freePort;
         try {
            freePort = socket.getLocalPort();
         } catch (Throwable e) {
            CloseableKt.closeFinally(socket, e);
            throw e;
         }

         // The socket is closed before Xray starts, so the port it reported is released for the
         // proxy to bind.
         CloseableKt.closeFinally(socket, null);
         Skipperxray.start(host, port, freePort, "YOUR_CLIENT_UUID",
                 "YOUR_REALITY_PUBLIC_KEY", "YOUR_SHORT_ID", "yandex.ru");
         // Address and port are recorded only after start returns, so a start that throws leaves
         // the previous values in place.
         currentAddress = address;
         localPort = freePort;
         Log.i("OneTapXray", "xray fallback up for ".concat(host));
      }

      return "127.0.0.1:" + localPort;
   }

   public final synchronized void stopProxy() {
      // With nothing recorded there is nothing to stop, so a second call does nothing.
      if (currentAddress == null) {
         return;
      }

      try {
         Skipperxray.stop();
      } catch (Throwable e) {
         // A stop error is swallowed so that the fields below are still cleared.
         ResultKt.createFailure(e);
      }

      currentAddress = null;
      localPort = 0;
   }
}
