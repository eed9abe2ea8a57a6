// Stand-in for com.afollestad.materialdialogs.MaterialDialog: the served material-dialogs 0.9 needs the Android support library, which no registry serves.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and buttons, shown through the platform AlertDialog. Button
 * callbacks get this dialog and the button pressed; onAny hears every button.
 */
public class MaterialDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, android.view.View itemView, int position, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    private final AlertDialog dialog;
    private final android.view.View customView;
    private final android.widget.CheckBox promptCheckBox;
    private final android.widget.ProgressBar progressBar;

    protected MaterialDialog(Builder builder) {
        int theme = builder.theme == Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context, theme)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setCancelable(builder.cancelable);
        if (builder.icon != null) {
            b.setIcon(builder.icon);
        }
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, listener(builder, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, listener(builder, DialogAction.NEGATIVE));
        }
        if (builder.items != null && builder.multiChoice != null) {
            final CharSequence[] items = builder.items;
            final boolean[] checked = new boolean[items.length];
            if (builder.selectedIndices != null) for (Integer i : builder.selectedIndices) if (i != null && i < items.length) checked[i] = true;
            b.setMultiChoiceItems(items, checked, (d, which, isChecked) -> {
                checked[which] = isChecked;
                java.util.List<Integer> idx = new java.util.ArrayList<>();
                java.util.List<CharSequence> txt = new java.util.ArrayList<>();
                for (int i = 0; i < items.length; i++) if (checked[i]) { idx.add(i); txt.add(items[i]); }
                builder.multiChoice.onSelection(this, idx.toArray(new Integer[0]), txt.toArray(new CharSequence[0]));
            });
        } else if (builder.items != null) {
            final CharSequence[] items = builder.items;
            b.setItems(items, builder.listCallback == null ? null : (d, which) ->
                    builder.listCallback.onSelection(this, null, which, items[which]));
        }
        android.view.View custom = null;
        if (builder.customViewRes != 0) {
            custom = android.view.LayoutInflater.from(builder.context).inflate(builder.customViewRes, null, false);
        }
        android.widget.CheckBox prompt = null;
        if (builder.checkBoxPromptRes != 0) {
            prompt = new android.widget.CheckBox(builder.context);
            prompt.setText(builder.checkBoxPromptRes);
            prompt.setChecked(builder.checkBoxPromptInitiallyChecked);
        }
        if (custom != null && prompt != null) {
            android.widget.LinearLayout column = new android.widget.LinearLayout(builder.context);
            column.setOrientation(android.widget.LinearLayout.VERTICAL);
            column.addView(custom);
            column.addView(prompt);
            b.setView(column);
        } else if (custom != null) {
            b.setView(custom);
        } else if (prompt != null) {
            b.setView(prompt);
        }
        android.widget.ProgressBar bar = null;
        if (builder.progressMax >= 0 && custom == null && prompt == null) {
            bar = new android.widget.ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(builder.progressIndeterminate);
            bar.setMax(builder.progressMax);
            b.setView(bar);
        }
        this.progressBar = bar;
        this.customView = custom;
        this.promptCheckBox = prompt;
        this.dialog = b.create();
        if (builder.dismissListener != null) this.dialog.setOnDismissListener(builder.dismissListener);
    }

    private DialogInterface.OnClickListener listener(final Builder builder, final DialogAction which) {
        return (d, w) -> {
            SingleButtonCallback own = which == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
            if (own != null) {
                own.onClick(this, which);
            }
            if (builder.onAny != null) {
                builder.onAny.onClick(this, which);
            }
        };
    }

    public void show() {
        dialog.show();
    }

    public android.view.Window getWindow() {
        return dialog.getWindow();
    }

    /** The view given with customView, once built. */
    public android.view.View getCustomView() {
        return customView;
    }

    public boolean isPromptCheckBoxChecked() {
        return promptCheckBox != null && promptCheckBox.isChecked();
    }

    public void setProgress(int progress) {
        if (progressBar != null) progressBar.setProgress(progress);
    }

    public void setTitle(CharSequence title) {
        dialog.setTitle(title);
    }

    public void cancel() {
        dialog.cancel();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Theme theme = Theme.LIGHT;
        protected boolean cancelable = true;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected SingleButtonCallback onAny;
        protected int customViewRes;
        protected android.graphics.drawable.Drawable icon;
        protected CharSequence[] items;
        protected Integer[] selectedIndices;
        protected ListCallbackMultiChoice multiChoice;
        protected int checkBoxPromptRes;
        protected boolean checkBoxPromptInitiallyChecked;
        protected DialogInterface.OnDismissListener dismissListener;
        protected ListCallback listCallback;
        protected int progressMax = -1;
        protected boolean progressIndeterminate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            this.onAny = callback;
            return this;
        }

        public Builder icon(android.graphics.drawable.Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoice = callback;
            return this;
        }

        public Builder checkBoxPromptRes(int prompt, boolean initiallyChecked, android.widget.CompoundButton.OnCheckedChangeListener listener) {
            this.checkBoxPromptRes = prompt;
            this.checkBoxPromptInitiallyChecked = initiallyChecked;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.progressIndeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        /** Buttons always close the platform dialog; kept for the callers. */
        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
