/*
 * Shows a full-screen keypad calculator that can start from a passed "value" and, when OK is
 * pressed, returns the displayed text as "result" with result code 3. Every key tap goes from the
 * adapter's listener into ProcessKeypadInput, which edits the display and two stacks: mInputStack
 * holds the expression text shown in mStackText, and mOperationStack holds operands and operators
 * that evaluateResult folds strictly left to right, with no operator precedence. resetInput and
 * hasFinalResult record whether the display holds a running or a final result that the next digit
 * should replace.
 */
package com.renvoria.keypad_calculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.renvoria.R;
import com.renvoria.utils.Singleton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;

public class CalculatorActivity extends Activity {

    /**
     * True just after an operator key, while the display shows the running result; the next digit
     * then starts a new number.
     */
    boolean resetInput = false;
    TextView mStackText;
    /**
     * Display copy of the expression; negative operands are wrapped in parentheses here.
     */
    Stack<String> mInputStack;
    /**
     * Raw operands and operators for evaluation; it never holds more than four entries, because
     * evaluateResult collapses it.
     */
    Stack<String> mOperationStack;

    KeypadAdapter mKeypadAdapter;
    GridView mKeypadGrid;
    TextView userInputText;
    TextView memoryStatText;
    String mDecimalSeperator;
    /**
     * True after "=" produced a result, so the next digit or decimal point replaces it instead of
     * appending.
     */
    boolean hasFinalResult = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calculator_activity);

        Bundle bundle = getIntent().getExtras();
        double amtValue = 0.0;
        if (bundle != null) {
            // getDouble returns 0.0 when the extra is absent.
            amtValue = bundle.getDouble("value");
        }

        // The separator is always '.', matching what Double.parseDouble reads and the Locale.US
        // symbols used for the start value.
        mDecimalSeperator = Character.toString('.');
        mInputStack = new Stack<>();
        mOperationStack = new Stack<>();
        mKeypadGrid = findViewById(R.id.grdButtons);
        userInputText = findViewById(R.id.txtInput);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CalculatorActivity.this.getApplicationContext());

            // When true, starts at "0" and ignores the passed value. Otherwise it shows the value
            // with up to noOfDecimalPref optional decimals and a '.' separator, whatever the locale:
            // "2" gives "#.##", so 3.0 shows "3". A non-integer preference throws in parseInt.
            boolean calcZeroVal = pref.getBoolean("calcZeroValPref",true);
        if(calcZeroVal){
            userInputText.setText("0");
        }
        else{
            String dectStr = pref.getString("noOfDecimalPref", "2");
            String decPoint = "";
            for(int i=1; i<=Integer.parseInt(dectStr); i++){
                decPoint = decPoint + "#";
            }
            // With the default "2" a start value of 3.456 shows "3.46", using DecimalFormat's
            // default half-even rounding.
            DecimalFormat df = new DecimalFormat("#."+decPoint, DecimalFormatSymbols.getInstance(Locale.US));
            userInputText.setText(df.format(amtValue));
        }
        mStackText = findViewById(R.id.txtStack);
        mKeypadAdapter = new KeypadAdapter(this);
        mKeypadGrid.setAdapter(mKeypadAdapter);
        mKeypadAdapter.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the KeypadButton the adapter stored on the button in getView.
                KeypadButton k = (KeypadButton) v.getTag();
                ProcessKeypadInput(k);
            }
        });

        mKeypadGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> gridView, View v, int pos, long rowid) {
            }
        });
    }

    /**
     * Every path returns null; callers ignore the value.
     */
    private String ProcessKeypadInput(KeypadButton k) {
        String keypadText = k.getText().toString();
        String inputTxt = userInputText.getText().toString();
        int totalChars = inputTxt.length();
        switch (k) {
            case OK:
                String result = userInputText.getText().toString().trim();
                // Division by zero yields "Infinity"; in that case setResult is never called, so
                // the caller gets the activity's default result.
                if(!result.equals("Infinity")) {
                    Intent output = new Intent();
                    output.putExtra("result", result);
                    setResult(3, output);
                }
                finish();
                break;
            case BACKSPACE:
                // After an operator the display holds a running result, not typed input, so there
                // is nothing to delete.
                if (resetInput) return null;
                // Example: "12" becomes "1"; "-5" leaves only the sign, so the display resets to
                // "0".
                totalChars--;
                // A lone minus sign left behind counts as empty.
                if (totalChars < 1 || (totalChars == 1 && inputTxt.charAt(0) == '-')) {
                    userInputText.setText("0");
                } else {
                    userInputText.setText(inputTxt.subSequence(0, totalChars));
                }
                break;
            case SIGN:
                // "0" is never negated; otherwise the leading minus is toggled.
                if (totalChars > 0 && !inputTxt.equals("0")) {
                    if (inputTxt.charAt(0) == '-') {
                        userInputText.setText(inputTxt.subSequence(1, totalChars));
                    } else {
                        userInputText.setText("-" + inputTxt);
                    }
                }
                break;
            case CALCULATE:
                // "=" without a pending operator does nothing.
                if (mOperationStack.size() == 0){
                    break;
            }
                // The pending pair plus this operand gives the three entries that evaluateResult
                // needs, e.g. "8", plus, "2" gives "10"; pressing "=" right after an operator
                // reuses the displayed value, so 8 plus "=" gives 16.
                mOperationStack.add(inputTxt);
                result = evaluateResult(true);
                // A null result (NaN) leaves the stacks and display as they were.
                if (result != null) {
                    clearStacks();
                    userInputText.setText(result);
                    resetInput = false;
                    hasFinalResult = true;
                }
                break;

            case C:
                userInputText.setText("0");
                clearStacks();
                resetInput = false;
                break;
            case DECIMAL_SEP:
                // After an operator or a final result, the decimal point starts a fresh "0."
                // instead of extending the shown value.
                if (!hasFinalResult && !resetInput) {
                    if (inputTxt.contains(".")) {
                        return null;
                    }
                    userInputText.append(mDecimalSeperator);
                }else{
                        userInputText.setText("0"+mDecimalSeperator);
                        hasFinalResult = false;
                        resetInput = false;
                    }
                break;
            case DIV:
            case MULTIPLY:
            case MINUS:
            case PLUS:
                if (resetInput) { // if button is pressed more than once continuously. reset stack to remove the last unused ones.
                    // Both stacks lose the previous operator, so pressing plus and then minus
                    // keeps only minus.
                    mInputStack.pop();
                    mOperationStack.pop();
                } else {
                    // we are not resetting, so add the inputText to the stack.
                    if (inputTxt.charAt(0) == '-') {
                        // Parentheses go only into the display stack; the evaluation stack keeps
                        // the raw text for parseDouble.
                        mInputStack.add("(" + inputTxt + ")");
                    } else {
                        mInputStack.add(inputTxt);
                    }
                    mOperationStack.add(inputTxt);
                }
                mInputStack.add(keypadText);
                mOperationStack.add(keypadText);
                dumpInputStack();
                // Evaluates once four entries are present: 2 plus 3 then times folds to "5" and
                // leaves "5", times; typing 4 and "=" then gives 20, not 14.
                result = evaluateResult(false);
                if (result != null)
                    userInputText.setText(result);
                resetInput = true;
                break;
           // remaining keys: only digits change the input.
            default:
                if (Character.isDigit(keypadText.charAt(0))) {
                    // A lone "0", a running result or a final result is replaced by the digit
                    // instead of being extended.
                    if (!inputTxt.equals("0") && !resetInput && !hasFinalResult) {
                        userInputText.append(keypadText);
                        resetInput = false;
                    } else {
                        userInputText.setText(keypadText); // replace a zero or a finished input with the number.
                        resetInput = false;
                        hasFinalResult = false;
                    }
                }
                break;
        }
        return null;
    }

    private void clearStacks(){
        mInputStack.clear();
        mOperationStack.clear();
        mStackText.setText("");
    }

    private void dumpInputStack(){
        Iterator<String> it = mInputStack.iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()){
            sb.append(it.next());
        }
        mStackText.setText(sb.toString());
    }

    private String evaluateResult(boolean isFinalResult) {
        // Operator presses need a, op, b and the next op; "=" needs exactly a, op, b.
        if(!isFinalResult && mOperationStack.size() != 4){
            return null;
        }
        if(isFinalResult && mOperationStack.size() != 3){
            return null;
        }
        String input1 = mOperationStack.get(0);
        String operation = mOperationStack.get(1);
        String input2 = mOperationStack.get(2);

        String lastOperation = "";
        if (!isFinalResult){
            lastOperation = mOperationStack.get(3);
        }
        double val1 = Double.parseDouble(input1);
        double val2 = Double.parseDouble(input2);
        // Stays NaN when the operator text matches no key, and 0/0 also gives NaN; doubleToString
        // then returns null, so nothing changes.
        double result = Double.NaN;
        if (operation.equals(KeypadButton.DIV.getText())) {
            result = val1 / val2;
        } else if (operation.equals(KeypadButton.MULTIPLY.getText())) {
            result = val1 * val2;
        } else if (operation.equals(KeypadButton.PLUS.getText())) {
            result = val1 + val2;
        } else if (operation.equals(KeypadButton.MINUS.getText())) {
            result = val1 - val2;
        }

        String resultString = doubleToString(result);
        if(resultString == null)
            return null;

        // Collapses the stack to the result plus the pending operator, e.g. 8, plus, 2, times
        // becomes "10", times, ready for the next operand.
        mOperationStack.clear();
        if(!isFinalResult){
            mOperationStack.add(resultString);
            mOperationStack.add(lastOperation);
        }
        return resultString;
    }

    private String doubleToString(double d) {
        if (Double.isNaN(d)) {
            return null;
        }
        // The cast matches only integral values in long range: 4.0 gives "4" and 2.5 gives "2.5";
        // Infinity casts to Long.MAX_VALUE, fails the check and prints "Infinity".
        long asLong = (long) d;
        if (asLong == d)
            return Long.toString(asLong);
        return Double.toString(d);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLocale();
    }

    /**
     * Applies the saved language as the default locale and resource locale; a null or empty
     * preference keeps the current one. It runs only on configuration changes.
     */
    private void setLocale() {
        //change the language
        String language = Singleton.INSTANCE.getAppPrefInstance(getApplicationContext()).getLanguagePref();
        Configuration config = getResources().getConfiguration();
        if (language != null && language.length() > 0) {
            Locale myLocale = new Locale(language);
            Locale.setDefault(myLocale);
            config.locale = myLocale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }
}
