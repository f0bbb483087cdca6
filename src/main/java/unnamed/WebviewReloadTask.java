/*
 * Runnable that reloads the fragment's WebView with the fragment's url field, read when run()
 * executes rather than at construction.
 */
package unnamed;

import com.branetia.newhouse.fragment.webview.WebviewFragment;

public final class WebviewReloadTask implements Runnable
{
	public WebviewReloadTask(WebviewFragment fragment)
	{
		this.fragment = fragment;
	}

	final WebviewFragment fragment;

	@Override
	public final void run()
	{
		this.fragment.webView.loadUrl(this.fragment.url);
	}
}
