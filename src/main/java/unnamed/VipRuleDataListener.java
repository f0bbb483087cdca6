/*
 * Fills the membership rule screen from the server's reply. The main line gets the use days, the
 * sub line gets the expiry date for members, and the header gets the rule text. A failure shows
 * the server message.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.viprule.VipRuleFragment;
import com.branetia.newhouse.model.mine.viprule.VipRuleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 获取会员规则
 */
public final class VipRuleDataListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object response) {
        VipRuleResponse vipRuleResponse = (VipRuleResponse) response;
        if (vipRuleResponse.succeeded()) {
            // The use days fill a placeholder in a string resource.
            fragment.ruleText.setText(
                    fragment.getString(2131099854, vipRuleResponse.data.useDays));
            // Only isVip equal to 1 counts as a member; 0 or any other value hides the sub line.
            if (vipRuleResponse.data.isVip == 1) {
                fragment.ruleSubText.setText(
                        fragment.getString(2131099852,
                                               vipRuleResponse.data.expireDate));
            } else {
                fragment.ruleSubText.setVisibility(View.GONE);
            }
            fragment.ruleHeader.setText(vipRuleResponse.data.vipRule);
        } else {
            fragment.showDialog(vipRuleResponse.getMessage());
        }
    }

    public VipRuleDataListener(VipRuleFragment fragment) {
        this.fragment = fragment;
    }

    final VipRuleFragment fragment;
}
