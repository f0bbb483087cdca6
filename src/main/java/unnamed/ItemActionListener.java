/*
 * Callback for a row being opened or cancelled, keyed by adapter position.
 */
package unnamed;

public interface ItemActionListener {
    void openItem(int position);

    void cancelItem(int position);
}
