/*
 * Routes every message the push SDK hands to its LoggerInterface into Android's debug log under
 * the tag from MainApplication.getTag(), passing any Throwable along so its stack trace is logged
 * as well.
 */
package unnamed;

import android.util.Log;

import com.branetia.newhouse.main.MainApplication;
import com.xiaomi.mipush.sdk.LoggerInterface;

public final class AppLogger implements LoggerInterface
{
  public AppLogger(MainApplication application)
  {
    this.application = application;
  }

  final MainApplication application;

  @Override
  public final void log(String message, Throwable error)
  {
    String tag = MainApplication.getTag();
    Log.d(tag, message, error);
  }

  @Override
  public final void log(String message)
  {
    String tag = MainApplication.getTag();
    Log.d(tag, message);
  }
}
