/*
 * Connects the app to the Android account framework. A request for a new account or for a token is
 * answered either with the token held by SessionInteractor or with an Intent that opens the app's
 * login activity. BaseLoginSingletonComponentProvider supplies both: the SessionInteractor once in
 * the constructor, and the login activity class on each login-screen request. Removing an account
 * is always allowed, and removing the current user's account makes the session require a relogin.
 * Each remaining callback returns null.
 */
package ru.gardetra.sbis.login.common.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private final Context context;
    private final SessionInteractor sessionInteractor;

    public AccountAuthenticator(@NonNull Context context) {
        super(context);
        this.context = context;
        sessionInteractor = BaseLoginSingletonComponentProvider.get(context).getSessionInteractor();
    }

    /**
     * Copies the caller's options first, then adds KEY_INTENT, so the intent overrides any key of
     * the same name in the options. The response object travels inside the intent so the login
     * activity can report back through it, and the account type goes under the NEW_TASK extra.
     */
    @NonNull
    private Bundle mapDataToLoginScreen(@NonNull AccountAuthenticatorResponse parResponse, @NonNull String parType,
                                        @Nullable Bundle parOptions) {
        Intent intent = new Intent(context,
                BaseLoginSingletonComponentProvider.get(context).getLoginInterface().getLoginActivityClass());
        intent.putExtra("NEW_TASK", parType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, parResponse);
        Bundle bundle = new Bundle();
        if (parOptions != null) {
            bundle.putAll(parOptions);
        }
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // When redirect is disabled, no login intent is built and null is returned.
        if (sessionInteractor.isRedirectEnabled()) {
            return mapDataToLoginScreen(response, accountType, options);
        }
        return null;
    }

    /**
     * Removal is always allowed; if the removed account belongs to the current user, a relogin is requested.
     */
    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);

        if (sessionInteractor.isAuthDataCorrect()) {
            final Account userAccount = sessionInteractor.getUserAccount();
            // Only the account name is compared, not its type; TextUtils.equals also counts two
            // null names as equal.
            if (userAccount != null && TextUtils.equals(userAccount.name, account.name)) {
                sessionInteractor.needReloginUser();
            }
        }
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        final Bundle result = new Bundle();
        String token = sessionInteractor.getToken();
        // A null or empty token leads to the login screen instead of an empty KEY_AUTHTOKEN.
        // authTokenType is never read, so every token type receives the same session token.
        if (TextUtils.isEmpty(token)) {
            result.putAll(mapDataToLoginScreen(response, account.type, options));
        } else {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
        }
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
