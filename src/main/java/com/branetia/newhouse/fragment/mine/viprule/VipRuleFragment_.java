/*
 * Hooks the membership-rules fragment into the AndroidAnnotations view lifecycle. It inflates the
 * layout and keeps the root view for lookups. Once the view exists, it binds the three text fields
 * and starts a VipRuleRequest for the logged-in user through loadData. onCreate registers this
 * fragment with its own notifier, and onViewCreated fires that notifier, which calls
 * onViewChanged. The request therefore goes out again every time the view is recreated, not only
 * once per fragment.
 */
package com.branetia.newhouse.fragment.mine.viprule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.viprule.VipRuleRequest;
import com.branetia.newhouse.model.mine.viprule.VipRuleResponse;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.LoginDataHolder;
import unnamed.VipRuleDataListener;

public final class VipRuleFragment_
    extends VipRuleFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration on the next line lands on it. The
        // previous notifier is put back after super.onCreate, so registrations made elsewhere keep
        // their own target.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Lookups made before onCreateView or after onDestroyView return null instead of failing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_vip_rule, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        ruleHeader = ((TextView) hasViews.findViewById(R.id.rl_rule_header));
        ruleText = ((TextView) hasViews.findViewById(R.id.tv_rule));
        ruleSubText = ((TextView) hasViews.findViewById(R.id.tv_rule_sub));
        // 获取规则
        VipRuleRequest vipRuleRequest = new VipRuleRequest(getActivity());
        // The current login holder is read with no null check, so a user must be logged in before
        // this view is created.
        vipRuleRequest.userId = LoginDataHolder.getCurrent().userId;
        loadData(vipRuleRequest, VipRuleResponse.class, new VipRuleDataListener(this));
    }
}
