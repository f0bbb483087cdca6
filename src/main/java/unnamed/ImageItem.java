/*
 * Holds the URL of one image shown by ImageAdapter.
 */
package unnamed;

public final class ImageItem {

    String url = "";

    public ImageItem(String url) {
        this.url = url;
    }

}
