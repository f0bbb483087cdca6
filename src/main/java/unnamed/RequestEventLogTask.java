/*
 * Runnable that adds one named event with its timestamp to a Volley request's event log and then
 * finishes the log. The log is labelled with this task's own toString(), which this class does not
 * override.
 */
package unnamed;

import com.android.volley.Request;

public final class RequestEventLogTask implements Runnable {

	final Request request;
	final String eventName;
	final long timestamp;

	public RequestEventLogTask(Request request, String eventName,
			long timestamp) {
		this.request = request;
		this.eventName = eventName;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		this.request.mEventLog.add(this.eventName, this.timestamp);
		this.request.mEventLog.finish(toString());
	}
}
