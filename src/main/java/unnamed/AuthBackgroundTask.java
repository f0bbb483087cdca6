/*
 * Queues one image compression on the AndroidAnnotations BackgroundExecutor under the given id and
 * serial, and hands the stored string to AuthenticationFragment_.callSuperCompressImage when the
 * task runs.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment_;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * 触发注解后台任务
 */
public final class AuthBackgroundTask extends Task {
	final AuthenticationFragment_ fragment;
	final String argument;

	/**
	 * 初始化一个新的触发注解后台任务
	 */
	public AuthBackgroundTask(AuthenticationFragment_ fragment, String id, String serial, String argument) {
		super(id, 0, serial);
		this.fragment = fragment;
		this.argument = argument;
	}

	public final void execute() {
		try {
			AuthenticationFragment_.callSuperCompressImage(this.fragment, this.argument);
		} catch (Throwable e) {
			// Catches every Throwable, Errors included, and reports it through the process-wide
			// default handler for the current thread.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}

	}
}
