/*
 * Lets the signed-in user edit their nickname, company, store and head photo. The subclass
 * requests the current profile, and fillData puts profile data into the views. A photo path goes
 * through compressImage on a background thread, then showImage on the UI thread, which keeps the
 * file's bytes in imageBytes and displays the picture. validateInput checks the text fields, and
 * submit sends them together with imageBytes, so the photo uploaded is the last one showImage
 * read. Photos are stored under StoragePaths.modifyImageDir: createImagePath creates that folder
 * and onDestroy deletes it.
 */
package com.branetia.newhouse.fragment.mine.myinfo;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.myinfo.ModifyInfoRequest;
import com.branetia.newhouse.model.mine.myinfo.ModifyInfoResponse;
import com.branetia.newhouse.model.mine.myinfo.MyPersonalInfoData;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.io.IOUtils;

import java.io.File;
import java.io.IOException;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.FileUtils;
import unnamed.ImageCompressor;
import unnamed.LoginDataHolder;
import unnamed.ModifyInfoResponseListener;
import unnamed.ModifyInfoTitleClickListener;
import unnamed.PhotoPickDialogListener;
import unnamed.StoragePaths;

/**
 * 修改个人信息界面
 */
@EFragment(R.layout.fragment_modify_info)
public class ModifyInfoFragment extends LFFragment<String> {
	
	@ViewById(R.id.fragment_common_top_title)
	TopTitleView titleView;
	@ViewById(R.id.fragment_modify_info_head_image)
	ImageView headImageView;
	@ViewById(R.id.fragment_modify_info_user_name)
	EditText userNameInput;
	@ViewById(R.id.fragment_modify_info_birth)
	TextView birthView;
	@ViewById(R.id.fragment_modify_info_companyname)
	EditText companyNameInput;
	@ViewById(R.id.fragment_modify_info_storename)
	EditText storeNameInput;
	
	public String lastImagePath;
	
	/**
	 * Holds the bytes of the last photo showImage read and stays null until then, so submit sends
	 * a null headImg when no photo was picked; a failed read also sets it back to null.
	 */
	private byte[] imageBytes;
	
	/**
	 * The same placeholder drawable is shown while loading, on failure and for an empty URI, both
	 * for the server head URL and for local photos.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
											.showImageForEmptyUri(R.drawable.default_guide_item)
											.showImageOnFail(R.drawable.default_guide_item)
											.showImageOnLoading(R.drawable.default_guide_item)
											.build();
	
	
	/** 标题栏点击事件监听器 */
	TopTitleOnClikListener titleClickListener = new ModifyInfoTitleClickListener(this);
	/** 弹窗项点击监听器 */
	public DialogInterface.OnClickListener dialogClickListener = new PhotoPickDialogListener(this);

	
	/** 提示信息 */
	public static void showToastFor(ModifyInfoFragment fragment, String message) {
		// Static wrapper so code outside this class that holds the fragment can show a toast.
		fragment.showToast(message);
	}
	
	/** 校验输入 */
	public static boolean validateInput(ModifyInfoFragment fragment) {
		// The checks run in order and only the first failure is reported; an empty company
		// together with a bad nickname shows only the company dialog.
		if (TextUtils.isEmpty(fragment.companyNameInput.getText().toString())) {
			fragment.showDialog("公司不能为空");
		}else if (TextUtils.isEmpty(fragment.storeNameInput.getText().toString())) {
			fragment.showDialog("门店不能为空");
		}else if (!fragment.userNameInput.getText().toString().matches("^[a-zA-Z0-9\\u4E00-\\u9FA5 ]+$")
				|| fragment.userNameInput.getText().toString().length() > 8) {
			// Shown when the nickname fails the pattern or the length check. It must be one or
			// more ASCII letters, digits, spaces or CJK ideographs in U+4E00–U+9FA5, and at most 8
			// characters. "ab cd" passes; "abcdefghi" (9 characters) and an empty name fail.
			fragment.showDialog("昵称只能为数字、字母、汉字且不能大于8个字符");
		}else return true;
		return false;
	}
	
	
	/** 提交修改 */
	public static void submit(ModifyInfoFragment fragment) {
		// The fields are read at call time, so validateInput should run first; userId comes from
		// whichever login LoginDataHolder currently holds.
		ModifyInfoRequest request = new ModifyInfoRequest(fragment.getBackOpActivity());
		request.userId = LoginDataHolder.getCurrent().userId;
		request.headImg = fragment.imageBytes;
		request.companyName = fragment.companyNameInput.getText().toString();
		request.storeName = fragment.storeNameInput.getText().toString();
		request.userName = fragment.userNameInput.getText().toString();
		// The reply goes to a ModifyInfoResponseListener built with this fragment.
		fragment.loadData(request, ModifyInfoResponse.class, new ModifyInfoResponseListener(fragment));
	}
	
	
	@Override
	public void onDestroy() {
		// Deletes the whole photo folder only when external storage is mounted, the same condition
		// under which createImagePath creates it.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File modifyDir = new File(StoragePaths.modifyImageDir);
			FileUtils.deleteFile(modifyDir);
		}
		super.onDestroy();
	}
	
	/** 生成用来保存拍摄得到的照片的文件路径, 外部存储不可用时返回空串 */
	public static String createImagePath() {
		String path = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File modifyDir = new File(StoragePaths.modifyImageDir);
			// mkdirs also creates missing parent folders; its result is not checked.
			if (!modifyDir.exists()) modifyDir.mkdirs();
			// The name is a millisecond timestamp, giving "<modifyImageDir>/<millis>.jpg"; two
			// calls in the same millisecond get the same path.
			String imageName = System.currentTimeMillis() + ".jpg";
			path = StoragePaths.modifyImageDir + "/" + imageName;
		}
		return path;
	}
	
	/** 压缩图片后显示 */
	@Background
	public void compressImage(String photoPath) {
		// An empty path, which is what createImagePath returns without storage, or a missing file
		// skips both compression and display.
		if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
			try {
				// On an I/O failure or running out of memory, the toast is shown and showImage is
				// never reached, so the previous picture and imageBytes stay as they were.
				ImageCompressor.compressImage(photoPath);
			} catch (IOException e) {
				showToast("图片压缩过程中读写异常，请重试");
				e.printStackTrace();
				return;
			} catch (OutOfMemoryError e) {
				showToast("图片压缩过程中内存不足，请清理系统内存后重试");
				e.printStackTrace();
				return;
			}
			// Reached only after compression succeeds; this call hops to the UI thread.
			showImage(photoPath);
		}
	}
	
	@UiThread
	void showImage(String photoPath) {
		try {
			// Reads the whole compressed file into memory; these are the bytes submit later
			// uploads.
			imageBytes = IOUtils.getBytesFromFile(photoPath);
			if (imageBytes == null) {
				showToast("图片文件字节读取异常");
			}else ImageLoader.getInstance().displayImage(Uri.fromFile(new File(photoPath)).toString(), headImageView, displayOptions);
		} catch (OutOfMemoryError e) {
			showToast("内存不足，请清理系统内存后重试");
			e.printStackTrace();
		}
	}
	
	/** 填充数据 */
	public static void fillData(ModifyInfoFragment fragment, MyPersonalInfoData data) {
		// A null or empty headUrl shows the placeholder through showImageForEmptyUri.
		ImageLoader.getInstance().displayImage(data.headUrl, 
				fragment.headImageView, fragment.displayOptions);
		// Every field is set even when the data is empty, so text from an earlier fill is cleared.
		if (!TextUtils.isEmpty(data.birth)) fragment.birthView.setText(data.birth);
		else fragment.birthView.setText("");
		if (!TextUtils.isEmpty(data.companyName)) fragment.companyNameInput.setText(data.companyName);
		else fragment.companyNameInput.setText("");
		if (!TextUtils.isEmpty(data.storeName)) fragment.storeNameInput.setText(data.storeName);
		else fragment.storeNameInput.setText("");
		// An empty nickname is shown as "**" rather than cleared.
		if (!TextUtils.isEmpty(data.userName)) fragment.userNameInput.setText(data.userName);
		else fragment.userNameInput.setText("**");
	}
	
}
