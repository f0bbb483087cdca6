/*
 * Acts on the picture source choice. Index 0 starts the camera with an output file, and any other
 * index opens a content picker for JPEG images. Both are started for a result through the
 * activity, with request codes 292 for the camera and 291 for the album. The result handler can
 * tell them apart by these codes.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;

import java.io.File;

// 相册、拍照
public final class PhotoPickDialogListener implements DialogInterface.OnClickListener {

    final ModifyInfoFragment fragment;

    public PhotoPickDialogListener(ModifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (which == 0) {
            String fullpath = ModifyInfoFragment.createImagePath();
            // A blank path is taken to mean no storage, so a toast is shown instead of opening the
            // camera.
            if (!StringUtil.isBlank(fullpath)) {
                // The path is saved on the fragment before launching, so the result handler can
                // find the file the camera writes.
                fragment.lastImagePath = fullpath;
                Uri uri = Uri.fromFile(new File(fullpath));
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // 根据路径将照片选取后的返回data
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Because it is started through the activity, the result arrives in the activity's
                // onActivityResult with code 292.
                fragment.getActivity().startActivityForResult(intent, 292);
            } else {
                ToastUtil.show(fragment.getActivity(),
                        "请确认已经插入SD卡");
            }
        } else {
            // A failure to start the picker is caught. A toast is shown, and the stack trace is
            // printed instead of crashing.
            try {
                // 相册
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/jpeg");
                fragment.getActivity().startActivityForResult(intent, 291);
            } catch (Exception e) {
                ToastUtil.show(fragment.getActivity(),
                        "系统不支持相册选取照片");
                e.printStackTrace();
            }
        }
    }
}
