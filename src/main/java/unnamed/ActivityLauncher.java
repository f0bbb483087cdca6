/*
 * Starts the novice guide activity from the given context, handing it the caller's layout id under
 * the intent extra key "layoutid".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.branetia.newhouse.main.noviceguide.NoviveGuideActivity;

public final class ActivityLauncher
{
   
    public static void openNoviceGuide(Context context, int layoutID)
    {
        Intent intent = new Intent(context,NoviveGuideActivity.class);
        intent.putExtra("layoutid", layoutID);
        context.startActivity(intent);
    }
    
	

}
