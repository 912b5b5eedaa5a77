/*
 * Static helpers that forward directly to Android APIs: reading an activity's op package name and
 * building an Insets value.
 */
package app.platform;

import android.graphics.Insets;

import com.ixvidor.app.MainActivity;

public abstract class PlatformUtils {
  public static String opPackageNameOf(MainActivity activity) {
    return activity.getOpPackageName();
  }

  public static Insets createInsets(int left, int top, int right, int bottom) {
    return Insets.of(left, top, right, bottom);
  }
}
