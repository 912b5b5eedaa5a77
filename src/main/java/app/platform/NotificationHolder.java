/*
 * Holds the system NotificationManager, obtained once from the given activity when the holder is
 * constructed.
 */
package app.platform;

import android.app.NotificationManager;
import android.content.Context;

import com.ixvidor.app.MainActivity;

import java.util.HashSet;

public final class NotificationHolder {
  public final NotificationManager notificationManager;

  static {
    new HashSet<>();
  }

  public NotificationHolder(MainActivity activity) {
    // The cast is needed because getSystemService returns Object for a service-name lookup.
    notificationManager =
        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
