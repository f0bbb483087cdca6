/*
 * Subclass that injects the three arguments and inflates the layout when needed. Each time the
 * view is bound, it hides the keyboard and makes sure a HouseAreaFragment fills frameContainer
 * through the child fragment manager. If the container already holds one that the manager kept or
 * restored, only its select listener is reattached. Otherwise a fresh area fragment is launched
 * without animation, with the cityModel and formHouseSearch arguments.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.FragmentLauncher;

public final class HouseSearchAreaRootFragment_ extends HouseSearchAreaRootFragment implements HasViews, OnViewChangedListener {

	private View _contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		// Arguments are read before super.onCreate, so the fields hold the passed values by the
		// time the base runs.
		injectFragmentArguments_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View findViewById(int id) {
		if (_contentView == null) {
			return null;
		}
		return _contentView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		if (v == null) {
			v = inflater.inflate(R.layout.fragment_house_search_area, container, false);
		}
		_contentView = v;
		return v;
	}

	@Override
	public void onDestroyView() {
		_contentView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		CommonUtils.closeKeyBoard(getActivity(), getView());

		// A rebuilt view reuses the area fragment that the child manager kept or restored.
		Fragment shown = getChildFragmentManager().findFragmentById(R.id.frameContainer);
		// Without this check, a rebuilt view would launch a second area fragment over the restored
		// one. The listener is set again because it is a field of this instance and is not
		// restored along with the child.
		if (shown instanceof HouseAreaFragment) {
			((HouseAreaFragment) shown).setSelectListener(selectListener);
			return;
		}

		// 跳转到搜索城市列表页
		HouseAreaFragment houseAreaFragment = GeneratedClassUtils.getInstance(HouseAreaFragment.class);
		houseAreaFragment.setBackOp(null);

		// 需要传递参数
		Bundle paramBundle = new Bundle();
		// These keys match the ones the area fragment's argument injection reads; fromExclusive is
		// not forwarded.
		paramBundle.putSerializable("cityModel", cityModel);
		paramBundle.putBoolean("formHouseSearch", formHouseSearch);

		// 跳转到设置表单城市
		FragmentLauncher fragmentLauncher = new FragmentLauncher().setPage(houseAreaFragment);
		fragmentLauncher.animated = false;
		fragmentLauncher.arguments = paramBundle;
		fragmentLauncher.selectListener = selectListener;
		// This fragment's child manager hosts the new fragment, so it goes with this one.
		fragmentLauncher.fragmentManager = getChildFragmentManager();

		// The page is placed in frameContainer, the same container id that the check above
		// searches, so a later rebuild finds it there.
		fragmentLauncher.setContainerId(R.id.frameContainer).build().showPage(1);
	}

	/**
	 * Each key is optional, and a missing key keeps that field's default value.
	 */
	private void injectFragmentArguments_() {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("fromExclusive")) {
				fromExclusive = args_.getBoolean("fromExclusive");
			}
			if (args_.containsKey("formHouseSearch")) {
				formHouseSearch = args_.getBoolean("formHouseSearch");
			}
			if (args_.containsKey("cityModel")) {
				cityModel = ((CityModel) args_.getSerializable("cityModel"));
			}
		}
	}

}
