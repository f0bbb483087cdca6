/*
 * Handles a tap on the chat action of a house detail page. It first refreshes the unread-message
 * label, then picks one of three outcomes by comparing the logged-in user's hxId with the house's
 * target user name. A match posts a warning runnable to the UI thread. A non-null target records
 * the IM relation and opens HXChatActivity with the target's details. A null target shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.common.easemob.manager.HXUserHouseInfoManager;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment_;
import com.branetia.newhouse.fragment.mine.messagecenter.HXChatActivity;
import com.branetia.newhouse.model.im.request.SaveImRelationInfoRequest;

public final class ExclusiveChatClickListener implements View.OnClickListener {

	public ExclusiveChatClickListener(ExclusiveDetailFragment_ fragment) {
		this.fragment = fragment;
	}
	final ExclusiveDetailFragment_ fragment;
	@Override
	public void onClick(View v) {
		// The receiver is registered and the label refreshed on every click, before any branch, so
		// even a refused chat updates the count.
		fragment.messageNumberUtils.registerBroadcastReceiver(fragment.unreadLabel);
		fragment.messageNumberUtils.updateUnreadLabel(fragment.unreadLabel);
		Intent intent = new Intent(fragment.getActivity(), HXChatActivity.class);
		// equals(null) returns false, so a missing target skips this branch, fails the null check
		// below and ends at the toast.
		if (LoginDataHolder.getCurrent().hxId.equals(fragment.houseModel.getToUserName())) {
			fragment.getActivity().runOnUiThread(
				new ExclusiveSelfChatWarningRunnable(fragment)
			);
		} else if (fragment.houseModel.getToUserName() != null) {
			SaveImRelationInfoRequest request = new SaveImRelationInfoRequest(
					fragment.getActivity());
			request.setFromHxId(LoginDataHolder.getCurrent().hxId);
			request.setToHxId(fragment.houseModel
					.getToUserName());
			request.setHouseId(fragment.houseModel.getHouseId());
			// HXChatActivity is started right after this call, without waiting for
			// ExclusiveDetailResponseListener to receive the reply.
			fragment.loadData(request,
					LFBaseResponse.class,
					new ExclusiveDetailResponseListener(fragment));
			// 跳转到聊天页面
			intent.putExtra("userId", fragment.houseModel.getToUserName());
			HXUserHouseInfoManager.getInstance().setToUserName(
					fragment.houseModel.getToUserName());
			HXUserHouseInfoManager.getInstance().setNickName(
					fragment.houseModel.getNickName());
			HXUserHouseInfoManager.getInstance().setHeadImageUrl(
					fragment.houseModel.getHeadImageUrl());
			HXUserHouseInfoManager.getInstance().setHouseId(
					fragment.houseModel.getHouseId());
			fragment.startActivity(intent);
		} else {
			Toast.makeText(fragment.getActivity(),
					"服务器异常,聊天功能可能不可用", Toast.LENGTH_LONG).show();
			return;
		}
	}
}
