/*
 * Handles the confirm and cancel buttons of a dialog shown over the second sale-publishing
 * fragment; both branch on whether that fragment has a select listener set.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishSaleSecondBackDialogListener implements DialogInterfaceListener {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondBackDialogListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void confirmListener() {
        // Without a select listener, confirm does nothing. With one, the fragment is removed
        // before PublishSaleFirstFragment is shown through the activity's support fragment
        // manager.
        if (outerFragment.getSelectListener() != null) {
            outerFragment.remove();
            FragmentLauncher fragmentlauncher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PublishSaleFirstFragment.class));
            fragmentlauncher.fragmentManager = outerFragment.getActivity().getSupportFragmentManager();
            fragmentlauncher.build().showPage(3);
        }
    }

    @Override
    public final void cancelListener() {
        // With a listener, cancel reports a null selection to it and the fragment stays. Without
        // one, the fragment is removed.
        if (outerFragment.getSelectListener() != null) {
            outerFragment.notifySelected(null);
            return;
        } else {
            outerFragment.remove();
            return;
        }
    }
}
