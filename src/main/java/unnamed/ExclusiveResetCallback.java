package unnamed;

/**
 * Told when the exclusive detail screen closes after the house went off the shelves, so the list
 * that opened it reloads.
 */
public interface ExclusiveResetCallback {

    void onReset();
}
