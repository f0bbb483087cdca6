/*
 * Receives the chat service's logout result and only writes it to the debug log under the settings
 * fragment's class name. Success logs the current login's chat id. Failure adds the status code
 * and message, and progress logs those two without the id.
 */
package unnamed;

import android.util.Log;

import com.easemob.EMCallBack;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;

final class LogoutCallback implements EMCallBack {
    @Override
    public final void onSuccess() {
        // The chat id is read from the current login data when the callback fires, not when the
        // logout was requested.
        Log.d(MySettingFragment.getClassName(),
              "环信登出成功：" +  LoginDataHolder.getCurrent().hxId);
    }
    @Override
    public final void onError(int status, String message) {
        Log.d(MySettingFragment.getClassName(),
              "环信登出失败" + LoginDataHolder.getCurrent().hxId
              + ",i=" + status + ",s=" + message);
    }
    @Override
    public final void onProgress(int status, String message) {
        Log.d(MySettingFragment.getClassName(),
              "环信登出中,i=" + status + ",s=" + message);
    }
    
    LogoutCallback(LogoutDialogListener outer) {
        this.outer = outer;
    }
    
    final LogoutDialogListener outer;
}
