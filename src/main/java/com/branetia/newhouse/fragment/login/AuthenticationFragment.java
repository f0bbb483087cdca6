/*
 * Lets the user enter a real name, ID number, city, invite code and three photos (avatar, business
 * card, ID card), shows the review status carried by UserAuthData, and submits the form. A picked
 * photo path goes through compressImage on a background thread and then to onImageCompressed on
 * the UI thread, which stores the path and the file's bytes in the slot chosen by currentImgType.
 * The form text, photo paths, city, current photo path, image type and last response survive
 * recreation through onSaveInstanceState and onActivityCreated. Static helpers expose and act on
 * private state for the listener objects, each of which is built with this fragment.
 */
package com.branetia.newhouse.fragment.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.CityModel;
import com.branetia.newhouse.model.login.IdentityAuthRequest;
import com.branetia.newhouse.model.login.IdentityAuthResponse;
import com.branetia.newhouse.model.login.IdentityAuthRestoreModel;
import com.branetia.newhouse.model.login.UserAuthData;
import com.branetia.newhouse.model.login.UserAuthRequest;
import com.branetia.newhouse.model.login.UserAuthResponse;
import com.branetia.newhouse.fragment.login.ImageCollectItemView.AuthImgType;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.io.IOUtils;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.DeviceUtil;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.LogUtil;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import java.io.File;
import java.io.IOException;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.AuthBindRunnable;
import unnamed.AuthCitySelectListener;
import unnamed.AuthDisplayRunnable;
import unnamed.AuthFieldRunnable;
import unnamed.AuthIdentityResponseListener;
import unnamed.AuthImgTypeCallback;
import unnamed.AuthImgTypeListener;
import unnamed.AuthPhotoPickListener;
import unnamed.AuthTitleClickListener;
import unnamed.AuthUserResponseListener;
import unnamed.FileUtils;
import unnamed.FragmentLauncher;
import unnamed.ImageCompressor;
import unnamed.LoginCallback;
import unnamed.LoginDataHolder;
import unnamed.StoragePaths;

@EFragment(R.layout.fragment_authentication_layout)
public class AuthenticationFragment extends LFFragment implements View.OnClickListener {

    @ViewById(R.id.auth_title)
    public TopTitleView       titleView;
    @ViewById(R.id.login_auth_user_info_layout)
    public View               headerLayout;
    @ViewById(R.id.auth_status_title)
    public TextView           statusText;
    @ViewById(R.id.name_input)
    public EditTextWithDeleteButton   realNameInput;
    @ViewById(R.id.id_card_input)
    public EditTextWithDeleteButton   idNoInput;
    @ViewById(R.id.city_layout_select)
    public EditTextWithDeleteButton cityInput;
    @ViewById(R.id.city_layout_select_view)
    public View               cityClickArea;
    @ViewById(R.id.auth_avatar_item)
    public ImageCollectItemView  headImageView;
    @ViewById(R.id.auth_visit_card_item)
    public ImageCollectItemView  visitCardView;
    @ViewById(R.id.auth_id_card_item)
    public ImageCollectItemView  idCardView;
    @ViewById(R.id.invite_code_input)
    public EditTextWithDeleteButton   spreadIdInput;

    /**
     * Arrives as a fragment argument and is also restored from saved state under the key response.
     */
    @FragmentArg
    UserAuthResponse          authResponse;

    /**
     * Each photo slot keeps a file path and the bytes read from it. Only the path is saved across
     * recreation. The bytes are what validateInput checks and what submitIdentityAuth sends.
     */
    private String headUrl;
    private byte[] headImgBytes;

    private String businessUrl;
    private byte[] businessImgBytes;

    private String identityUrl;
    private byte[] idCardImgBytes;

    private CityModel cityModel;

    /**
     * Saved under mCurrentPhotoUrl only when it is non-empty, and restored as an empty string when
     * it is absent.
     */
    public String              currentPhotoPath;
    /**
     * Chooses the slot that onImageCompressed fills. It is set through setCurrentImgType and saved
     * under mCurrentImgType.
     */
    private AuthImgType        currentImgType;

    private LoginCallback      loginCallback;

    /**
     * Each listener receives this fragment when it is constructed.
     */
    AuthImgTypeCallback photoResultListener = new AuthImgTypeListener(this);
    TopTitleOnClikListener titleClickListener = new AuthTitleClickListener(this);

    private DialogInterface.OnClickListener dialogClickListener = new AuthPhotoPickListener(this);

    private OnReceivedDataListener<IdentityAuthResponse> identityAuthListener = new AuthIdentityResponseListener(this);

    @Override
    public void onAttach(Activity activity) {
        // Only a LoginCallback host is accepted, because bindAuthData and notifyLoginCallback call
        // the callback without a null check.
        if (!(activity instanceof LoginCallback)) {
            throw new RuntimeException("LoginFragment must be attached to LoginCallback Activity");
        }
        loginCallback = (LoginCallback) activity;
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(AuthenticationFragment.class.getSimpleName(), "::onActivityCreated(Bundle savedInstanceState)");
        // Only a recreated fragment gets a bundle; on first creation nothing here runs.
        if (null != savedInstanceState) {
            IdentityAuthRestoreModel idm = (IdentityAuthRestoreModel) savedInstanceState
                    .getSerializable("identityAuthRestoreModel");
            if (null != idm) {
                LogUtil.i(AuthenticationFragment.class.getSimpleName(),
                        "::onActivityCreated(Bundle savedInstanceState)" + "--> identityAuthRestoreModel != NULL");
                idNoInput.getEditText().setText(idm.idNo);
                realNameInput.getEditText().setText(idm.realName);
                spreadIdInput.getEditText().setText(idm.spreadId);

                // An empty saved path gives null bytes, which validateInput then treats as no
                // photo chosen.
                businessImgBytes = TextUtils.isEmpty(idm.businessUrl) ? null : IOUtils.getBytesFromFile(idm.businessUrl);
                headImgBytes = TextUtils.isEmpty(idm.headUrl) ? null : IOUtils.getBytesFromFile(idm.headUrl);
                idCardImgBytes = TextUtils.isEmpty(idm.identityUrl) ? null : IOUtils.getBytesFromFile(idm.identityUrl);

                businessUrl = idm.businessUrl;
                headUrl = idm.headUrl;
                identityUrl = idm.identityUrl;

                // Image display is deferred to each view's message queue rather than run now, and
                // only slots with a saved path are posted.
                if (!TextUtils.isEmpty(businessUrl)) {
                    visitCardView.post(new AuthDisplayRunnable(this));
                }
                if (!TextUtils.isEmpty(headUrl)) {
                    headImageView.post(new AuthFieldRunnable(this));
                }
                if (!TextUtils.isEmpty(identityUrl)) {
                    idCardView.post(new AuthBindRunnable(this));
                }

                cityModel = idm.cityModel;
                if (cityModel != null) {
                    // Uses the same space-separated city, district and town text that bindAuthData
                    // writes; for example A, B and C become "A B C".
                    cityInput.getEditText().setText(cityModel.cityName + " " + cityModel.districtName + " "
                            + cityModel.townName);
                }
            }
            // Falls back to an empty string because onSaveInstanceState skips an empty path.
            currentPhotoPath = savedInstanceState.getString("mCurrentPhotoUrl", "");
            if (savedInstanceState.containsKey("mCurrentImgType")) {
                currentImgType = (AuthImgType) savedInstanceState.getSerializable("mCurrentImgType");
            }
            if (savedInstanceState.containsKey("response")) {
                authResponse = (UserAuthResponse) savedInstanceState.getSerializable("response");
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.i(AuthenticationFragment.class.getSimpleName(), "::onSaveInstanceState(Bundle outState)");
        IdentityAuthRestoreModel idm = new IdentityAuthRestoreModel();
        idm.idNo = idNoInput.getEditText().getText().toString();
        idm.realName = realNameInput.getEditText().getText().toString();
        idm.spreadId = spreadIdInput.getEditText().getText().toString();

        // Only the paths are kept; the bytes are read again from them on restore.
        idm.businessImg = null;
        idm.headImg = null;
        idm.identityCard = null;

        idm.businessUrl = businessUrl;
        idm.headUrl = headUrl;
        idm.identityUrl = identityUrl;

        idm.cityModel = cityModel;
        outState.putSerializable("identityAuthRestoreModel", idm);
        // Each optional value is written only when present, and the restore side uses containsKey
        // or a default for each one.
        if (!TextUtils.isEmpty(currentPhotoPath)) {
            outState.putString("mCurrentPhotoUrl", currentPhotoPath);
        }
        if (currentImgType != null) {
            outState.putSerializable("mCurrentImgType", currentImgType);
        }

        if (authResponse != null) {
            outState.putSerializable("response", authResponse);
        }
    }

    /**
     * A static setter for code outside the class; it returns the value so the call can be used
     * inline.
     */
    public static CityModel setCityModel(AuthenticationFragment frg, CityModel value) {
        frg.cityModel = value;
        return value;
    }

    public static AuthImgType setCurrentImgType(AuthenticationFragment frg, AuthImgType value) {
        frg.currentImgType = value;
        return value;
    }

    /**
     * Returns to the login page through the host callback stored in onAttach.
     */
    public static void notifyLoginCallback(AuthenticationFragment frg) {
        frg.loginCallback.showLoginPage();
    }

    public static void bindAuthData(AuthenticationFragment frg, UserAuthData data){
        frg.bindAuthData(data);
    }


    @Override
    public void onClick(View v) {

        // Ignores rapid repeat taps, and ignores every click while the stored status is 2, the
        // status that bindAuthData handles by locking the form.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (LoginDataHolder.getCurrent().status == 2) return;

        switch (v.getId()) {
            case R.id.city_layout_select_view:
                // Only the city area is handled. It opens the city picker with a listener bound to
                // this fragment and with the activity's support fragment manager.
                FragmentLauncher launcher = new FragmentLauncher()
                        .setPage(GeneratedClassUtils.getInstance(SelectCityFragment.class));
                launcher.selectListener = new AuthCitySelectListener(this);
                launcher.fragmentManager = getActivity().getSupportFragmentManager();
                launcher.build().showPage(3);
                break;
        }

    }

    public static void clearPhotoCache() {
        // Deletes the registration image directory only when external storage is mounted;
        // otherwise it does nothing.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String mPath = StoragePaths.registerImageDir;
            FileUtils.deleteFile(new File(mPath));
        }
    }

    /**
     * Builds a path of the form dir/<current millis>.jpg and creates the directory if it is
     * missing, but does not create the file itself. It returns an empty string when storage is not
     * mounted, so callers must check for empty.
     */
    public static String createPhotoFile() {
        String picPath = "";
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String mPath = StoragePaths.registerImageDir;
            File temp = new File(mPath);
            if (!temp.exists()) {
                temp.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            picPath = mPath + "/" + fileName;
        }
        return picPath;
    }

    /**
     * The avatar offers both camera and album, while the other two photos offer camera only. The
     * tapped index goes to dialogClickListener.
     */
    public static void showPhotoSourceDialog(AuthenticationFragment frg, AuthImgType value) {
        CharSequence[] newItems = new CharSequence[] { "拍照", "相册" };
        CharSequence[] resetItem = new CharSequence[] { "拍照" };

        AlertDialog dialog = new AlertDialog.Builder(frg.getActivity()).setTitle("选择图片")
                .setItems(value.equals(AuthImgType.Avatar) ? newItems : resetItem, frg.dialogClickListener)
                .create();
        dialog.show();
    }

    /**
     * Disables editing of the name, ID, city and invite code and makes the title's right button
     * unclickable; bindAuthData calls this for status 2.
     */
    private void lockInputs(){
        realNameInput.hideDeleteButton();
        realNameInput.getEditText().setEnabled(false);
        idNoInput.getEditText().setEnabled(false);
        idNoInput.hideDeleteButton();
        cityClickArea.setEnabled(false);
        spreadIdInput.getEditText().setEnabled(false);
        titleView.setRightBtnClickable(false);
    }

    /**
     * Re-enables the four inputs; the delete buttons and the title button are left as they are.
     */
    private void unlockInputs(){
        realNameInput.getEditText().setEnabled(true);
        idNoInput.getEditText().setEnabled(true);
        cityClickArea.setEnabled(true);
        spreadIdInput.getEditText().setEnabled(true);
    }

    final void bindAuthData(UserAuthData data){
        LoginDataHolder.saveAuth(getBackOpActivity(), data);


        // Status 1 asks the host to finish with a result, yet the fields below are still filled in
        // afterwards.
        if (data.status == 1) {
            loginCallback.finishWithResult();
        }

        // A fresh city model is built from the response, so validation and submission find a city
        // even if the picker is never opened.
        cityModel = new CityModel();
        cityModel.cityId = data.cityId;
        cityModel.cityName = data.cityName;
        cityModel.districtId = data.districtId;
        cityModel.districtName = data.districtName;
        cityModel.townId = data.townId;
        cityModel.townName = data.townName;

        realNameInput.getEditText().setText(data.userName);
        idNoInput.getEditText().setText(data.code);
        cityInput.getEditText().setText(data.cityName + " " + data.districtName + " " + data.townName);
        headImageView.displayImageUrl(data.headUrl);
        visitCardView.displayImageUrl(data.cardUrl);
        idCardView.displayImageUrl(data.codeUrl);
        spreadIdInput.getEditText().setText(data.spreadId);

        /** 认证审核成功*/
        if (data.status == 2) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setCompoundDrawables(null, null, null, null);
            statusText.setText(getString(R.string.auth_alert_success));
            lockInputs();
        /** 认证审核失败*/
        } else if (data.status == 4) {
            statusText.setVisibility(View.VISIBLE);
            // The alert's length is captured before appending. Red then covers only the alert, the
            // newline sits at spanPos, and grey starts after it. For example, a 6-character alert
            // gives red over 0 to 6, the newline at 6, and grey from 7 to the end over the reason
            // label and remark.
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.auth_alert_failed));
            int spanPos = style.length();
            style.append("\n");
            style.append("失败原因:");
            if (!TextUtils.isEmpty(data.remark)) {
                style.append(data.remark);
            }

            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, spanPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), spanPos + 1, style.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            statusText.setText(style);
            // setCompoundDrawables draws with the bounds already set on the drawable, so the
            // bounds are set first. The padding is 5dp converted to pixels.
            Drawable icon = getResources().getDrawable(R.drawable.icon_auth_tips);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                statusText.setCompoundDrawables(icon, null, null, null);
                statusText.setCompoundDrawablePadding(DeviceUtil.getPixelFromDip(getBackOpActivity(), 5.0f));
            }
            unlockInputs();
        /** 审核中*/
        } else {
            // Any status other than 2 or 4, including 1, shows the waiting text and keeps the
            // inputs editable.
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(getString(R.string.auth_alert_waiting));
            unlockInputs();
        }
    }

    /**
     * Static accessors for the three photo paths; each is null until a photo has been compressed
     * or restored.
     */
    public static String getBusinessUrl(AuthenticationFragment frg) {
        return frg.businessUrl;
    }

    public static String getHeadUrl(AuthenticationFragment frg) {
        return frg.headUrl;
    }

    public static String getIdentityUrl(AuthenticationFragment frg) {
        return frg.identityUrl;
    }

    public static void lockInputs(AuthenticationFragment frg){
        frg.lockInputs();
    }

    /**
     * Checks the fields in order and stops at the first failure with a dialog. The name needs at
     * least 2 characters and the ID at least 18, so a 17-character ID fails. The city text must be
     * non-empty with a model set. Photos are required only when the stored status is not 4, so a
     * rejected application can be resubmitted with any photos missing.
     */
    public static boolean validateInput(AuthenticationFragment frg){
        String regnameStr = frg.realNameInput.getEditText().getText().toString();
        if (TextUtils.isEmpty(regnameStr) || regnameStr.length() < 2) {
            frg.showDialog("姓名输入不合法");
            return false;
        }
        String regIdNoStr = frg.idNoInput.getEditText().getText().toString();
        if (TextUtils.isEmpty(regIdNoStr) || regIdNoStr.length() < 18) {
            frg.showDialog("身份证号码输入不合法");
            return false;
        }
        String regCityStr = frg.cityInput.getEditText().getText().toString();
        if (TextUtils.isEmpty(regCityStr) || frg.cityModel == null) {
            frg.showDialog("请选择所在城市");
            return false;
        }
        if (LoginDataHolder.getCurrent().status != 4 /**failed status*/) {
            if (frg.headImgBytes == null || frg.headImgBytes.length == 0) {
                frg.showDialog("请选择头像照片");
                return false;
            }
            if (frg.businessImgBytes == null || frg.businessImgBytes.length == 0) {
                frg.showDialog("请选择名片照片");
                return false;
            }
            if (frg.idCardImgBytes == null || frg.idCardImgBytes.length == 0) {
                frg.showDialog("请选择身份证照片");
                return false;
            }
        }
        return true;
    }

    /**
     * Expects validateInput to have passed, since cityModel is dereferenced directly. The photo
     * bytes may be null under status 4. The reply goes to identityAuthListener.
     */
    public static void submitIdentityAuth(AuthenticationFragment frg){
        IdentityAuthRequest identityAuthRequest = new IdentityAuthRequest(frg.getActivity());
        identityAuthRequest.setUserId(LoginDataHolder.getCurrent().userId);
        identityAuthRequest.setIdNo(frg.idNoInput.getEditText().getText().toString());
        identityAuthRequest.setRealName(frg.realNameInput.getEditText().getText().toString());
        identityAuthRequest.setSpreadId(frg.spreadIdInput.getEditText().getText().toString());

        identityAuthRequest.setBusinessImg(frg.businessImgBytes);
        identityAuthRequest.setHeadImg(frg.headImgBytes);
        identityAuthRequest.setIdentityCard(frg.idCardImgBytes);

        identityAuthRequest.setCityId(frg.cityModel.cityId);
        identityAuthRequest.setDistrictId(frg.cityModel.districtId);
        identityAuthRequest.setTownId(frg.cityModel.townId);

        frg.loadData(identityAuthRequest, IdentityAuthResponse.class, frg.identityAuthListener);
    }

    /**
     * Fetches the current user's auth record, with the reply handled by a new
     * AuthUserResponseListener bound to this fragment.
     */
    public static void requestUserAuth(AuthenticationFragment frg){

        UserAuthRequest uarequest = new UserAuthRequest(frg.getActivity());
        uarequest.userId = LoginDataHolder.getCurrent().userId;

        frg.loadData(uarequest, UserAuthResponse.class, new AuthUserResponseListener(frg));

    }

    /**
     * Runs on a background thread and silently ignores an empty or missing path. An IO error or
     * out-of-memory shows a toast and returns, so onImageCompressed is reached only after
     * compression succeeds.
     */
    @Background
    void compressImage(String path) {

        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            try {
                ImageCompressor.compressImage(path);
            } catch (IOException e) {
                showToast("图片压缩过程中读写异常，请重试");
                e.printStackTrace();
                return;
            } catch (OutOfMemoryError e) {
                showToast("图片压缩过程中内存不足，请清理系统内存后重试");
                e.printStackTrace();
                return;
            }
            // Hands off to the UI thread, where the photo fields and views are touched.
            onImageCompressed(path);
        }
    }

    @UiThread
    void onImageCompressed(String path) {
        try {
            if (currentImgType.equals(AuthImgType.Avatar)) {
                headImgBytes = IOUtils.getBytesFromFile(path);
                headUrl = path;
                // The path is stored even when reading the bytes fails; the view shows the image
                // only when the bytes were read.
                if (headImgBytes == null) {
                    showToast("图片文件字节读取异常");
                } else {
                    headImageView.setImagePath(path);
                }
            } else if (currentImgType.equals(AuthImgType.IDCard)) {
                idCardImgBytes = IOUtils.getBytesFromFile(path);
                identityUrl = path;
                if (idCardImgBytes == null) {
                    showToast("图片文件字节读取异常");
                } else {
                    idCardView.setImagePath(path);
                }
            } else if (currentImgType.equals(AuthImgType.VisitCard)) {
                businessImgBytes = IOUtils.getBytesFromFile(path);
                businessUrl = path;
                if (businessImgBytes == null) {
                    showToast("图片文件字节读取异常");
                } else {
                    visitCardView.setImagePath(path);
                }
            }
        } catch (OutOfMemoryError e) {
            // Reading a large file into memory can throw OutOfMemoryError; catching it here shows
            // a toast and leaves the fields as they were at that point.
            showToast("内存不足，请清理系统内存后重试");
            e.printStackTrace();
        }
    }

}
