/*
 * Hosts the main screen and shows a MainFragment on first creation. Back first performs any Op
 * popped from the base class's stack; otherwise exiting needs two presses within 2500 ms. Activity
 * results for request codes 291 and 292 are handed to a visible ModifyInfoFragment as an image to
 * compress. The activity also keeps the latest intent and saves the account_removed flag.
 */
package com.branetia.newhouse.main;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.elvitor.framework.backstack.Op;
import com.elvitor.framework.io.IOUtils;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.ToastUtil;

import java.io.IOException;

import unnamed.FragmentLauncher;
import unnamed.StringUtil;

public class MainActivity extends LFActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Written into the saved state under account_removed.
     */
    private boolean accountRemoved = false;
    private Toast exitToast;
    /**
     * Starts at 0, so the first back press with an empty stack is far more than 2500 ms later and
     * shows the hint.
     */
    private long lastBackPressTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setContentView(R.layout.activity_main);
            // Runs only on first creation, since the fragment manager restores fragments after
            // recreation.
            MainFragment fragment = new MainFragment();
            fragment.setBackOp(null);
            FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
            launcher.fragmentManager = getSupportFragmentManager();
            launcher.build().showPage(1);
        }
    }

    /**
     * Run by MainActivity_ whenever a content view is set. The layout holds only the fragment
     * container, which onCreate fills, so there is nothing to bind here.
     */
    void afterViews() {
    }

    @Override
    public void onBackPressed() {

        Op top = pop();
        if (top != null) {
            // A popped Op takes the back press in place of the exit hint.
            top.perform(this);
        } else {
        	//用Toast方式提示用户点击两次才能退出程序
			if (System.currentTimeMillis() - this.lastBackPressTime > 2500L) {
		        // Example: after a hint at time t, a press at t + 1800 ms finishes. A press at t +
		        // 3000 ms shows the hint again and restarts the window.
		        this.lastBackPressTime = System.currentTimeMillis();
		        this.exitToast = Toast.makeText(this, "\u518d\u6b21\u70b9\u51fb\u9000\u51fa\u5e94\u7528", Toast.LENGTH_SHORT);
		        this.exitToast.show();
			} else {
				if(this.exitToast!=null){
					// Hides the hint so it does not linger after the activity finishes.
					this.exitToast.cancel();
				}
				this.finish();
			}
        }
    }

	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newest intent instead of the one that started
        // the activity.
        this.setIntent(intent);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if(resultCode==Activity.RESULT_OK){

            ContentResolver cr;
            if (requestCode == 291) {
                // The fragment is found by using the canonical name of its generated class as the
                // tag. If it is absent, the result is dropped.
                Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(GeneratedClassUtils.get(ModifyInfoFragment.class).getCanonicalName());

                if(null == targetFragment){
                    return;
                }

                // Results are applied only while the fragment is visible.
                if(targetFragment instanceof ModifyInfoFragment && targetFragment.isVisible()){
                    ModifyInfoFragment fragment  = (ModifyInfoFragment)targetFragment;
                    cr = fragment.getActivity().getContentResolver();
                    String imgPath = ModifyInfoFragment.createImagePath();
                    if(StringUtil.isBlank(imgPath)){
                        ToastUtil.show(fragment.getActivity(),"请确认已经插入SD卡");
                        return;
                    }
                    try {
                        // Copies the content behind the returned URI into the new file. On
                        // IOException a toast is shown and nothing is compressed.
                        IOUtils.wirteInputStream2File(imgPath, cr.openInputStream(data.getData()));
                    } catch (IOException e) {
                        fragment.showToast("文件获取失败，请重新选择");
                        e.printStackTrace();
                        return;
                    }
                    fragment.compressImage(imgPath);
                }


            } else if (requestCode == 292) {
                Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(GeneratedClassUtils.get(ModifyInfoFragment.class).getCanonicalName());

                if(null == targetFragment){
                    return;
                }

                if(targetFragment instanceof ModifyInfoFragment && targetFragment.isVisible()){
                    ModifyInfoFragment fragment  = (ModifyInfoFragment)targetFragment;

                    // This code uses no data from the intent. It compresses the path the fragment
                    // kept in lastImagePath.
                    fragment.compressImage(fragment.lastImagePath);
                }

            }
        }
	}

	@Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before the base call saves the rest of the state.
        outState.putBoolean("account_removed", accountRemoved);
        super.onSaveInstanceState(outState);
    }

}
