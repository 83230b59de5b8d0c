/*
 * Builds and shows an AlertDialog on the given activity with a title, a message and two buttons.
 * The positive button calls the listener's onConfirm and the negative button calls its onCancel.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lightcontrol.R;

/**
 * Asks the user to confirm; the answer goes to the OnActionListener.
 */
public class ConfirmDialog {
    public final Activity activity;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new dialog. The listener must not be null, because both buttons call it
     * directly. Closing the dialog any other way, such as with back, calls neither method.
     */
    public void show(String title, String message, final OnActionListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }
}
