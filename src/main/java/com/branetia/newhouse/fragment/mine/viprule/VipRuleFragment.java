/*
 * Declares the membership-rules screen: a fragment laid out from fragment_vip_rule whose header,
 * rule body and sub-text views are public fields, bound once the view exists.
 */
package com.branetia.newhouse.fragment.mine.viprule;

import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 会员制度
 */
@EFragment(R.layout.fragment_vip_rule)
public class VipRuleFragment extends LFFragment {

    @ViewById(R.id.rl_rule_header)
    public TextView ruleHeader;

    @ViewById(R.id.tv_rule)
    public TextView ruleText;//会员制度

    @ViewById(R.id.tv_rule_sub)
    public TextView ruleSubText;
}
