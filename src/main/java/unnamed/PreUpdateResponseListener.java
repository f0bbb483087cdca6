/*
 * On a successful identity check reply, opens the new number page. It gives that page a
 * ChangePhoneSelectListener that forwards its result to this fragment's own listener. On failure
 * it shows the server message as a toast and stays on the page.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;
import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;
import com.branetia.newhouse.model.mine.setting.PreUpdateMobileResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * 为了保证更换是本人操作，先验证身份信息，验证成功后跳转到验证新号码
 */
public final class PreUpdateResponseListener implements
        OnReceivedDataListener {

    final CurrentPhoneNumFragment fragment;

    public PreUpdateResponseListener(CurrentPhoneNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        PreUpdateMobileResponse preUpdateMobileResponse = (PreUpdateMobileResponse) response;
        if (preUpdateMobileResponse.succeeded()) {
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils
                            .getInstance(ChangePhoneNumFragment.class));
            launcher.fragmentManager = fragment.getActivity()
                    .getSupportFragmentManager();
            // Passing this lets the select listener reach fragment when the new number page
            // reports back.
            launcher.selectListener = new ChangePhoneSelectListener(this);
            launcher.build().showPage(3);
        } else {
            // A failed check opens no page, so the user can correct the code and try again.
            CurrentPhoneNumFragment.showToastMessage(fragment, preUpdateMobileResponse
                    .getMessage());
        }
    }
}
