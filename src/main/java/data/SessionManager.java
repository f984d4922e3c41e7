package data;

/** app.data.AccountManager under the name some old screens import (the same account). */
public final class SessionManager extends app.data.AccountManager {
    private SessionManager() {
    }
}
