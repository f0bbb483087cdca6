package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;

/**
 * Refreshes the contact hints after every phone edit, like the owner name watcher, so a change to
 * either field updates them.
 */
public final class ExclusiveSaleV2PhoneWatcher implements TextWatcher {
    final ExclusivePubilshSaleFragmentV2 fragment;

    public ExclusiveSaleV2PhoneWatcher(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ExclusivePubilshSaleFragmentV2.updateContactHints(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
