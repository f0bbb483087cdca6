/*
 * Base fragment that reports page start and end to AnalyticsTracker under the concrete subclass
 * name, wraps every loadData listener before handing it to BaseFragment, and shows messages
 * through a single reusable dialog. The three-argument loadData supplies ShowErrorDialogListener
 * as the error handler and then passes through the wrapping override. It also maps network error
 * types to user messages and starts LoginActivity in login or account-freeze mode.
 */
package com.branetia.newhouse.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.login.LoginActivity;
import com.branetia.newhouse.widget.DialogInterfaceListener;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.OnRetryListener;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.util.CommonUtils;

import unnamed.ActiveErrorListener;
import unnamed.ActiveRetryListener;
import unnamed.AnalyticsTracker;
import unnamed.CancelDialogClickListener;
import unnamed.ConfirmDialogClickListener;
import unnamed.LoginDataHolder;
import unnamed.LoginDialogListener;
import unnamed.SessionGuardDataListener;
import unnamed.SessionGuardDataListenerWrapper;
import unnamed.ShowErrorDialogListener;

public abstract class LFFragment<T> extends BaseFragment<T> {
	
	/**
	 * Holds the dialog from the latest showDialog call; each new call dismisses the previous one
	 * first.
	 */
	public Dialog mDialog;
    
	
	@Override
	public void onPause() {
		super.onPause();
		// Closes the soft keyboard so it does not stay open after the page leaves the foreground.
		CommonUtils.closeKeyBoard(getActivity(), getView());
		
		// Uses the runtime class name, so every subclass is tracked as its own page; paired with
		// onPageStart in onResume.
		AnalyticsTracker.onPageEnd(LFFragment.this.getClass().getName());
	}
	
    @Override
    public void onResume() {
    	super.onResume();
    	AnalyticsTracker.onPageStart(LFFragment.this.getClass().getName());

    }

    /**
     * Routes through the four-argument override below, so the default error-dialog listener is
     * wrapped too.
     */
    public void loadData(EndpointRequest request, Class clazz, OnReceivedDataListener listener){
        loadData(request, clazz, listener, new ShowErrorDialogListener(this));
    }

    /**
     * Turns error type codes into Chinese user messages: 1 connection error, 10 no network, 2
     * server error, 3 timeout, 4 data error. Any other type falls back to the error's own message;
     * for example type 3 yields the timeout text.
     */
    public String getVolleyErrorMessage(PeonyError volleyError) {
        String message;
        switch (volleyError.getErrorType()) {
            case 1:
                message = "网络连接错误";
                break;
            case 10:
                message = "没有网络，请打开网络连接";
                break;

            case 2:
                message = "服务器异常";
                break;

            case 3:
                message = "网络超时";
                break;
                
            case 4:
            	message = "数据异常，请稍后重试";
            	break;
            default:
                message = volleyError.getMessage();
                break;
        }

        return message;
    }

	/**
	 * The data and error listeners are both wrapped before the base class sees them.
	 */
	@Override
	public void loadData(EndpointRequest request, Class clazz, OnReceivedDataListener listener, OnReceivedErrorListener errorListener) {
		super.loadData(request, clazz, 
                new SessionGuardDataListener(this, listener),
                new ActiveErrorListener(this, errorListener));
	}

    @Override
    public void loadData(EndpointRequest request, Class clazz, OnReceivedDataListener listener, OnRetryListener retry) {
        // The retry variant wraps the data listener in SessionGuardDataListenerWrapper rather than
        // SessionGuardDataListener.
        super.loadData(request, clazz, new SessionGuardDataListenerWrapper(this, listener), new ActiveRetryListener(this, retry));
    }
	
	public void doLogout(String msg) {
		
		DialogInterfaceListener listener = new LoginDialogListener(this);
		// One button only; LoginDialogListener receives the confirm and cancel clicks.
		showDialog(msg, "确定", null, listener);
	}

    public void jump2Login() {
        // Stored login data is cleared before the login screen opens; jump2AccountFreeze does not
        // clear it.
        LoginDataHolder.clear(getActivity());
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle mBundle = new Bundle();
        
        mBundle.putString("ENTER_TYPE", "SHOW_LOGIN");	
        
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    
    public void jump2AccountFreeze() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle mBundle = new Bundle();
        
        // LoginActivity reads ENTER_TYPE to pick which screen to show.
        mBundle.putString("ENTER_TYPE", "SHOW_FREEZE");	
        
        intent.putExtras(mBundle);
        startActivity(intent);
    }
	
    
    public void showToast(String msg){
        // Uses the context from getBackOpActivity, not getActivity.
        Toast.makeText(getBackOpActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(String content) {
        showDialog(content, "确定", null, null);
    }

    public void showDialog(String content, String positive, String negative, DialogInterfaceListener listener) {
        showDialog(null, content, positive, negative, listener);
    }

    public void showDialog(String title, String content, String positive, String negative, DialogInterfaceListener listener){
    	// Returns without showing anything when the fragment has no activity, since the dialog and
    	// inflater need one.
    	if (getActivity() == null) {
			return;
		}

		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
    	mDialog= new Dialog(getActivity(), R.style.AlterDialogStyle);
    	// Neither back nor an outside touch closes it, so it closes only through its buttons.
    	mDialog.setCancelable(false);
    	mDialog.setCanceledOnTouchOutside(false);
    	View layout = LayoutInflater.from(getActivity()).inflate(R.layout.activity_distribution_dialog, null);
    	TextView titleText = (TextView) layout.findViewById(R.id.tv_title);
    	View titleLine = layout.findViewById(R.id.dialog_line);
    	TextView contentText = (TextView) layout.findViewById(R.id.tv_content);
    	TextView negativeText = (TextView) layout.findViewById(R.id.btn_cancel);
    	View negativeLine = layout.findViewById(R.id.iv_line);
    	TextView positiveText = (TextView) layout.findViewById(R.id.btn_confirm);
    	
    	// A null or empty title hides both the title and its divider line.
    	if (TextUtils.isEmpty(title)) {
    		titleText.setVisibility(View.GONE);
        	titleLine.setVisibility(View.GONE);
    	} else {
    		titleText.setText(title);
        	titleLine.setVisibility(View.VISIBLE);
        	titleText.setVisibility(View.VISIBLE);
    	}
    	
    	contentText.setText(content);

    	if (TextUtils.isEmpty(negative)) {
    		negativeText.setVisibility(View.GONE);
    		negativeLine.setVisibility(View.GONE);
        } else {
        	negativeText.setVisibility(View.VISIBLE);
        	negativeText.setText(negative);
        }
        
        // The line between the buttons is hidden when either label is empty; only a dialog with
        // both labels keeps the layout's own setting.
        if (TextUtils.isEmpty(positive)) {
        	positiveText.setVisibility(View.GONE);
        	negativeLine.setVisibility(View.GONE);
        } else {
        	positiveText.setVisibility(View.VISIBLE);
        	positiveText.setText(positive);
        }
    	
    	// Click handlers are set on both buttons even when hidden; the listener passed in may be
    	// null, as in showDialog(content).
    	positiveText.setOnClickListener(new ConfirmDialogClickListener(this, listener));
    	negativeText.setOnClickListener(new CancelDialogClickListener(this, listener));

       
    	mDialog.setContentView(layout);
		mDialog.show();
		
    }

    
    public void setDefaultContainerId(){
        setContainerId(R.id.flow_container);
    }

    public void setDefaultAnimations(){
        // Alpha fade for entering and exiting; the last two arguments are raw resource ids rather
        // than R.anim names.
        setCustomAnimations(R.anim.fragment_alpha_in, R.anim.fragment_alpha_out, 2130968588, 2130968589);
    }

}
