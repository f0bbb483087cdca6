package unnamed;

/**
 * Told by HouseSellDetailAdapter whether the row being shown is the last one.
 */
public interface HeaderVisibilityCallback {

    void show();

    void hide();
}
