// Stand-in for QMUI (com.qmuiteam:qmui 1.x, support line not served): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

/**
 * Holds one action's icon, text, kind and listener. Its button colours the text by kind and passes
 * the dialog and this action's index to the listener.
 */
public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final int iconRes;
    private final CharSequence text;
    private final int prop;
    private final ActionListener listener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    /** The button that calls the listener with the dialog and this action's index. */
    Button buildButton(Context context, final QMUIDialog dialog, final int index) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(prop == ACTION_PROP_NEGATIVE ? 0xFFFA3A3A : prop == ACTION_PROP_POSITIVE ? 0xFF2C7BE5 : 0xFF333333);
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, index);
        });
        return button;
    }
}
