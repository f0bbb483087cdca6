package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;

/**
 * Building number input of PubilshSaleFirstFragment: an insertion holding anything but letters and
 * digits is dropped.
 */
public final class BuildingInputFilter implements InputFilter {

    final PubilshSaleFirstFragment fragment;

    public BuildingInputFilter(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (!Character.isLetterOrDigit(source.charAt(index))) {
                return "";
            }
        }
        return null;
    }
}
