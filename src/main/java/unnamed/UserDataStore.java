/*
 * Serializes a BaseAllData object with Java serialization, Base64-encodes the bytes without line
 * breaks, and stores the text in the given preferences under the key from the labels_user_key
 * string resource.
 */
package unnamed;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.base.BaseAllData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import android.util.Base64;

public final class UserDataStore
{
	public static void saveObjectToPrefs(BaseAllData entity,PrefsHelper prefs)
    {
        ByteArrayOutputStream mbos = new ByteArrayOutputStream();
        try
        {
        	ObjectOutputStream oos = new ObjectOutputStream(mbos);
            // entity and everything it references must be Serializable; otherwise writeObject
            // throws and nothing is stored.
            oos.writeObject(entity);

            byte[] bs = mbos.toByteArray();
            byte[] base64Bype = Base64.encode(bs, Base64.NO_WRAP);
            String serStr = new String(base64Bype);

            // commit() writes synchronously and blocks until the write finishes.
            prefs.prefs.edit().putString(prefs.resources.getString(R.string.labels_user_key), serStr).commit();

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

}
