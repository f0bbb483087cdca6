package unnamed;

/**
 * Set on MyForcodeFragment by the shown list; the title's clear button asks it to remove the
 * history entries of houses gone off line.
 */
public interface ClearHistoryAction {

    void clearHistory();
}
