/*
 * Handles the version check response during startup. It copies the response's URL, version and
 * force flag into GuideUIFragment state, then either shows an update dialog or moves on to user
 * authentication. A normal update offers update (UpdateConfirmListener2) and cancel
 * (UpdateCancelListener, which resumes authentication), while a forced update offers only
 * ForceUpdateConfirmListener. Both dialogs are non-cancelable, so the back key cannot dismiss
 * them.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.branetia.newhouse.fragment.login.VersionInfo;
import com.branetia.newhouse.main.GuideUIFragment;
import com.branetia.newhouse.model.login.UpdateVersionResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class UpdateVersionListener2 implements OnReceivedDataListener
{
  public UpdateVersionListener2(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedData(Object resultObj) {
	  UpdateVersionResponse result=(UpdateVersionResponse)resultObj;
	  if(result.getData()!=null){ 
		  // The fragment's setUserId and setAuthToken slots hold the download URL and the version
		  // string here; both confirm listeners read them back from there.
		  GuideUIFragment.setUserId(this.fragment, result.getData().getUrl());
		  GuideUIFragment.setAuthToken(this.fragment, result.getData().getVersion());
		  VersionInfo.getInstance().setVersion(GuideUIFragment.getAuthToken(this.fragment));
		  // The force flag is stored and read back below to choose the dialog; with null data the
		  // flag keeps its earlier value.
		  GuideUIFragment.setAuthPending(this.fragment, result.getData().isForce());
	  }
	  // A dialog appears only when the call succeeded with data, the server version is newer and a
	  // URL is present. Otherwise the flow moves on to requestUserAuth.
	  if (result.succeeded() && result.getData() != null && StringUtil.isVersionNewer(result.getData().getVersion(),NetworkConfig.appVersion)&& !TextUtils.isEmpty(GuideUIFragment.getUserId(this.fragment))) {
		  // A forced update gets a single-button dialog with no way to continue into
		  // authentication.
		  if(!GuideUIFragment.isAuthPending(this.fragment)){
		   	     // 创建更新对话框
		   	     AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		   	              builder.setMessage(result.getData().getMessage()).setCancelable(false).setPositiveButton("更新",new UpdateConfirmListener2(this)).setNegativeButton("取消",new UpdateCancelListener(this));
		    // 显示对话框
		   	   builder.create().show();}else{
			   AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		   	              builder.setMessage(result.getData().getMessage()).setCancelable(false).setPositiveButton("确认更新",new ForceUpdateConfirmListener(this));
		    // 显示对话框
		   	   builder.create().show();
			   
		   }
		} else {
		    GuideUIFragment.requestUserAuth(this.fragment);
	  }
  }
}
