package unnamed;

/**
 * Items of ExclusiveListPopupWindow: the message center, and clearing the off-shelf houses.
 */
public interface PopupActionListener {

    void onSelectAction();

    void onDismissAction();
}
