/*
 * Shows the dialog that switches draft mode on or off after a pin check. When branches are known
 * and draft mode is off, it also lets the user pick a branch. show builds this first dialog and
 * attaches its listeners. ConfirmClickListener checks the pin and branch name, dismisses the
 * dialog and posts ClosePromptRunnable to the UI thread. That runnable shows a non-cancelable
 * confirmation with a 59-second countdown: when the countdown finishes or Close is pressed, the
 * callback applies the toggled mode and the process exits, while Abort or any dismissal cancels
 * the countdown.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DraftModeDialog {

	public final AppSettingsStore settings;
	public final SettingsAccess database;
	public final List branches;
	public final String currentBranchId;
	public final DraftModeCallback callback;

	/**
	 * database must be an ALDatabase, because settings, branches and the current branch id are all
	 * read through that cast. Any other SettingsAccess fails here with a ClassCastException.
	 * branches is a read-only view of the database's list, so later changes to that list still
	 * show through.
	 */
	public DraftModeDialog(SettingsAccess database, DraftModeCallback callback) throws UserSettingsException {
		this.database = database;
		this.settings = ((ALDatabase) database).getSettings();
		this.branches = Collections.unmodifiableList(((ALDatabase) this.database).branches);
		this.callback = callback;
		TimeoutOwner timeoutOwner = new TimeoutOwner();
		new TimeoutTimer(timeoutOwner, this);
        // hasBranches needs this id to be non-null, so a null project id turns off all branch
        // handling.
        this.currentBranchId = ((ALDatabase) this.database).getProjectId();
	}

    /**
     * Runs when the branch field is tapped. It hides the keyboard of whichever view has focus in
     * the dialog, then clears the adapter filter so the full branch list is offered again, not
     * just the names matching the typed text.
     */
    public static class DropDownClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Activity activity;
        public final ArrayAdapter adapter;

        public DropDownClickListener(Dialog dialog, Activity activity, ArrayAdapter adapter) {
            this.dialog = dialog;
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            View view = dialog.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            adapter.getFilter().filter(null);
        }
    }

    /**
     * Collects branch names in list order and keeps duplicates. Returns an empty list when
     * hasBranches is false.
     */
    public final ArrayList getBranchNames() {
        ArrayList branchNames = new ArrayList();
        if (hasBranches()) {
            for (Branch b: (List<Branch>) branches) {
                branchNames.add(b.name);
            }
        }
        return branchNames;
    }

    /**
     * Branch UI and branch checks apply only when the list is non-empty and a current branch id is
     * known. A null id turns them off even if branches exist.
     */
    public final boolean hasBranches() {
        return branches != null && !branches.isEmpty() && currentBranchId != null;
    }

    /**
     * Checks the branch field again after every edit, so the error reflects the current text.
     */
    public static class BranchNameWatcher implements TextWatcher {
        public final DraftModeDialog owner;
        public final TextInputLayout textInputLayout;
        public final Dialog dialog;

        public BranchNameWatcher(DraftModeDialog owner, TextInputLayout textInputLayout, Dialog dialog) {
            this.owner = owner;
            this.textInputLayout = textInputLayout;
            this.dialog = dialog;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            String branchName = s.toString();
            boolean exists = this.owner.getBranchNames().contains(branchName);
            // An exact, case-sensitive match clears the error by setting an empty string. Any
            // other text, including an empty field, shows the does-not-exist message.
            textInputLayout.setError(exists ? "" : dialog.getContext().getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST));
        }
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        public final DraftModeDialog owner;
        public final EditText pinInput;
        public final AutoCompleteTextView textView;
        public final Dialog dialog;
        public final Activity activity;

        public ConfirmClickListener(DraftModeDialog owner, EditText pinInput, AutoCompleteTextView textView, Dialog dialog, Activity activity) {
            this.owner = owner;
            this.pinInput = pinInput;
            this.textView = textView;
            this.dialog = dialog;
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            String pin = this.pinInput.getText().toString();
            // The pin is the first four characters of the project name, compared
            // case-insensitively. For example, "Demo App" accepts "demo". A name shorter than four
            // characters accepts no pin.
            String projectName = ((ALDatabase) this.owner.database).getProjectName();
            boolean success = projectName.length() >= 4 && pin.equalsIgnoreCase(projectName.substring(0, 4));
            String enteredBranchName = this.textView.getText().toString();
            boolean correctBranchName = this.owner.getBranchNames().contains(enteredBranchName);
            // Proceeds only when the pin matches and either no branches are in play or the typed
            // name exactly matches a branch. A correct pin with an unknown branch name does
            // nothing here; the branch field's watcher already shows that error.
            if (success && (!this.owner.hasBranches() || this.owner.hasBranches() && correctBranchName)) {
                this.dialog.dismiss();
                // chosen stays null when no branches are in play. If names repeat, the first match
                // in list order wins.
                Branch chosen = null;
                if (this.owner.hasBranches()) {
                    for (Branch b : (List<Branch>) this.owner.branches) {
                        if (b.name.equals(enteredBranchName)) {
                            chosen = b;
                            break;
                        }
                    }
                }
                // The confirmation dialog is built inside runOnUiThread, which keeps all of its
                // view work on the UI thread.
                this.activity.runOnUiThread(new ClosePromptRunnable(owner, this.activity, chosen));
            } else if (!success) {
                // Only a wrong pin is reported here. The layout found by this id gets focus and
                // shows the wrong-pin error.
                TextInputLayout textInputLayout = (TextInputLayout) this.dialog.findViewById(ResourceIds.id.text_input_layout);
                textInputLayout.requestFocus();
                textInputLayout.setError(this.pinInput.getContext().getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN));
            }
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public CancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            this.dialog.dismiss();
        }
    }

    /**
     * Carries the chosen branch, which may be null, from the pin dialog into the confirmation
     * step.
     */
    public static class ClosePromptRunnable implements Runnable {
        public final DraftModeDialog owner;
        public final Activity activity;
        public final Branch branch;

        public ClosePromptRunnable(DraftModeDialog owner, Activity activity, Branch branch) {
            this.owner = owner;
            this.activity = activity;
            this.branch = branch;
        }

        @Override
        public final void run() {
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(ResourceIds.layout.al_enable_draft_mode_dialog_confirmation);
            final TextView willCloseInXSeconds = dialog.findViewById(ResourceIds.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
			// The countdown is started as soon as the text view exists, so the seconds display is
			// filled in by its ticks.
			CloseCountdownTimer closeCountdownTimer = new CloseCountdownTimer(this, willCloseInXSeconds);
			closeCountdownTimer.start();
            TextView reopenMsg = dialog.findViewById(ResourceIds.id.enable_draft_mode_confirmation_close_application_question);
            TextView reopenText = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_confirmation_reopen_application);
            String onOrOff = this.owner.settings.isInDraftMode() ? this.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE) : this.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
            reopenMsg.setText(this.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION, onOrOff));
            String reopenMsgStr = this.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION, onOrOff);
            reopenText.setText(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
            reopenText.setText(reopenMsgStr);
            Button close = dialog.findViewById(ResourceIds.id.sydalio_button_close);
            close.setOnClickListener(new CloseClickListener(this));
            Button abort = dialog.findViewById(ResourceIds.id.sydalio_button_abort);
            // Abort cancels the countdown and dismisses the dialog. The dismiss listener below
            // also cancels it, so the timer stops however the dialog closes.
            abort.setOnClickListener(new AbortClickListener(closeCountdownTimer, dialog));
            DismissListener dismissListener = new DismissListener(closeCountdownTimer);
            dialog.setOnDismissListener(dismissListener);
            // As in show, the callback's overlay is removed before the dialog appears.
            this.owner.callback.removeOverlay();
            dialog.show();
            dialog.getWindow().setSoftInputMode(5);
        }

		/**
		 * Counts down 59 seconds, with a tick every second.
		 */
		public static class CloseCountdownTimer extends CountDownTimer {
			public final ClosePromptRunnable parent;
			public final TextView view;

			public CloseCountdownTimer(ClosePromptRunnable parent, TextView view) {
				super(59000L, 1000L);
				this.parent = parent;
				this.view = view;
			}

			@Override
			public final void onTick(long millisUntilFinished) {
				String onOrOff = this.parent.owner.settings.isInDraftMode() ? this.parent.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE) : this.parent.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
				// The shown seconds are millisUntilFinished / 1000 + 1. For example, 58400 ms left
				// shows 59 and 400 ms left shows 1. Without the +1, integer division would show 0
				// during the last second.
				Spanned willCloseInXSecondsTextSpan = Html.fromHtml(this.parent.activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, onOrOff, millisUntilFinished / 1000L + 1L), Html.FROM_HTML_MODE_LEGACY);
				this.view.setText(willCloseInXSecondsTextSpan);
			}

			@Override
			public final void onFinish() {
				// The new state is the opposite of the current setting. The branch is passed only
				// when turning draft mode on; null is passed when turning it off. System.exit then
				// ends the whole process, so nothing after this call runs.
				this.parent.owner.callback.applyDraftMode(!this.parent.owner.settings.isInDraftMode(), !this.parent.owner.settings.isInDraftMode() ? this.parent.branch : null);
				System.exit(0);
			}
		}

		public static class CloseClickListener implements View.OnClickListener {
			public final ClosePromptRunnable parent;

			public CloseClickListener(ClosePromptRunnable parent) {
				this.parent = parent;
			}

			@Override
			public final void onClick(View v) {
				// Passes the branch in both directions, whereas the countdown path passes null
				// when turning draft mode off.
				this.parent.owner.callback.applyDraftMode(!this.parent.owner.settings.isInDraftMode(), this.parent.branch);
				System.exit(0);
			}
		}

		public static class AbortClickListener implements View.OnClickListener {
			public final CloseCountdownTimer timer;
			public final Dialog dialog;

			public AbortClickListener(CloseCountdownTimer timer, Dialog dialog) {
				this.timer = timer;
				this.dialog = dialog;
			}

			@Override
			public final void onClick(View v) {
				this.timer.cancel();
				this.dialog.dismiss();
			}
		}

		/**
		 * Cancelling on every dismissal means onFinish cannot toggle the mode and exit after the
		 * prompt is gone.
		 */
		public static class DismissListener implements DialogInterface.OnDismissListener {
			public final CloseCountdownTimer timer;

			public DismissListener(CloseCountdownTimer timer) {
				this.timer = timer;
			}

			@Override
			public final void onDismiss(DialogInterface dialog) {
				this.timer.cancel();
			}
		}
	}

    /**
     * Must run on the UI thread, because it creates and shows a Dialog on the given activity. All
     * texts use the enable or disable wording picked from the current draft-mode setting.
     */
    public final void show(Activity activity) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(ResourceIds.layout.al_enable_draft_mode_dialog);
        final TextView title = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_title);
        final TextView desc = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_desc);
        final TextView note = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_note);
        String onOrOff = this.settings.isInDraftMode() ? activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE) : activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE);
        // Capitalizes the first letter of the wording, so "abc" would become "Abc". The wording
        // must be non-empty, or substring throws.
        title.setText(activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE, onOrOff.substring(0, 1).toUpperCase() + onOrOff.substring(1)));
        desc.setText(activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION, onOrOff));
        note.setText(Html.fromHtml(activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE, onOrOff), Html.FROM_HTML_MODE_LEGACY));
        final EditText pinInput = dialog.findViewById(ResourceIds.id.sydalio_password);
		pinInput.requestFocus();
		View branchSection = dialog.findViewById(ResourceIds.id.draft_mode_dialog_branch_section);
		// The branch picker is shown only when switching draft mode on. When turning it off, the
		// section is hidden.
		branchSection.setVisibility(this.hasBranches() && !this.settings.isInDraftMode() ? View.VISIBLE : View.GONE);
        final AutoCompleteTextView textView = dialog.findViewById(ResourceIds.id.draft_menu_branching_auto_complete_tv);
        if (this.hasBranches()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(dialog.getContext(),
					ResourceIds.layout.al_draft_mode_dialog_autocomplete_dropdown,
					getBranchNames());
            // Pre-fills the field with the name of the branch whose id matches currentBranchId. If
            // several match, the last one wins; if none match, the field stays empty. This runs
            // before the watcher is attached, so the pre-fill does not trigger validation.
            for (Branch b: (List<Branch>) this.branches) {
				String branchId = b.id;
                if (this.currentBranchId.equals(branchId)) {
					textView.setText(b.name);
				}
            }

            textView.setDropDownBackgroundResource(ResourceIds.drawable.sydalio_spinner_selector);

            textView.setAdapter(adapter);
            // disable keyboard for branches autocomplete
            textView.setShowSoftInputOnFocus(false);
            // on click hide the keyboard and reset the filter so all branches are offered
            textView.setOnClickListener(new DraftModeDialog.DropDownClickListener(dialog, activity, adapter));
            TextInputLayout textInputLayout = dialog.findViewById(ResourceIds.id.draft_menu_branching_auto_complete_tv_text_input_layout);
            textView.addTextChangedListener(new DraftModeDialog.BranchNameWatcher(this, textInputLayout, dialog));
        }
        Button ok = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_action_ok);
        ok.setText(activity.getString(ResourceIds.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE, onOrOff));
        // textView is passed even when no branches exist. In that case its text is looked up, but
        // the hasBranches check ignores the result.
        ok.setOnClickListener(new DraftModeDialog.ConfirmClickListener(this, pinInput, textView, dialog, activity));
        Button cancel = dialog.findViewById(ResourceIds.id.enable_draft_mode_dialog_action_abort);
        cancel.setOnClickListener(new DraftModeDialog.CancelClickListener(dialog));
        this.callback.removeOverlay();
        dialog.show();
        dialog.getWindow().setSoftInputMode(5);
    }
}
