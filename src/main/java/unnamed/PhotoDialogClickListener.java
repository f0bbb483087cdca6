/*
 * Opens a titled list dialog with two items, camera and album, when the picture area is tapped.
 * The chosen item's index, 0 or 1, goes to the fragment's dialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

/**
 * 弹出图片选择框
 */
public final class PhotoDialogClickListener implements View.OnClickListener {

    final ModifyInfoFragment_ fragment;

    public PhotoDialogClickListener(ModifyInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ModifyInfoFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // The item order sets the index the dialog listener receives: 0 for the first entry, 1
            // for the second.
            CharSequence[] item = {"拍照", "相册"};
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("选择图片")
                    .setItems(item, fragment.dialogClickListener)
                    .create().show();
        }
    }
}
