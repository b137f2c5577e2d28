/*
 * Makes a librarian log in before the issue and report actions appear. onCreate hides both cards
 * and opens a login dialog that cannot be cancelled. The login button checks the fields and, when
 * the device is online, hands the name and password to SessionViewAdapter. onLoggedIn saves the
 * returned LibraryInfo with SessionStore, closes the dialog and reveals the cards, while onFailure
 * shows the error message inside the dialog. Typing in either field hides that message again.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.SessionViewAdapter;
import com.melmetra.rfflibrary.callbacks.ListLoadCallbacks;
import com.melmetra.rfflibrary.common.ConnectivityChecker;
import com.melmetra.rfflibrary.common.RFLibraryRealmModule;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;
import com.melmetra.rfflibrary.storage.SessionStore;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

import io.realm.RealmConfiguration;

/**
 * Librarian entry screen. The issue and reports cards stay hidden until onLoggedIn reports a
 * successful login.
 */
public class LibrarianActivity extends AppCompatActivity implements ListLoadCallbacks, View.OnClickListener, TextWatcher {
    private CustomDialogFragment filterDialog;
    private AutoCompleteTextView usernameInput;
    private EditText passwordInput;
    private TextView errorView;
    /**
     * Set non-cancelable, so back presses and outside taps leave it open, and it is dismissed by
     * onLoggedIn or by the close image.
     */
    private AlertDialog loginDialog;
    private ConnectivityChecker networkStatus;
    private CardView issueCard;
    private CardView reportsCard;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutIds.librarian);
        issueCard = (CardView) findViewById(ViewIds.issueCardId);
        reportsCard = (CardView) findViewById(ViewIds.reportsCardId);
        // INVISIBLE keeps the cards' space in the layout while hiding them until login succeeds.
        issueCard.setVisibility(View.INVISIBLE);
        reportsCard.setVisibility(View.INVISIBLE);
        initRealm();
        // The dialog is shown before networkStatus is created, but attemptLogin needs
        // networkStatus only after a button tap, by which time onCreate has finished.
        showLoginDialog();
        networkStatus = new ConnectivityChecker(getApplicationContext());
        filterDialog = new CustomDialogFragment();
    }

    private void attemptLogin() {
        // Both values are trimmed, so input made only of spaces counts as empty, and when both
        // fields are empty only the username error is shown.
        String uname = usernameInput.getText().toString().trim();
        String pwd = passwordInput.getText().toString().trim();
        if (uname.length() < 1) {
            usernameInput.setError(getString(StringIds.usernameRequired));
            usernameInput.requestFocus(uname.length());
        } else if (pwd.length() < 1) {
            passwordInput.setError(getString(StringIds.passwordRequired));
            passwordInput.requestFocus(pwd.length());
        } else if (pwd.length() > 0) {
            // When offline, nothing is sent and the dialog stays open for another try.
            if (networkStatus.isConnected()) {
                performLogin(uname, pwd);
            } else {
                Toast.makeText(this, StringIds.noInternet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void performLogin(String uname, String pwd) {
        SessionViewAdapter sessionAdapter = new SessionViewAdapter(this);
        sessionAdapter.login(uname, pwd);
    }

    /**
     * Builds a Realm configuration for "library.realm" at schema version 0, and with
     * deleteRealmIfMigrationNeeded a realm opened with it is deleted rather than migrated when its
     * schema changes.
     */
    private void initRealm() {
        RealmConfiguration.Builder config = new RealmConfiguration.Builder();
        config.name("library.realm");
        config.modules(new RFLibraryRealmModule());
        config.schemaVersion(0L);
        config.deleteRealmIfMigrationNeeded();
        config.build();
    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        loginDialog = builder.create();
        loginDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(LayoutIds.loginDialog, null);
        loginDialog.setView(view);
        ImageView popupCloseImage = (ImageView) view.findViewById(ViewIds.closeImageId);
        usernameInput = (AutoCompleteTextView) view.findViewById(ViewIds.usernameInputId);
        passwordInput = (EditText) view.findViewById(ViewIds.passwordInputId);
        errorView = (TextView) view.findViewById(ViewIds.errorViewId);
        // The error line starts hidden and is shown only by onFailure.
        errorView.setVisibility(View.GONE);
        Button loginButton = (Button) view.findViewById(ViewIds.loginButtonId);
        // Both fields share this activity as their watcher, and only onTextChanged acts, hiding
        // the error as soon as either field is edited.
        usernameInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        popupCloseImage.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        loginDialog.show();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void hideProgress() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void onFailure(BaseResponse baseResponse) {
        // Closes any progress dialog before the message is written into the login dialog's error
        // line.
        hideProgress();
        errorView.setText(baseResponse.getMessage());
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        try {
            if (filterDialog != null) {
                filterDialog.show(getSupportFragmentManager(), "Filter");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onLoggedIn(LibraryInfo info) {
        SessionStore sessionStore = new SessionStore();
        // The session is stored before the dialog closes and the cards appear.
        sessionStore.saveSession(info);
        loginDialog.dismiss();
        issueCard.setVisibility(View.VISIBLE);
        reportsCard.setVisibility(View.VISIBLE);
    }

    /**
     * The View parameter gives this method the signature Android requires of handlers named by a
     * layout's onClick attribute.
     */
    public void OpenIssueReturn(View view) {
        Intent intent = new Intent(this, LibraryFormHolderActivity.class);
        startActivity(intent);
    }

    public void OpenStockVerifyActivity(View view) {
        Intent intent = new Intent(this, StockVerifyActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.loginButtonId) {
            attemptLogin();
        } else if (id == ViewIds.closeImageId) {
            // Closing the dialog also finishes the activity, because the hidden cards leave
            // nothing to use without a login.
            loginDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit hides the last login error.
        errorView.setVisibility(View.GONE);
    }


}
