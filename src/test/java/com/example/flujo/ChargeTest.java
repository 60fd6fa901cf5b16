/*
 * Robolectric tests for ChargeActivity. losses fills its five inputs, clicks btnCalculate and
 * returns the text of resultText. Tests compare that text either with formatted expected values or
 * with the empty string after a rejected input.
 */
package com.example.flujo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Head loss: continuous, localized and total. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /**
     * A field initializer, so each test method gets a fresh activity, because JUnit builds a new
     * instance per test.
     */
    final ChargeActivity charge = Robolectric.setupActivity(ChargeActivity.class);

    String losses(String length, String diameter, String velocity, String friction, String k) {
        AccountTest.type(charge, R.id.inputLength, length);
        AccountTest.type(charge, R.id.inputDiameter, diameter);
        AccountTest.type(charge, R.id.inputVelocity, velocity);
        AccountTest.type(charge, R.id.inputFriction, friction);
        AccountTest.type(charge, R.id.inputKTotal, k);
        charge.findViewById(R.id.btnCalculate).performClick();
        return ((TextView) charge.findViewById(R.id.resultText)).getText().toString();
    }

    @Test
    public void computesTheThreeLosses() {
        // Worked with g = 9.81: v²/2g = 4/19.62 ≈ 0.2039; continuous 0.02·(100/0.1)·0.2039 ≈
        // 4.077; localized 1.5·0.2039 ≈ 0.306; total ≈ 4.383.
        assertEquals(String.format("Pérdida continua: %.3f m\nPérdida localizada: %.3f m\nPérdida total: %.3f m",
                4.077, 0.306, 4.383), losses("100", "0.1", "2", "0.02", "1.5"));
    }

    @Test
    public void errorsClearTheResult() {
        // Each bad input follows a good calculation, so the empty result proves the error cleared
        // an earlier result.
        losses("100", "0.1", "2", "0.02", "1.5");
        assertEquals("", losses("100", "0.1", "", "0.02", "1.5"));
        assertEquals("Por favor, completa todos los campos.", ShadowToast.getTextOfLatestToast());
        losses("100", "0.1", "2", "0.02", "1.5");
        assertEquals("", losses("0", "0.1", "2", "0.02", "1.5"));
        assertEquals("Todos los valores deben ser positivos y mayores a cero.", ShadowToast.getTextOfLatestToast());
        losses("100", "0.1", "2", "0.02", "1.5");
        // "0.0.2" has two decimal points and can't be parsed, which selects the format message
        // rather than the empty or non-positive ones.
        assertEquals("", losses("100", "0.1", "2", "0.0.2", "1.5"));
        assertEquals("Formato inválido. Usa solo números (pueden incluir decimales).", ShadowToast.getTextOfLatestToast());
    }
}
