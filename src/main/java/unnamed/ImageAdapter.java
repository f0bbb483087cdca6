/*
 * RecyclerView adapter for a fixed list of images. The constructor wraps URLs from ImageUrls.URLS
 * in ImageItem objects, and onCreateViewHolder inflates a card held by an ImageViewHolder.
 * onBindViewHolder then asks NetworkManager to load the item's URL into that holder's image view.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvitor.framework.network.NetworkManager;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {

    private final ArrayList<ImageItem> items;
    private Context context;

    public ImageAdapter(Context context) {
        ArrayList<ImageItem> list = new ArrayList<ImageItem>();
        // Reads exactly the first 66 URLs, so ImageUrls.URLS needs at least 66 entries or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 66; i++) {
            ImageItem imageItem = new ImageItem(ImageUrls.URLS[i]);
            list.add(imageItem);
        }
        this.items = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        ImageItem imageItem = items.get(position);

        NetworkManager.getInstance(context).loadImage(imageItem.url, imageViewHolder.imageView);

        // The tag lets code holding the item view get back the ImageItem it shows.
        imageViewHolder.itemView.setTag(imageItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; passing the parent
        // still lets the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_vertical, viewGroup, false);
        return new ImageViewHolder(view);
    }

}
