/*
 * Settings screen with a checkbox that follows the accelerometer only while the fragment is in the
 * foreground: onResume registers the GravitySensorListener and onPause removes it. The subclass
 * sets the sensor manager while binding the view, and both calls are skipped while it is null.
 */
package com.branetia.newhouse.fragment.mine;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.CheckBox;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.GravitySensorListener;

@EFragment(2130903113)
public class HighSettingFragment extends LFFragment{
	
	@ViewById(R.id.rocket_mobile_checkBox)
	public CheckBox checkBox;
	
	SensorManager sensorManager;
	
	private SensorEventListener sensorListener = new GravitySensorListener(this);
	@Override
	public void onResume() {
		super.onResume();
		if(sensorManager != null){
			sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(sensorManager != null){
			// Unregistering on pause stops sensor callbacks while the screen is hidden.
			sensorManager.unregisterListener(sensorListener);
		}
	}
	
}
