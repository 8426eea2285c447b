/*
 * Drives CalculatorActivity through its keypad grid under Robolectric and checks the display text
 * after each run of taps. setUp resets stored state, starts the activity with a plain intent and
 * keeps the txtInput view. tap finds each key by the text its KeypadButton adapter item reports,
 * clicks the matching Button, and the tests read the display afterwards. Each test ends on OK and
 * checks what the activity hands back to its caller.
 */
package com.renvoria.keypad_calculator

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import com.renvoria.FreshInstall
import com.renvoria.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The keypad as a user taps it: the one-pending-operation rule, C, DEL, ±, the decimal point,
 * and OK handing the display back (result code 3, extra "result").
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorActivityTest {
    private lateinit var activity: CalculatorActivity
    private lateinit var display: TextView

    @Before
    fun setUp() {
        // Runs before the activity is built, so each test starts from a fresh install rather than
        // from whatever an earlier test left.
        FreshInstall.reset()
        // As ItemDetailsActivity and EditDetailsFragment start it: a plain intent.
        activity = Robolectric.buildActivity(CalculatorActivity::class.java, Intent()).setup().visible().get()
        display = activity.findViewById(R.id.txtInput)
    }

    /** Taps the grid's key that shows this text. */
    private fun tap(vararg keys: String) {
        val grid = activity.findViewById<GridView>(R.id.grdButtons)
        for (key in keys) {
            // first throws if no adapter item carries this text, so a renamed key fails here
            // instead of tapping some other button.
            val position = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as KeypadButton).getText() == key }
            // Uses the laid-out child at that adapter position when the grid has one, else asks
            // the adapter for a new view; the next assertion catches a child whose label does not
            // match its position.
            val button = grid.getChildAt(position) ?: grid.adapter.getView(position, null, grid)
            assertEquals(key, (button as Button).text.toString())
            button.performClick()
        }
    }

    @Test
    fun chainedOperationsAndOkReturnTheDisplay() {
        assertEquals("0", display.text.toString())
        // 12 + 3 × 2 =: "×" first completes 12 + 3 (15), then 15 × 2.
        tap("1", "2", "+", "3", "\u00D7")
        assertEquals("15", display.text.toString())
        tap("2", "=")
        assertEquals("30", display.text.toString())
        // A digit after a result starts a new number; DEL, ± and "." edit it.
        tap("7", "8", "9", "DEL")
        assertEquals("78", display.text.toString())
        tap("\u00B1")
        assertEquals("-78", display.text.toString())
        tap(".", "5", ".")
        assertEquals("-78.5", display.text.toString())
        // ± turns -78.5 into 78.5, then 78.5 - 0.5 = 78; the next step divides that by 8 for 9.75.
        tap("\u00B1", "-", "0", ".", "5", "=")
        assertEquals("78", display.text.toString())
        tap("\u00F7", "8", "=")
        assertEquals("9.75", display.text.toString())
        // OK with 9.75 shown finishes the activity with result code 3 and the display string under
        // "result".
        tap("OK")
        assertTrue(activity.isFinishing)
        assertEquals(3, shadowOf(activity).resultCode)
        assertEquals("9.75", shadowOf(activity).resultIntent.getStringExtra("result"))
    }

    @Test
    fun clearDeleteAndDivisionByZero() {
        tap("4", "2", "+", "1", "C")
        assertEquals("0", display.text.toString())
        // C drops the pending "42 +": "=" now has nothing to do.
        tap("5", "=")
        assertEquals("5", display.text.toString())
        tap("DEL", "DEL")
        assertEquals("0", display.text.toString())
        // C right after an operator: the next operator starts from the "0" shown.
        tap("4", "+", "C", "+", "2", "=")
        assertEquals("2", display.text.toString())
        // DEL that would leave a lone minus sign leaves "0".
        tap("5", "\u00B1", "DEL")
        assertEquals("0", display.text.toString())
        tap("+", "3", "=")
        assertEquals("3", display.text.toString())
        // 9 ÷ 0 follows floating-point division and shows Infinity rather than an error.
        tap("9", "\u00F7", "0", "=")
        assertEquals("Infinity", display.text.toString())
        // With Infinity shown, OK sets no result, so the caller sees RESULT_CANCELED and a null
        // result intent.
        tap("OK")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }
}
