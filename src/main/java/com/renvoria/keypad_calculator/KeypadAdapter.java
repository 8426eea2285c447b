/*
 * Supplies the calculator grid with one Button per KeypadButton, in the fixed order of mButtons,
 * read row by row. Each button carries its KeypadButton as its tag and shares the single listener
 * from setOnButtonClickListener, which must be set before the grid creates views because getView
 * reads it then. getView builds a new Button on every call and does not reuse convertView.
 */
package com.renvoria.keypad_calculator;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.renvoria.R;

public class KeypadAdapter extends BaseAdapter {

    /**
     * Array order is grid order; getCount and getItem index into it directly.
     */
    private KeypadButton[] mButtons = new KeypadButton[]{
            KeypadButton.OK,
            KeypadButton.C,
            KeypadButton.BACKSPACE,
            KeypadButton.SIGN,
            KeypadButton.SEVEN,
            KeypadButton.EIGHT,
            KeypadButton.NINE,
            KeypadButton.DIV,
            KeypadButton.FOUR,
            KeypadButton.FIVE,
            KeypadButton.SIX,
            KeypadButton.MULTIPLY,
            KeypadButton.ONE,
            KeypadButton.TWO,
            KeypadButton.THREE,
            KeypadButton.MINUS,
            KeypadButton.DECIMAL_SEP,
            KeypadButton.ZERO,
            KeypadButton.CALCULATE,
            KeypadButton.PLUS
    };

    private Context mContext;
    private View.OnClickListener mOnButtonClick;

    public KeypadAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        mOnButtonClick = listener;
    }

    @Override
    public int getCount() {
        return mButtons.length;
    }

    @Override
    public Object getItem(int position) {
        return mButtons[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button b = new Button(mContext);
        KeypadButton k = (KeypadButton) getItem(position);
        // Only OPERATOR keys get the keypad2 background; all other categories use keypad1.
        switch (k.mCategory) {
            case OPERATOR:
                b.setBackgroundResource(R.drawable.keypad2);
                break;
            case CLEAR:
                b.setBackgroundResource(R.drawable.keypad1);
                break;
            case NUMBER:
                b.setBackgroundResource(R.drawable.keypad1);
                break;
            case DUMMY:
            case OTHER:
                b.setBackgroundResource(R.drawable.keypad1);
                break;
            case RESULT:
                b.setBackgroundResource(R.drawable.keypad1);
                break;
            default:
                b.setBackgroundResource(R.drawable.keypad1);
                break;
        }

        // DUMMY buttons get no listener and are made unclickable.
        if (k == KeypadButton.DUMMY) {
            b.setClickable(false);
        } else {
            b.setOnClickListener(mOnButtonClick);
        }
        b.setText(k.getText());
        b.setTag(k);
        // The single-argument setTextAppearance exists only from API 23; older devices need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            b.setTextAppearance(android.R.style.TextAppearance_Medium);
        } else {
            b.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
        }
        b.setTextColor(mContext.getResources().getColor(R.color.white));
        return b;
    }
}
