/*
 * Each key constant is built once with its label and its category. getText returns the label,
 * while mCategory has package access and no getter in this type, so same-package code reads it
 * directly.
 */
package com.renvoria.keypad_calculator;

/**
 * Calculator keys: the text shown on each key and its category.
 */
public enum KeypadButton {
    /**
     * values() and ordinal() follow this declaration order. Inserting or moving a constant
     * therefore shifts the ordinal of every constant after it.
     */
    OK("OK", KeypadButtonCategory.RESULT),
    C("C", KeypadButtonCategory.CLEAR),
    BACKSPACE("DEL", KeypadButtonCategory.CLEAR),
    SIGN("\u00B1", KeypadButtonCategory.OTHER),
    SEVEN("7", KeypadButtonCategory.NUMBER),
    EIGHT("8", KeypadButtonCategory.NUMBER),
    NINE("9", KeypadButtonCategory.NUMBER),
    DIV("\u00F7", KeypadButtonCategory.OPERATOR),
    FOUR("4", KeypadButtonCategory.NUMBER),
    FIVE("5", KeypadButtonCategory.NUMBER),
    SIX("6", KeypadButtonCategory.NUMBER),
    MULTIPLY("\u00D7", KeypadButtonCategory.OPERATOR),
    ONE("1", KeypadButtonCategory.NUMBER),
    TWO("2", KeypadButtonCategory.NUMBER),
    THREE("3", KeypadButtonCategory.NUMBER),
    MINUS("-", KeypadButtonCategory.OPERATOR),
    DECIMAL_SEP(".", KeypadButtonCategory.OTHER),
    ZERO("0", KeypadButtonCategory.NUMBER),
    CALCULATE("=", KeypadButtonCategory.RESULT),
    PLUS("+", KeypadButtonCategory.OPERATOR),
    /**
     * DUMMY is the only constant in the DUMMY category.
     */
    DUMMY("", KeypadButtonCategory.DUMMY);

    /**
     * Neither field is final, so same-package code could reassign a key's text or category for
     * every user of the constant.
     */
    CharSequence mText;
    KeypadButtonCategory mCategory;

    KeypadButton(CharSequence text, KeypadButtonCategory category) {
        mText = text;
        mCategory = category;
    }

    public CharSequence getText() {
        return mText;
    }
}
