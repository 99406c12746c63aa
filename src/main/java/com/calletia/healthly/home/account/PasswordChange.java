/*
 * Runs a password-change screen driven entirely by a tap on btnYes. The tap checks the text in
 * newPass against the password pattern from RegexConfig, then requires newPassRepeated to match it
 * exactly. Only then does it POST to the CHANGE_PASSWORD endpoint with the user id and the new
 * password. Validation failures and server errors are written into txtError. Success hides the
 * progress bar and shows a confirmation dialog whose answer triggers the logout row's click
 * handler.
 */
package com.calletia.healthly.home.account;

import app.core.feature.base.BaseActivity;
import app.core.feature.base.alerts.InfoDialog;
import app.core.feature.base.dialog.DialogListener;
import app.core.feature.base.dialog.DialogOption;
import app.core.feature.base.dialog.DialogTag;
import app.core.feature.base.network.ResponseListener;
import app.core.feature.base.utils.CoroutineUtils;
import app.core.feature.config.RegexConfig;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calletia.healthly.base.network.Networking;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChange extends BaseActivity {
    /**
     * Lazily created map from view id to view, filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Looks the id up with findViewById once and keeps the result. A null lookup is stored too,
     * but get then returns null again, so a missing id is searched for on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.calletia.healthly.R.layout.new_change_pass);
        ((TextView)this._$_findCachedViewById(com.calletia.healthly.R.id.btnYes)).setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                EditText passInput = (EditText)PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.newPass);
                Intrinsics.checkNotNull(passInput);
                String pass = passInput.getText().toString();
                RegexConfig.Companion regexConfig = RegexConfig.Companion;
                String regexType = RegexConfig.PASSWORD_REGEX_TYPE;

                // A password that fails the pattern puts the message RegexConfig maps to the
                // password regex type into txtError, and nothing is sent.
                if (!CoroutineUtils.matchesRegex(pass, regexType)) {
                    TextView errorView = (TextView)PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.txtError);
                    HashMap<String, String> errorMessages = regexConfig.getErrorMessages(PasswordChange.this);

                    errorView.setText((CharSequence) errorMessages.get(regexType));
                } else {
                    EditText newPassInput = (EditText)PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.newPass);
                    Intrinsics.checkNotNull(newPassInput);
                    String new_pass = newPassInput.getText().toString();

                    if (!CoroutineUtils.matchesRegex(new_pass, regexType)) {
                        TextView errorView = (TextView) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.txtError);
                        HashMap<String, String> errorMessages = regexConfig.getErrorMessages(PasswordChange.this);
                        errorView.setText((CharSequence) errorMessages.get(regexType));
                    } else {
                        EditText passField = (EditText) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.newPass);
                        String str = "newPass";
                        Intrinsics.checkNotNullExpressionValue(passField, str);
                        String newPassText = passField.getText().toString();
                        passField = (EditText) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.newPassRepeated);
                        String repeatedName = "newPassRepeated";
                        Intrinsics.checkNotNullExpressionValue(passField, repeatedName);
                        // The comparison is exact and case-sensitive: "Secret1" against "secret1"
                        // takes this branch and shows password_change_error_message instead of
                        // sending the request.
                        if (true ^ newPassText.equals(passField.getText().toString())) {
                            ((TextView) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.txtError)).setText(PasswordChange.this.getString(com.calletia.healthly.R.string.password_change_error_message));
                        } else {
                            ((TextView) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.txtError)).setText("");
                            (new Networking((ResponseListener) (new ResponseListener<Object>() {
                                // A failure hides the progress bar and shows the message exactly
                                // as received. The input fields keep their text, so another tap on
                                // btnYes resends it.
                                @Override
                                public void onError(String msg) {
                                    Intrinsics.checkNotNullParameter(msg, "msg");
                                    ((ProgressBar) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.pb)).setVisibility(View.GONE);
                                    ((TextView) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.txtError)).setText(msg);
                                }

                                // The response object is not read; reaching this callback is what
                                // counts as success.
                                @Override
                                public void onSuccess(Object response) {
                                    ProgressBar progressBar = (ProgressBar) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.pb);
                                    String pbName = "pb";
                                    Intrinsics.checkNotNullExpressionValue(progressBar, pbName);
                                    progressBar.setVisibility(8);
                                    InfoDialog.Companion dialogFactory = InfoDialog.Companion;
                                    String title = PasswordChange.this.getString(com.calletia.healthly.R.string.password_change_success_title);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.password_change_success_title)");
                                    String message = PasswordChange.this.getString(com.calletia.healthly.R.string.password_change_success_message);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.passw…d_change_success_message)");

                                    // The dialog is built from the two success strings and an "OK"
                                    // label, and it carries TAG_PASSWORD_CHANGED, which the
                                    // listener below checks for.
                                    InfoDialog dialog = dialogFactory.newInstance(title, message, "OK", "", DialogTag.TAG_PASSWORD_CHANGED);

                                    dialog.listener = new DialogListener() {
                                        @Override
                                        public <T> void onOptionSelected(DialogOption option, DialogTag tag, T value) {
                                            Intrinsics.checkNotNullParameter(option, "option");
                                            Intrinsics.checkNotNullParameter(tag, "tag");
                                            // Any option that reaches this listener with the
                                            // success tag, not only OK, performs a click on
                                            // relLogout. Whatever that row's click listener does
                                            // runs next, and callOnClick does nothing if the row
                                            // has no listener.
                                            if (tag == DialogTag.TAG_PASSWORD_CHANGED) {
                                                LinearLayout logoutRow = (LinearLayout) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.relLogout);
                                                logoutRow.callOnClick();
                                            }

                                        }
                                    };
                                    // Shown through the support fragment manager with an empty
                                    // fragment tag.
                                    dialog.show(PasswordChange.this.getSupportFragmentManager(), "");
                                }
                            }), null, false, 6, null)).makePostRequest(Networking.Endpoint.CHANGE_PASSWORD, CoroutineUtils.changePasswordParams(PasswordChange.this.getUserId(), ((EditText) PasswordChange.this._$_findCachedViewById(com.calletia.healthly.R.id.newPass)).getText().toString()));
                        }
                    }
                }


            }
        }));
    }
}
