/*
 * Makes the fragment's contentView visible when a page starts loading and hides it again when the
 * page finishes. Load errors are passed straight to the default WebViewClient handling.
 */
package unnamed;

import android.view.View;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branetia.newhouse.fragment.webview.WebviewFragment;

public final class WebviewPageClient extends WebViewClient
{
	private WebviewPageClient(WebviewFragment fragment)
	{
		this.fragment = fragment;
	}

	public WebviewPageClient(WebviewFragment fragment, byte marker)
	{
		this(fragment);
	}

	final WebviewFragment fragment;

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		this.fragment.contentView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		this.fragment.contentView.setVisibility(View.GONE);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
