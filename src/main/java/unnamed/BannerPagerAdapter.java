/*
 * Supplies the banner pager's pages as an endless loop over a list of announcements. Each page is
 * a new image view, built when the pager asks for it and removed from the container when the pager
 * destroys it. The image is loaded from the announcement's image key through the fragment's image
 * loader, or set to a fixed drawable when the key is null. The constructor also hands the shared
 * loader to the fragment and initialises it.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.model.Announcement;
import com.branetia.newhouse.widget.galleryview.ImageLoaderConfig;
import com.branetia.newhouse.widget.galleryview.LoadProgressImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {
  final PublishHouseSourceFragment fragment;
  List<Announcement> items;

  public BannerPagerAdapter(final PublishHouseSourceFragment fragment, final List items) {
    this.fragment = fragment;
    this.items = items;
    PublishHouseSourceFragment.setImageLoader(fragment, ImageLoader.getInstance());
    PublishHouseSourceFragment.initImageLoader(fragment);
  }

  @Override
  public final int getCount() {
    // The huge count lets the pager keep scrolling forward. Every lookup maps the position back
    // onto items with a modulo, so items must hold at least one entry.
    return Integer.MAX_VALUE;
  }

  @Override
  public final void destroyItem(final ViewGroup container, final int position,
      final Object obj) {
    container.removeView((View) obj);
  }

  @Override
  public final boolean isViewFromObject(final View view, final Object obj) {
    return view == obj;
  }

  @Override
  public final Object instantiateItem(final ViewGroup container, final int position) {
    LoadProgressImageView imageView = new LoadProgressImageView(container.getContext());
    if (items.get(position % items.size()).getImgKey() != null) {
      PublishHouseSourceFragment.getImageLoader(fragment)
          .displayImage(items.get(position % items.size()).getImgKey(), imageView,
              ImageLoaderConfig.options_agent, ImageLoaderConfig.img_load_listener,
              ImageLoaderConfig.imgProgressListener);
    } else {
      imageView.setImageResource(2130837714);
    }
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The tag holds the list index, not the raw pager position: with three items, position 7 is
    // tagged 1.
    imageView.setTag(position % items.size());
    imageView.setOnClickListener(new BannerItemClickListener(this, position));
    return imageView;
  }
}
