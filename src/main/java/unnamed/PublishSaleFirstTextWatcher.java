/*
 * Copies the room field's text into the fragment's searchKeyword after every edit; only
 * onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;

public final class PublishSaleFirstTextWatcher implements TextWatcher {
    final PublishSaleFirstFragment_ outerFragment;

    public PublishSaleFirstTextWatcher(PublishSaleFirstFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        PublishSaleFirstFragment publishsalefirstfragment = outerFragment;
        // Reads the whole current text of roomEditText rather than the changed span in
        // charsequence, so after typing "1" and then "2", searchKeyword is "12".
        publishsalefirstfragment.searchKeyword = publishsalefirstfragment.roomEditText.getText().toString();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
