package unnamed;

import android.util.Log;

import com.branetia.newhouse.model.city.CityObjResponse;
import com.branetia.newhouse.model.city.CityResponse;
import com.branetia.newhouse.test.InterfaceTest;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.List;

/**
 * 监听获得城市列表
 */
public final class CityListener implements OnReceivedDataListener {

    final InterfaceTest interfaceTest;

    public CityListener(InterfaceTest interfaceTest) {
        this.interfaceTest = interfaceTest;
    }

    @Override
    public final void onReceivedData(Object o) {

        // The reply is cast without a type check.
        CityResponse baseListResponse = (CityResponse) o;

        // Only the first city is logged. Nothing is logged when the data list
        // is missing or empty.
        List<CityObjResponse> mList = baseListResponse.data;
        if (mList == null || mList.isEmpty()) {
            return;
        }

        // 得到城市ID
        Log.d("getCityId", "" + mList.get(0).getCityId());
        Log.d("getCity", "" + mList.get(0).getCity());
    }
}
