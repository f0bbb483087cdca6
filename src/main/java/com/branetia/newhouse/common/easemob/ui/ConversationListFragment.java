/*
 * Opens a chat screen when a conversation row is tapped, after asking the server for house details
 * linked to the two chat ids. The click handler builds a request from the logged-in user's chat id
 * and the row's user name. On success it copies the returned fields into the shared
 * HXUserHouseInfoManager singleton, then starts HXChatActivity. A server failure or network error
 * shows a dialog instead of navigating.
 */
package com.branetia.newhouse.common.easemob.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMConversation;
import com.branetia.newhouse.common.easemob.manager.HXUserHouseInfoManager;
import com.branetia.newhouse.fragment.mine.messagecenter.HXChatActivity;
import com.branetia.newhouse.model.im.request.GetHouseInfoByImInfoRequest;
import com.branetia.newhouse.model.im.response.GetHouseInfoByImInfoResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

import unnamed.LoginDataHolder;

public class ConversationListFragment extends HXMessageCenterFragment {

	@Override
	public void setUpView() {
		super.setUpView();
		// Long-press on a row brings up a context menu; only the registration happens here.
		registerForContextMenu(mMessageLv);

		mMessageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				EMConversation item = mMessageLv.getItem(position);
				final String userName = item.getUserName();
				GetHouseInfoByImInfoRequest request = new GetHouseInfoByImInfoRequest(getActivity());
				request.setFromHxId(LoginDataHolder.getCurrent().hxId);
				request.setToHxId(userName);
				loadData(request, GetHouseInfoByImInfoResponse.class, new OnReceivedDataListener<GetHouseInfoByImInfoResponse>() {
					@Override
					public void onReceivedData(GetHouseInfoByImInfoResponse response) {
						// The activity is started on any successful response, even when getData()
						// is null.
						if (response.succeeded()) {
							// Each optional field overwrites the singleton only when non-null, so
							// a value from an earlier tap stays in the manager when the response
							// omits it.
							if (response != null && response.getData() != null) {
								if (response.getData().getDisplayStr() != null) {
									HXUserHouseInfoManager.getInstance().setDisplayStr(response.getData().getDisplayStr());
								}
								if (response.getData().getAddress() != null) {
									HXUserHouseInfoManager.getInstance().setAddress(response.getData().getAddress());
								}
								if (response.getData().getSellPrice() != null && response.getData().getUnitPrice() != null) {
									// Sell price and unit price are combined into one label, e.g.
									// 120 and 15000 give "120万 (15000)"; if either is missing, the
									// label is not updated.
									HXUserHouseInfoManager.getInstance().setSellPrice(response.getData().getSellPrice().toString() + "万 (" + response.getData().getUnitPrice() + ")");
								}
								// Room counts and house id are copied without a null check, so
								// they are always replaced.
								HXUserHouseInfoManager.getInstance().setLivingRoomSum(response.getData().getLivingRoomSum());
								HXUserHouseInfoManager.getInstance().setBedroomSum(response.getData().getBedroomSum());
								HXUserHouseInfoManager.getInstance().setWcSum(response.getData().getWcSum());
								// The nickname comes from getUserList() at the clicked position,
								// not from the conversation item.
								if(getUserList().get(position).getUserName() != null) {
									HXUserHouseInfoManager.getInstance().setNickName(getUserList().get(position).getUserName());
								}
								HXUserHouseInfoManager.getInstance().setHouseId(response.getData().getHouseId());
							}
							Intent intent = new Intent(getActivity(), HXChatActivity.class);
							// chatType 3 marks chat rooms and 2 other groups; one-to-one
							// conversations carry no chatType extra.
							if (item.isGroup()) {
								if (item.getType() == EMConversation.EMConversationType.ChatRoom) {
									intent.putExtra("chatType", 3);
								} else {
									intent.putExtra("chatType", 2);
								}
							}
							intent.putExtra("userId", userName);
							intent.putExtra("userName", getUserList().get(position).getUserName());
							startActivity(intent);

						} else {
							showDialog("服务请求失败");
						}
					}
				},new OnReceivedErrorListener(){
					@Override
					public void onReceivedError(PeonyError e) {
						showDialog(getVolleyErrorMessage(e));
					}
				});



			}
		});
	}
}
