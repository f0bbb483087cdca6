/*
 * Click handler that calls remove() on the HouseSearchMainFragment given at construction,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchMainFragment;

public final class HouseSearchRemoveListener implements View.OnClickListener
{
  public HouseSearchRemoveListener(HouseSearchMainFragment fragment)
  {
    this.fragment = fragment;
  }

  final HouseSearchMainFragment fragment;

  @Override
  public final void onClick(View view)
  {
    this.fragment.remove();
  }
}
