// Stand-in for AppCompat's AlertController: only its AlertParams, which AlertDialog.Builder fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AppCompat's AlertController, this one builds no dialog views and holds only a few
 * AlertParams fields.
 */
public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
