/*
 * Lets a debug screen choose the server that NetworkConfig points at. Each radio button, once
 * checked, either locks the host and port fields and applies a fixed host and port pair, or, for
 * the custom option, unlocks the fields and applies the pair stored in the "debugMode" shared
 * preferences. applyHost writes the pair into the two edit fields and the static NetworkConfig
 * fields, then rebuilds NetworkConfig.networkConfig, so code reading those statics afterwards sees
 * the choice. The public static helpers let separate listener classes reach the private helpers.
 */
package com.branetia.newhouse.fragment.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.network.BaseNetworkConfig;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.NetworkConfig;
import unnamed.StringUtil;

@EFragment(R.layout.fragment_debug_server)
public class DebugServerFragment extends LFFragment implements CompoundButton.OnCheckedChangeListener {
    private final static String TAG = DebugServerFragment.class.getSimpleName();

    @ViewById
    TopTitleView titleView;

    @ViewById
    Switch customSwitch;

    @ViewById
    TextView tipText;

    @ViewById
    RadioButton devRadio;
    
    @ViewById
    RadioButton testRadio;

    @ViewById
    RadioButton betaRadio;

    @ViewById
    RadioButton onlineRadio;

    @ViewById
    public RadioButton customRadio;

    @ViewById
    public EditText hostEdit;

    @ViewById
    public EditText portEdit;

    /**
     * Order matters: host and port are stored first because the new BaseNetworkConfig is built
     * from those statics, while the protocol is kept unchanged. The port goes in as decimal text,
     * for example 8104 becomes "8104".
     */
    private void applyHost(String host, int port) {
        hostEdit.setText(host);
        portEdit.setText(String.valueOf(port));

        NetworkConfig.host = host;
        NetworkConfig.port = port;
        NetworkConfig.networkConfig = new BaseNetworkConfig(NetworkConfig.protocol,
                                                            NetworkConfig.host,
                                                            String.valueOf(NetworkConfig.port));
    }

    /**
     * The title's right button and both fields are switched together, so the button is shown and
     * clickable only while the fields are editable.
     */
    private void setEditable(boolean enable) {
        titleView.getRightButton().setVisibility(enable ? View.VISIBLE : View.GONE);
        titleView.setRightBtnClickable(enable);
        hostEdit.setEnabled(enable);
        portEdit.setEnabled(enable);
    }

    /**
     * Static accessors for the listener classes (CustomToggleListener, TitleClickListener).
     */
    public static void setEditableFor(DebugServerFragment fragment, boolean enable) {
        fragment.setEditable(enable);
    }

    public static void applyHostFor(DebugServerFragment fragment, String host, int port) {
        fragment.applyHost(host, port);
    }

    public static void showToastFor(DebugServerFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing; only the button that becomes checked applies its pair.
        if (isChecked) {
            // Each preset branch locks the fields before applyHost overwrites them with the fixed
            // pair.
            if (buttonView == devRadio) {
                setEditable(false);
                applyHost("10.0.18.192", 8011);
            } else if (buttonView == testRadio) {
                setEditable(false);
                applyHost("10.0.18.79", 8104);
            } else if (buttonView == betaRadio) {
                setEditable(false);
                applyHost("beta.server.example", 8104);
            } else if (buttonView == onlineRadio) {
                setEditable(false);
                applyHost("203.0.113.10", 80);
            } else if (buttonView == customRadio) {
                // Custom is the only branch that leaves the fields and the title button editable.
                setEditable(true);
                // Missing keys give an empty host and port 0, and these are applied unchanged.
                SharedPreferences info = getActivity()
                        .getSharedPreferences("debugMode", Context.MODE_PRIVATE);
                hostEdit.setText(info.getString("customHost", ""));
                portEdit.setText("" + info.getInt("customPort", 0));
                // The values are read back from the fields just written, so the port goes through
                // StringUtil.parseIntOrDefault on its text form.
                applyHost(hostEdit.getText().toString(),
                          StringUtil.parseIntOrDefault(portEdit.getText().toString()));
            }
        }
    }
}
