/*
 * Opens the service rule text in a web view page. A Bundle carries the title, taken from a string
 * resource, and the URL built by RuleUrlBuilder.buildRuleUrl(4). A FragmentLauncher then shows
 * WebviewFragment with that Bundle on the activity's support fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.login.LoginFragment_;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

// =============================================================================
//  class OpenWebviewListener
// =============================================================================

public final class OpenWebviewListener implements View.OnClickListener {

    public OpenWebviewListener( LoginFragment_ fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view ) {

        Bundle bundle = new Bundle();
        // The page is given the keys "title" and "url". No select listener is set, so nothing
        // comes back from the page.
        bundle.putString( "title", fragment.getString( R.string.regist_service_rule_title ) );
        bundle.putString( "url", RuleUrlBuilder.buildRuleUrl( 4 ) );

        FragmentLauncher builder = new FragmentLauncher()
                .setPage( GeneratedClassUtils.getInstance( WebviewFragment.class ) );

        builder.arguments = bundle;
        builder.fragmentManager = fragment.getActivity().getSupportFragmentManager();

        builder.build().showPage( 3 );
    }

    final LoginFragment_ fragment;
}
