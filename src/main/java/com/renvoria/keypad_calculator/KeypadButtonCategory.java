package com.renvoria.keypad_calculator;

/**
 * Sorts keypad keys; the adapter picks each key's background from its category.
 */
public enum KeypadButtonCategory {
    NUMBER,
    OPERATOR,
    DUMMY,
    CLEAR,
    RESULT,
    OTHER
}
