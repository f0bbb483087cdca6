package unnamed;

/**
 * Page switching offered by LoginActivity to the login, account-freeze and authentication
 * fragments.
 */
public interface LoginCallback {

    /**
     * Login or authentication completed: the activity finishes with RESULT_OK.
     */
    void finishWithResult();

    /**
     * Clears the stored login data and shows the login page.
     */
    void showLoginPage();

    void showAccountFreezePage();

    void showAuthPage();
}
