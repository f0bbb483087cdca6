package com.elvitor.framework.app;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvitor.framework.R;
import com.elvitor.framework.app.BaseActivity.OnLoadCompleteListener;
import com.elvitor.framework.backstack.BackOpFragmentActivity;
import com.elvitor.framework.backstack.Op;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.LoadingViewInfo;
import com.elvitor.framework.network.NetworkManager;
import com.elvitor.framework.network.OnPeonyRetryListener;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.OnRetryListener;
import com.elvitor.framework.network.RequestConfig;

import unnamed.PrefsHelper;

/**
 * Base fragment of the framework: it shows and removes itself through its fragment manager, keeps
 * a back operation on the host's back stack while attached, passes a selection to its listener
 * and loads data as the request's RequestConfig says (loading view, retry view).
 *
 * @param <T> the type of the result the fragment reports to its select listener
 */
public abstract class BaseFragment<T> extends Fragment {

	/**
	 * Receives the selection a fragment reports, or its cancellation.
	 */
	public interface SelectListener {
		void onSelected(Object o);

		void onCanceled();
	}

	protected FragmentManager mManager;

	private SelectListener mSelectListener;
	private int mContainerId = android.R.id.content;
	private int mEnterAnim;
	private int mExitAnim;
	private int mPopEnterAnim;
	private int mPopExitAnim;
	/** Tag the fragment is added under; support Fragment.getTag() is final and read-only. */
	private String mTag;
	/** Id of the back stack entry that show() created, or -1. */
	private int mBackStackId = -1;

	/**
	 * By default back removes this fragment. Null means back passes over it.
	 */
	private Op mBackOp = new Op() {
		private String tag;

		@Override
		public void perform(BackOpFragmentActivity activity) {
			if (canFragmentGoback(KeyEvent.KEYCODE_BACK)) {
				remove();
			}
		}

		@Override
		public String getTag() {
			return tag;
		}

		@Override
		public void setTag(String tag) {
			this.tag = tag;
		}
	};

	public void setManager(FragmentManager manager) {
		mManager = manager;
	}

	public void setSelectListener(SelectListener listener) {
		mSelectListener = listener;
	}

	public SelectListener getSelectListener() {
		return mSelectListener;
	}

	public void setContainerId(int containerId) {
		mContainerId = containerId;
	}

	public void setDefaultContainerId() {
		setContainerId(android.R.id.content);
	}

	public void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
		mEnterAnim = enter;
		mExitAnim = exit;
		mPopEnterAnim = popEnter;
		mPopExitAnim = popExit;
	}

	public void setDefaultAnimations() {
		setCustomAnimations(0, 0, 0, 0);
	}

	public void setTag(String tag) {
		mTag = tag;
	}

	public void setBackOp(Op op) {
		mBackOp = op;
	}

	/**
	 * Called when back reaches this fragment. True lets the fragment be removed; an override that
	 * handles back itself returns false.
	 */
	public boolean canFragmentGoback(int code) {
		return true;
	}

	/**
	 * Reports a result and closes this fragment: it is removed, then the select listener, if any,
	 * receives the selection. The removal is queued first, so a page the listener opens stays.
	 * Fragments that only report (and stay) call getSelectListener().onSelected() instead.
	 */
	public void notifySelected(Object o) {
		remove();
		if (mSelectListener != null) {
			mSelectListener.onSelected(o);
		}
	}

	/**
	 * Adds this fragment to its container under its tag. Flags: 1 shows it, 3 (1 | 2) also puts
	 * the transaction on the back stack.
	 */
	public void show(int flags) {
		if (mManager == null) {
			throw new RuntimeException("Call setManager() before show()");
		}
		FragmentTransaction transaction = mManager.beginTransaction();
		if (mEnterAnim != 0 || mExitAnim != 0) {
			transaction.setCustomAnimations(mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim);
		}
		transaction.add(mContainerId, this, mTag);
		if ((flags & 2) != 0) {
			transaction.addToBackStack(mTag);
		}
		mBackStackId = transaction.commitAllowingStateLoss();
	}

	/**
	 * Takes this fragment away: a back stack entry is popped, otherwise the fragment is removed.
	 */
	public void remove() {
		FragmentManager manager = mManager != null ? mManager : getFragmentManager();
		// Nothing to do for a fragment that isn't shown or is already on its way out.
		if (manager == null || !isAdded() || isRemoving()) {
			return;
		}
		if (mBackStackId >= 0) {
			manager.popBackStack(mBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			mBackStackId = -1;
		} else {
			FragmentTransaction transaction = manager.beginTransaction();
			if (mPopEnterAnim != 0 || mPopExitAnim != 0) {
				transaction.setCustomAnimations(mPopEnterAnim, mPopExitAnim);
			}
			transaction.remove(this).commitAllowingStateLoss();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Only fragments launched through show() take part in back handling; child fragments of
		// pagers and tab hosts have no manager of their own here.
		if (mBackOp != null && mManager != null && activity instanceof BackOpFragmentActivity) {
			mBackOp.setTag(getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)));
			((BackOpFragmentActivity) activity).push(mBackOp);
		}
	}

	@Override
	public void onDetach() {
		// Back stack ids are reused once popped.
		mBackStackId = -1;
		Activity activity = getActivity();
		if (mBackOp != null && mBackOp.getTag() != null && activity instanceof BackOpFragmentActivity) {
			((BackOpFragmentActivity) activity).pop(mBackOp.getTag());
		}
		super.onDetach();
	}

	/**
	 * Never returns null. It throws if called before attach or after detach, or if the host is not
	 * a BackOpFragmentActivity.
	 */
	public BackOpFragmentActivity getBackOpActivity() {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			if (activity instanceof BackOpFragmentActivity) {
				return (BackOpFragmentActivity) activity;
			} else {
				throw new RuntimeException("Does not support backStack framework!");
			}
		} else {
			throw new RuntimeException("Please call after the " + BaseFragment.class.getName()
			        + " attached to the Activity!");
		}
	}

	public PrefsHelper getPerf() {
		// The cast throws ClassCastException unless the application class extends BaseApplication.
		return ((BaseApplication) getActivity().getApplicationContext()).getPerf();
	}

	/**
	 * Sends the request to its RequestConfig path; the path is also the request's tag. While it
	 * runs, the config's loading layout covers its container.
	 */
	public void loadData(EndpointRequest request, Class clazz, OnReceivedDataListener listener,
			OnReceivedErrorListener errorListener) {
		RequestConfig config = getRequestConfig(request);
		NetworkManager.getInstance(getActivity().getApplicationContext()).loadData(config.path(),
				config.path().intern(), request, clazz, listener, errorListener,
				new LoadingRemover(showLoading(request, config)));
	}

	/**
	 * As above, but an error puts the retry view into the config's retry container; tapping it
	 * calls the retry listener.
	 */
	public void loadData(EndpointRequest request, Class clazz, OnReceivedDataListener listener,
			final OnRetryListener retryListener) {
		final RequestConfig config = getRequestConfig(request);
		NetworkManager.getInstance(getActivity().getApplicationContext()).loadData(config.path(),
				config.path().intern(), request, clazz, listener, new OnPeonyRetryListener() {
					@Override
					public void onErrorRetry() {
						showRetry(config, retryListener);
					}
				}, new LoadingRemover(showLoading(request, config)));
	}

	private static RequestConfig getRequestConfig(EndpointRequest request) {
		for (Class<?> c = request.getClass(); c != null; c = c.getSuperclass()) {
			RequestConfig config = c.getAnnotation(RequestConfig.class);
			if (config != null) {
				return config;
			}
		}
		throw new RuntimeException(request.getClass().getName() + " has no @RequestConfig");
	}

	private ViewGroup findContainer(int id) {
		View root = getView();
		if (id <= 0 || root == null) {
			return null;
		}
		View v = root.getId() == id ? root : root.findViewById(id);
		return v instanceof ViewGroup ? (ViewGroup) v : null;
	}

	private LoadingViewInfo showLoading(EndpointRequest request, RequestConfig config) {
		if (!request.isShowLoading() || config.loading() <= 0 || getActivity() == null) {
			return null;
		}
		ViewGroup container = findContainer(config.container());
		if (container == null || !isLayout(config.loading())) {
			return null;
		}
		LoadingViewInfo info = new LoadingViewInfo();
		info.loadingViewContainer = container;
		info.loadingView = LayoutInflater.from(getActivity()).inflate(config.loading(), container, false);
		// Swallows touches, so the page under the loading view can't be used meanwhile.
		info.loadingView.setClickable(true);
		container.addView(info.loadingView);
		return info;
	}

	private boolean isLayout(int resId) {
		try {
			return "layout".equals(getResources().getResourceTypeName(resId));
		} catch (Resources.NotFoundException e) {
			return false;
		}
	}

	private void showRetry(RequestConfig config, final OnRetryListener retryListener) {
		if (getActivity() == null) {
			return;
		}
		ViewGroup container = findContainer(config.retryContainer());
		if (container == null) {
			container = findContainer(config.container());
		}
		if (container == null && getView() instanceof ViewGroup) {
			container = (ViewGroup) getView();
		}
		if (container == null) {
			return;
		}
		final ViewGroup retryParent = container;
		final View retryView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_retry, retryParent, false);
		retryView.findViewById(R.id.fragment_retry_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retryParent.removeView(retryView);
				retryListener.onRetry();
			}
		});
		retryParent.addView(retryView);
	}

	/**
	 * Takes the loading view away when the request completes, before the data or error callback.
	 */
	private static final class LoadingRemover implements OnLoadCompleteListener {
		private final LoadingViewInfo info;

		LoadingRemover(LoadingViewInfo info) {
			this.info = info;
		}

		@Override
		public void onLoadComplete() {
			if (info != null) {
				info.loadingViewContainer.removeView(info.loadingView);
			}
		}
	}
}
