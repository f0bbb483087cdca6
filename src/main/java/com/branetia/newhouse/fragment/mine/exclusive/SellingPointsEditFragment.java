/*
 * Edits a house's selling-points text. houseId and sellingPoints arrive as fragment arguments and
 * prefill pointEdit. saveSellingPoints sends the edited text with the current user id and houseId,
 * and SellingPointsSaveListener handles the reply.
 */
package com.branetia.newhouse.fragment.mine.exclusive;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.privatehouse.EditSellingPointsRequest;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.SellingPointsSaveListener;
import unnamed.SellingPointsTextWatcher;

@EFragment(2130903157)
public class SellingPointsEditFragment extends LFFragment {
    @ViewById(2131558562)
    TopTitleView titleView;
    @ViewById(2131558990)
    public EditText pointEdit;
    @ViewById(2131558991)
    public TextView countLabel;
    @FragmentArg
    int houseId;
    @FragmentArg
    String sellingPoints;
    /**
     * Attached to pointEdit only after any prefilled text has been set.
     */
    TextWatcher textWatcher = new SellingPointsTextWatcher(this);

    public SellingPointsEditFragment() {
    }

    /**
     * Sends non-empty text as it is. For empty text it shows a prompt toast and sends nothing.
     */
    public static void saveSellingPoints(SellingPointsEditFragment $this) {
        String sellpoint = $this.pointEdit.getText().toString();
        if (!TextUtils.isEmpty(sellpoint)) {
            EditSellingPointsRequest request = new EditSellingPointsRequest($this.getActivity());
            request.userId = LoginDataHolder.getCurrent().userId;
            request.houseId = $this.houseId;
            request.sellPoint = sellpoint;
            $this.loadData(request, LFBaseResponse.class, new SellingPointsSaveListener($this, sellpoint));
        } else {
            $this.showToast("请先填写房源卖点!");
        }
    }

    /**
     * Lets callers that hold only $this show a toast; showToastMessage2 does the same.
     */
    public static void showToastMessage(SellingPointsEditFragment $this, String s) {
        $this.showToast(s);
    }

    public static void showToastMessage2(SellingPointsEditFragment $this, String s) {
        $this.showToast(s);
    }
}
