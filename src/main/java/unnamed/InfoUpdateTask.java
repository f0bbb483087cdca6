/*
 * Background task that runs the fragment's image compression on the given content. It passes the
 * id and tag to BackgroundExecutor's Task, and any Throwable goes to the default uncaught
 * exception handler.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment_;

import org.androidannotations.api.BackgroundExecutor.Task;

public final class InfoUpdateTask extends Task {

    final ModifyInfoFragment_ fragment;
    final String content;

    public InfoUpdateTask(ModifyInfoFragment_ fragment, String id, String tag, String content) {
        // A delay of 0 lets the task run as soon as the executor takes it.
        super(id, 0, tag);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final void execute() {
        try {
            ModifyInfoFragment_.callSuperCompressImage(fragment, content);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
