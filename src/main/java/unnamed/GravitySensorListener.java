/*
 * Receives sensor readings for a HighSettingFragment. The first three values of each event are
 * logged at error level as the x, y and z gravity acceleration. They are then compared against a
 * threshold of 19, checking x first, then y, then z. Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.branetia.newhouse.fragment.mine.HighSettingFragment;

// =============================================================================
//  class GravitySensorListener
// =============================================================================

public final class GravitySensorListener implements SensorEventListener {

    public GravitySensorListener( HighSettingFragment highSettingFragment ) {

        this.fragment = highSettingFragment;
    }

    @Override
    public final void onSensorChanged( SensorEvent event ) {

        float x = event.values[ 0 ];
        float y = event.values[ 1 ];
        float z = event.values[ 2 ];

        Log.e( "x轴方向的重力加速度", String.valueOf( x ) );
        Log.e( "y轴方向的重力加速度", String.valueOf( y ) );
        Log.e( "z轴方向的重力加速度", String.valueOf( z ) );

        float threshold = 19;

        // Only the absolute value counts, so a reading of -20 on x passes the check just as 20
        // does.
        if ( ( Math.abs( x ) > threshold ) ) {
        } else if ( ( Math.abs( y ) > threshold ) ) {
        } else if ( ( Math.abs( z ) > threshold ) ) {
        }
    }

    @Override
    public final void onAccuracyChanged( Sensor sensor, int accuracy ) {

    }

    final HighSettingFragment fragment;
}
