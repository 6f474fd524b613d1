/*
 * Fills the title, content text and two buttons of the base alert dialog, and wires each button so
 * a click runs the caller's listener and then closes the dialog.
 */
package com.talrebex.sw360.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.talrebex.commonui.dialog.JAAlertBaseDialog;

public class JAAlertDialog extends JAAlertBaseDialog {

    private Context mContext;

    public JAAlertDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public void setDialogTitle(int textID) {
        getTitleView().setText(textID);
    }

    public void setDialogTitle(CharSequence text) {
        getTitleView().setText(text);
    }

    public void setContent(int textID) {
        getContentView().setText(textID);
    }

    public void setContent(CharSequence text) {
        getContentView().setText(text);
    }

    /**
     * A textId or colorId of -1 leaves the button's current text or color; any other value is read
     * as a resource ID through the stored context.
     */
    public void setPositiveButton(int textId, int colorId, final View.OnClickListener listener) {
        Button button = getRightView();
        if (textId != -1) {
            button.setText(mContext.getString(textId));
        }
        if (colorId != -1) {
            button.setTextColor(mContext.getResources().getColor(colorId));
        }
        // dismiss runs after the listener and also when listener is null, so this button closes
        // the dialog whether or not a listener was given.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * Same -1 and dismiss rules as the positive button, applied to the left button.
     */
    public void setNegativeButton(int textId, int colorId, final View.OnClickListener listener) {
        Button button = getLeftView();
        if (textId != -1) {
            button.setText(mContext.getString(textId));
        }
        if (colorId != -1) {
            button.setTextColor(mContext.getResources().getColor(colorId));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

}
