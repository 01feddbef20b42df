/*
 * Shows a calculator in a bottom sheet dialog and passes a result listener on to the Next button's
 * click handler. Key presses go through external listener classes, while the input view's watcher
 * copies its text into the shared static expression, evaluates it and writes a plain-number
 * preview into the result view. A second watcher enables Next only while that preview is
 * non-blank. The append methods build the expression text, and evaluate tokenizes it and reduces
 * it with two stacks, calling applyOperator for each step.
 */
package com.example.cash_book.extraclass;

import app.callbacks.ActionClickListener;
import app.callbacks.Helpers;
import app.clicks.MultiActionClickListener;
import app.common.CommonHelper;
import keypad.ClearLongClickListener;
import keypad.KeypadClickListener;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class CalculatorBottomSheetUtil {

    /**
     * Current input text, shared statically by every dialog and by the append methods; the input
     * watcher overwrites it with the view's text on each change.
     */
    public static String expression = "";

    /**
     * Callback type for the chosen amount; an instance is handed to the Next button's click
     * listener together with the result view and the dialog.
     */
    public interface OnCalculatorResultListener {
        void onResult(BigDecimal result);
    }
    public static void showCalculator(Activity activity, OnCalculatorResultListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.bottom_sheet_calculator);

        TextView tvResult = dialog.findViewById(R.id.tvResult);
        TextView editText = dialog.findViewById(R.id.editText);

        LinearLayout btnCOne = dialog.findViewById(R.id.btnCOne);
        LinearLayout btnCTwo = dialog.findViewById(R.id.btnCTwo);
        LinearLayout btnCThree = dialog.findViewById(R.id.btnCThree);
        LinearLayout btnCFour = dialog.findViewById(R.id.btnCFour);
        LinearLayout btnCFive = dialog.findViewById(R.id.btnCFive);
        LinearLayout btnCSix = dialog.findViewById(R.id.btnCSix);
        LinearLayout btnCSeven = dialog.findViewById(R.id.btnCSeven);
        LinearLayout btnCEight = dialog.findViewById(R.id.btnCEight);
        LinearLayout btnCNine = dialog.findViewById(R.id.btnCNine);
        LinearLayout btnCZero = dialog.findViewById(R.id.btnCZero);
        LinearLayout btnCDoubleZero = dialog.findViewById(R.id.btnCDoubleZero);
        LinearLayout btnCDot = dialog.findViewById(R.id.btnCDot);

        LinearLayout btnCPlus = dialog.findViewById(R.id.btnCPlus);
        LinearLayout btnCMinus = dialog.findViewById(R.id.btnCMinus);
        LinearLayout btnCMul = dialog.findViewById(R.id.btnCMul);
        LinearLayout btnCDiv = dialog.findViewById(R.id.btnCDiv);

        LinearLayout btnCDelete = dialog.findViewById(R.id.btnCDelete);
        LinearLayout btnCNext = dialog.findViewById(R.id.btnCNext);

        LinearLayout btnCAllClear = dialog.findViewById(R.id.btnCAllClear);


        btnCOne.setOnClickListener(new KeypadClickListener(editText,0));
        btnCTwo.setOnClickListener(new KeypadClickListener(editText,1));
        btnCThree.setOnClickListener(new KeypadClickListener(editText,2));
        btnCFour.setOnClickListener(new KeypadClickListener(editText,3));
        btnCFive.setOnClickListener(new KeypadClickListener(editText,4));
        btnCSix.setOnClickListener(new KeypadClickListener(editText,5));
        btnCSeven.setOnClickListener(new KeypadClickListener(editText,6));
        btnCEight.setOnClickListener(new KeypadClickListener(editText,7));
        btnCNine.setOnClickListener(new KeypadClickListener(editText,8));
        btnCZero.setOnClickListener(new KeypadClickListener(editText,9));
        btnCDoubleZero.setOnClickListener(new KeypadClickListener(editText,10));
        btnCDot.setOnClickListener(new KeypadClickListener(editText,11));
        btnCPlus.setOnClickListener(new KeypadClickListener(editText,12));
        btnCMinus.setOnClickListener(new KeypadClickListener(editText,13));
        btnCMul.setOnClickListener(new KeypadClickListener(editText,14));
        btnCDiv.setOnClickListener(new KeypadClickListener(editText,15));
        btnCDelete.setOnClickListener(new KeypadClickListener(editText,16));
        // Next starts dimmed and disabled; the result watcher below re-enables it once a non-blank
        // preview appears.
        btnCNext.setAlpha(0.5f);
        btnCNext.setEnabled(false);


        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                expression = s.toString();
                if (expression.isEmpty()) {
                    tvResult.setText("");
                    return;
                }

                // Drop a trailing operator before evaluating
                String safeExpr = expression;
                // An expression ending in an operator lacks a right operand, so evaluating "12+"
                // as is would pop an empty value stack and throw.
                if ("+-×/".indexOf(expression.charAt(expression.length() - 1)) != -1) {
                    safeExpr = Helpers.trimSuffix(1,0,expression);
                }

                try {
                    // evaluate recognizes only the ASCII operators and skips every other character
                    // without error, so the display symbols must be mapped first.
                    safeExpr = safeExpr.replace("×", "*").replace("÷", "/");
                    BigDecimal result = evaluate(safeExpr);
                    // Division results carry scale 6, so stripping matters: 10/4 gives 2.500000,
                    // shown as 2.5, and 10/1 gives 10.000000, which stripTrailingZeros turns into
                    // 1E+1 and toPlainString prints as 10. A zero of any scale is rebuilt at scale
                    // 0 so it prints as 0.
                    BigDecimal stripped = result.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : result.stripTrailingZeros();
                    tvResult.setText(stripped.toPlainString());
                } catch (Exception e) {
                    tvResult.setText("");
                }
            }

        });
        tvResult.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Next is usable only while a value is shown, so a blank or failed evaluation
                // cannot be confirmed.
                if (s.toString().trim().isEmpty()){
                    btnCNext.setAlpha(0.5f);
                    btnCNext.setEnabled(false);
                }
                else {
                    btnCNext.setAlpha(1f);
                    btnCNext.setEnabled(true);
                }
            }

        });
        btnCNext.setOnClickListener(new ActionClickListener(tvResult,listener,dialog,6));
        btnCAllClear.setOnClickListener(new MultiActionClickListener(tvResult,editText,12));
        btnCDelete.setOnLongClickListener(new ClearLongClickListener(tvResult,editText));
        // The reset runs after the watchers are attached, so clearing the input fires its watcher
        // and leaves the static expression and preview empty; without it text from an earlier
        // dialog would carry over.
        expression = "";
        tvResult.setText("");
        editText.setText("");
        dialog.show();
    }

    public static void appendInput(TextView editText, String input) {
        expression = CommonHelper.appendTwoStrings(new StringBuilder(),expression, input);
        editText.setText(expression);
    }

    /**
     * Avoids adding a second operator in a row: if the expression ends in an operator the new one
     * replaces it, e.g. "12+" then "×" becomes "12×". On an empty expression only "-" is accepted,
     * as the sign of the first number.
     */
    public static void appendOperator(TextView editText, String operator) {
        if (!expression.isEmpty()) {
            char lastChar = expression.charAt(expression.length() - 1);
            if ("+-×/".indexOf(lastChar) != -1) {
                // Replace last operator
                expression = expression.substring(0, expression.length() - 1) + operator;
            } else {
                expression = CommonHelper.appendTwoStrings(new StringBuilder(),expression, operator);
            }
            editText.setText(expression);
        } else if (operator.equals("-")) {
            expression = CommonHelper.appendTwoStrings(new StringBuilder(),expression, operator);
            editText.setText(expression);
        }
    }

    /**
     * Works in two passes, tokenizing into numbers and operators and then reducing with a value
     * stack and an operator stack; a pop on a short stack throws EmptyStackException, which the
     * input watcher catches.
     */
    public static BigDecimal evaluate(String expr) {
        List<String> tokens = new ArrayList<>();
        StringBuilder numBuffer = new StringBuilder();

        for (int i = 0; i < expr.length(); i++) {
            char ch = expr.charAt(i);
            if (Character.isDigit(ch) || ch == '.') {
                numBuffer.append(ch);
            } else if ("+-*/".indexOf(ch) != -1) {
                // A minus at the start or right after another operator is a sign, so it joins the
                // number buffer: "3*-2" tokenizes as 3, *, -2.
                if (ch == '-' && (i == 0 || "+-*/".indexOf(expr.charAt(i - 1)) != -1)) {
                    numBuffer.append(ch);
                } else {
                    if (numBuffer.length() > 0) {
                        tokens.add(numBuffer.toString());
                        numBuffer.setLength(0);
                    }
                    tokens.add(String.valueOf(ch));
                }
            }
        }

        if (numBuffer.length() > 0) {
            tokens.add(numBuffer.toString());
        }

        Stack<BigDecimal> values = new Stack<>();
        Stack<String> ops = new Stack<>();

        for (String token : tokens) {
            // Numbers must be an optional sign, digits and an optional fraction; a token like
            // "1.2.3" matches neither branch and is skipped.
            if (token.matches("-?\\d+(\\.\\d+)?")) {
                values.push(new BigDecimal(token));
            } else if ("+-*/".contains(token)) {
                // Pending operators are applied left to right until a lower-precedence one is
                // reached: in "8-2-1" the second minus first reduces 8-2 to 6, giving 5 rather
                // than 7, while in "2+3*4" the multiply stays above the plus and the final drain
                // gives 12, then 14.
                while (!ops.isEmpty()) {
                    String top = ops.peek();
                    // Multiplication and division bind tighter than a pending addition or subtraction
                    if ((token.equals("*") || token.equals("/")) && (top.equals("+") || top.equals("-"))) {
                        break;
                    }
                    // The right operand is on top, so b pops before a; swapping them would reverse
                    // subtraction and division.
                    BigDecimal b = values.pop(), a = values.pop();
                    values.push(applyOperator(ops.pop(), a, b));
                }
                ops.push(token);
            }
        }

        while (!ops.isEmpty()) {
            BigDecimal b = values.pop(), a = values.pop();
            values.push(applyOperator(ops.pop(), a, b));
        }

        return values.pop();
    }

    public static BigDecimal applyOperator(String op, BigDecimal a, BigDecimal b) {
        switch (op) {
            case "+": return a.add(b);
            case "-": return a.subtract(b);
            case "*": return a.multiply(b);
            // Division by zero yields 0 instead of an ArithmeticException; other quotients are
            // rounded half up to 6 places, so 2/3 gives 0.666667.
            case "/": return b.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : a.divide(b, 6, RoundingMode.HALF_UP);
            default: throw new IllegalArgumentException("Invalid operator: " + op);
        }
    }
}
