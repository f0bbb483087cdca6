/*
 * Adapts an Android Handler to the Executor interface, so each submitted task is posted to the
 * handler's thread instead of running on the caller's.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

final class HandlerExecutor implements Executor {
  final ExecutorDelivery owner;
  final Handler handler;

  HandlerExecutor(ExecutorDelivery owner, final Handler handler) {
    this.owner = owner;
    this.handler = handler;
  }

  @Override
  public final void execute(Runnable command) {
    handler.post(command);
  }
}
