/*
 * Wraps network and image requests for callers and hands them to the shared RequestManager queue.
 * A single instance keeps the application context, which every method uses to reach
 * RequestManager. The endpoint-based loadData overloads build the URL from an EndpointRequest,
 * wrap the caller's listeners in ResponseCallback and VolleyErrorListener adapters, tag the
 * request and enqueue it. The other overloads enqueue a caller-given URL. loadImage variants go
 * through RequestManager's image loader, and some may set a placeholder instead when Wi-Fi is off.
 * Tagged requests can later be removed from the queue through cancel.
 */
package com.elvitor.framework.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.elvitor.framework.app.BaseActivity.OnLoadCompleteListener;
import com.elvitor.framework.app.BaseApplication;
import com.elvitor.framework.util.NetworkUtil;

import java.util.HashMap;

import unnamed.ImageListenerFactory;
import unnamed.ImageResponse;
import unnamed.ImageResponseListener;
import unnamed.RequestQueue;
import unnamed.ResponseCallback;
import unnamed.RetryPolicy;
import unnamed.TagRequestFilter;
import unnamed.VolleyErrorListener;

public class NetworkManager {
	
	/**
	 * Static and set only by the constructor, so it holds the context of whichever caller created
	 * the instance first.
	 */
	private static Context mCtx;
	private static NetworkManager mInstance;
	
	/**
	 * Synchronized so concurrent first calls cannot create two instances; once created, the
	 * context argument of later calls is ignored.
	 */
	public static synchronized NetworkManager getInstance(Context context){
		if(mInstance == null){
			mInstance = new NetworkManager(context);
		}
		
		return mInstance;
	}
	
	private NetworkManager(Context context){
		// Keeps the application context rather than the caller's, so the static field does not
		// hold an Activity alive.
		this.mCtx = context.getApplicationContext();
	}
	
	/**
	 * 网络请求, 使用自定义重试策略
	 * @param url 请求url地址
	 * @param tag 标签
	 * @param endpoint 请求端点
	 * @param classOfT 响应的java对象类对象
	 * @param listener 数据监听器
	 * @param errorListener 错误监听器
	 * @param retryPolicy 重试策略
	 */
	public <T> void loadData(String url, String tag, EndpointRequest endpoint, Class<T> classOfT, 
			ResponseCallback<T> listener, VolleyErrorListener errorListener, RetryPolicy retryPolicy){
		// The URL is used as given, and both listeners go straight to the request without
		// wrapping.
		PeonyRequest<T> request = new PeonyRequest<T>(url, endpoint, classOfT, listener, errorListener);
		request.setCustomRetryPolicy(retryPolicy);
		request.setTag(tag);
		RequestManager.getInstance(mCtx.getApplicationContext()).addToRequestQueue(request);
	}
	
	/**
	 * 网络请求, 使用自定义重试策略及缓存控制
	 * @param url 请求url地址
	 * @param tag 标签
	 * @param shouldCache 是否缓存
	 * @param cacheControl 缓存控制
	 * @param cacheDuration 缓存时长
	 * @param staleDuration 过期时长
	 * @param endpoint 请求端点
	 * @param classOfT 响应的java对象类对象
	 * @param listener 数据监听器
	 * @param errorListener 错误监听器
	 * @param retryPolicy 重试策略
	 */
	public <T> void loadData(String url, String tag, boolean shouldCache, String cacheControl, 
			long cacheDuration, long staleDuration, EndpointRequest endpoint, Class<T> classOfT, 
			ResponseCallback<T> listener, VolleyErrorListener errorListener, RetryPolicy retryPolicy){
		PeonyRequest<T> request = new PeonyRequest<T>(url, endpoint, classOfT, listener, errorListener);
		request.setCustomRetryPolicy(retryPolicy);
		request.setTag(tag);
		request.setShouldCache(shouldCache);
		// Cache duration and stale duration are passed through unchanged; the request decides how
		// they combine with cacheControl.
		request.setCacheControl(cacheControl, cacheDuration, staleDuration);
		RequestManager.getInstance(mCtx.getApplicationContext()).addToRequestQueue(request);
	}
	
	public <T> void loadData(String action, Object tag, EndpointRequest endpoint, Class<T> classOfT, 
			final OnReceivedDataListener<T> listener, final OnReceivedErrorListener errorListener, 
			final OnLoadCompleteListener onLoadCompleteListener){
		// Same as the full overload with no process listener.
		loadData(action, tag, endpoint, classOfT, listener, errorListener, onLoadCompleteListener, null);
	}
	
	public <T> void loadData(String action, Object tag, final EndpointRequest endpoint, Class<T> classOfT, 
			final OnReceivedDataListener<T> listener, final OnReceivedErrorListener errorListener, 
			final OnLoadCompleteListener onLoadCompleteListener, OnRequestProcessLister processLister){
		
		String endpointUri = endpoint.getProtocal() + "://" + 
				endpoint.getHost() + ":" + 
				endpoint.getPort();
		
		if(!TextUtils.isEmpty(endpoint.getPath()))
				endpointUri += endpoint.getPath() + "/" + action.replaceFirst("^/", "");
		else
			endpointUri += "/" + action.replaceFirst("^/", "");
		
		PeonyRequest<T> request = new PeonyRequest<T>(
				endpointUri, 
				endpoint, 
				classOfT, 
				new ResponseCallback<T>() {

					@Override
					public void onResponse(T response) {
						
						// The completion listener may be null and runs before the data listener;
						// listener itself is called without a null check, so it must be supplied.
						if(onLoadCompleteListener!=null)
							onLoadCompleteListener.onLoadComplete();
						listener.onReceivedData(response);
					}

				}, 
				new VolleyErrorListener(){

					@Override
					public void onErrorResponse(VolleyError error) {
						if(onLoadCompleteListener!=null)
							onLoadCompleteListener.onLoadComplete();
						
						// Maps Volley error classes to integer types 10, 2, 3 and 4; any other
						// error class gets no type set here.
						PeonyError peonyError = new PeonyError(error);
						if(error instanceof NoConnectionError)
							peonyError.setErrorType(10);
						else if(error instanceof ServerError)
							peonyError.setErrorType(2);
						else if(error instanceof TimeoutError)
							peonyError.setErrorType(3);
						else if(error instanceof com.android.volley.ParseError)
							peonyError.setErrorType(4);
						
						errorListener.onReceivedError(peonyError);
						// Runs after the caller's error listener, passing the endpoint's
						// isShowJSON flag and the PeonyError message.
						PeonyRequest.showJSON(endpoint.isShowJSON(), null, "Error", peonyError.getMessage());
					}
					
				}, processLister
				);
		
		request.setTag(tag);
		RequestManager.getInstance(mCtx.getApplicationContext()).addToRequestQueue(request);
	}
	
	/**
	 * Variant where every failure, of any kind, only triggers onErrorRetry; no PeonyError is built
	 * for the caller.
	 */
	public <T> void loadData(String action, Object tag, final EndpointRequest endpoint, Class<T> classOfT, 
			final OnReceivedDataListener<T> listener, final OnPeonyRetryListener errorRetryListener, 
			final OnLoadCompleteListener onLoadCompleteListener){
		String endpointUri = endpoint.getProtocal() + "://" + 
				endpoint.getHost() + ":" + 
				endpoint.getPort();
		
		if(!TextUtils.isEmpty(endpoint.getPath()))
				endpointUri += endpoint.getPath() + "/" + action.replaceFirst("^/", "");
		else
			endpointUri += "/" + action.replaceFirst("^/", "");
		
		PeonyRequest<T> request = new PeonyRequest<T>(
				endpointUri, 
				endpoint, 
				classOfT, 
				new ResponseCallback<T>() {

					@Override
					public void onResponse(T response) {
						if(onLoadCompleteListener!=null)
							onLoadCompleteListener.onLoadComplete();
						listener.onReceivedData(response);
					}

				}, 
				new VolleyErrorListener(){

					@Override
					public void onErrorResponse(VolleyError error) {
						if(onLoadCompleteListener!=null)
							onLoadCompleteListener.onLoadComplete();
						errorRetryListener.onErrorRetry();
						// Unlike the other endpoint overload, this passes the raw Volley error's
						// message.
						PeonyRequest.showJSON(endpoint.isShowJSON(), null, "Error", error.getMessage());
					}
					
				}
				);
		// The tag is what cancel later matches on.
		request.setTag(tag);
		RequestManager.getInstance(mCtx.getApplicationContext()).addToRequestQueue(request);
	}
	
	/**
	 * 网络请求
	 * @param url 请求url地址, 如:http://www.baidu.com:8080/a/b/c
	 * @param tag 标签，可为this
	 * @param headers 请求头map
	 * @param body 请求正文
	 * @param listener 数据监听器
	 * @param errorListener 错误监听器
	 */
	public <T> void loadData(String url,  Object tag, HashMap<String, String> headers, 
			Object body, final OnReceivedDataListener<T> listener, 
			final OnReceivedErrorListener errorListener){
	
		// The URL, headers and body are passed through as given; no endpoint, completion listener
		// or retry policy is set.
		PeonyRawRequest<T> request = new PeonyRawRequest<T>(
				url, 
				headers, 
				body, 
				new ResponseCallback<T>() {

					@Override
					public void onResponse(T response) {
						listener.onReceivedData(response);
					}

				}, 
				new VolleyErrorListener(){

					@Override
					public void onErrorResponse(VolleyError error) {
						// Same error-type mapping as the endpoint overload, but with no completion
						// callback and no showJSON call.
						PeonyError peonyError = new PeonyError(error);
						if(error instanceof NoConnectionError)
							peonyError.setErrorType(10);
						else if(error instanceof ServerError)
							peonyError.setErrorType(2);
						else if(error instanceof TimeoutError)
							peonyError.setErrorType(3);
						else if(error instanceof com.android.volley.ParseError)
							peonyError.setErrorType(4);
						
						errorListener.onReceivedError(peonyError);
					}
				}
				);
		
		request.setTag(tag);
		RequestManager.getInstance(mCtx.getApplicationContext()).addToRequestQueue(request);
	}
	
	/**
	 * 加载网络图片
	 * @param imgUrl
	 * @param imageView
	 */
	public void loadImage(String imgUrl, ImageView imageView){
		// Passes 0 for both resource ids.
		loadImage(imgUrl, imageView, 0, 0);
	}
	
	/**
	 * 加载网路图片
	 * @param imgUrl
	 * @param imageView
	 * @param defaultImgId
	 * @param errorImgId
	 */
	public void loadImage(String imgUrl, ImageView imageView, int defaultImgId, int errorImgId){
		// The Wi-Fi preference is checked only when the application is a BaseApplication;
		// otherwise the image always loads.
		if(mCtx.getApplicationContext() instanceof BaseApplication){
			BaseApplication ac = (BaseApplication)mCtx.getApplicationContext();
		    // show is true only when Wi-Fi is not connected and the "is_showimg_onlywifi"
		    // preference is true (it is false when unset); on Wi-Fi the preference is not read.
		    boolean show = !NetworkUtil.isWifiConnected(mCtx)?ac.getPerf().prefs.getBoolean("is_showimg_onlywifi", false):false;
			if(show){
				// Sets the default image and skips the request entirely.
				imageView.setImageResource(defaultImgId);
		    	return;
		    }
		}
		
		RequestManager.getInstance(mCtx.getApplicationContext()).getImageLoader()
				.get(imgUrl, ImageListenerFactory.create(imageView, defaultImgId, errorImgId));
	}
	
	/**
	 * @param imgUrl
	 * @param imageView
	 * @param listener
	 * @param errorListener
	 */
	public void loadImage(String imgUrl, final ImageView imageView, final OnImageLoadedListener listener, final OnReceivedErrorListener errorListener){
	
		// Bypasses the ImageListenerFactory and the Wi-Fi check; errorListener may be null.
		RequestManager.getInstance(mCtx.getApplicationContext()).getImageLoader().get(imgUrl, new ImageResponseListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(errorListener != null)
					errorListener.onReceivedError(new PeonyError(error));
			}
			
			@Override
			public void onResponse(ImageResponse response, boolean isImmediate) {
				// The bitmap is set on the view only when a listener is given and a bitmap is
				// present. isImmediate is recorded as "from cache".
				if(listener!=null && response.bitmap != null){
					ImageInfo image = new ImageInfo();
					image.setBitmap(response.bitmap);
					image.setRequestUrl(response.requestUrl);
					image.setIsFromCache(isImmediate);
					imageView.setImageBitmap(response.bitmap);
					listener.onImageLoaded(image);
				}
			}
		});
	}
	
	/**
	 * Load image.
	 * @param request
	 * @param imageView
	 */
	public void loadImage(ImageEndpointRequest request, 
			ImageView imageView){
		
		int defaultImageResId = 0, errorImageResId = 0;
		// The ids come from the ImageRequestConfig annotation on the request's class; without it
		// both stay 0.
		ImageRequestConfig imageRequestConfig = request.getClass().getAnnotation(ImageRequestConfig.class);
		if (imageRequestConfig != null) {
			defaultImageResId = imageRequestConfig.defaultImageResId();
			errorImageResId = imageRequestConfig.errorImageResId();
		}
		
		// Wi-Fi-only requests get the placeholder here when Wi-Fi is not connected.
		if(request.isWifiOnly() && !NetworkUtil.isWifiConnected(mCtx))
			imageView.setImageResource(defaultImageResId);
		else {
			// The URL comes from the request object itself, not from an EndpointRequest.
			RequestManager.getInstance(mCtx.getApplicationContext()).getImageLoader()
					.get(request.getUrl(), ImageListenerFactory.create(imageView, defaultImageResId, errorImageResId));
		}
	}
	
	public void cancel(final Object tag) {
		// The queue is fetched before the tag is checked, so RequestManager is reached even when
		// the call then throws.
		RequestQueue requestQueue = RequestManager.getInstance(mCtx.getApplicationContext()).getRequestQueue();
		if (tag == null) {
			throw new IllegalArgumentException("Cannot cancelAll with a null tag");
		}
	
		// The queue cancels whichever requests this filter selects for the given tag.
		TagRequestFilter filter = new TagRequestFilter(requestQueue, tag);
		
		requestQueue.cancel(filter);
	}
}
