/*
 * Robolectric tests for CalculateActivity and ConvertActivity, whose results are jlatexmath
 * drawables. drawable reads them from a view field by reflection, and null means nothing was
 * rendered. continuity drives the continuity form and returns the latest toast, so null means
 * success. pick chooses a dropdown item as a tap would. The converter tests go through the UI, or
 * call two conversion methods directly by reflection.
 */
package com.example.flujo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.noties.jlatexmath.JLatexMathInitProvider;

/** Continuity equation and unit converter, rendered by jlatexmath. */
@RunWith(RobolectricTestRunner.class)
public class LatexTest {

    @Before
    public void startLatex() {
        // On a phone Android starts the provider that the manifest declares; here the host does it.
        Robolectric.setupContentProvider(JLatexMathInitProvider.class, "com.example.flujo.jlatexmathinitprovider");
    }

    /**
     * Reads a field named "drawable" from the view by reflection; if that field is renamed in the
     * view class, every rendering check here breaks.
     */
    static Object drawable(Activity activity, int id) {
        return ReflectionHelpers.getField(activity.findViewById(id), "drawable");
    }

    /**
     * showDropDown then idling the main looper lets the adapter's posted filtering finish, so the
     * list is filled before searching. If several items match, the last one is selected.
     * performCompletion commits the selected item as a tap would, which fires the item-click
     * listener.
     */
    static void pick(Activity activity, int id, String item) {
        AutoCompleteTextView list = activity.findViewById(id);
        list.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(item)) list.setListSelection(i);
        }
        list.performCompletion();
    }

    /**
     * First checks that eq1 already shows a rendered equation when the activity opens. After the
     * click, a null toast must come with a drawable in res, and any toast must leave res empty.
     */
    String continuity(String a1, String v1, String a2) {
        CalculateActivity calculate = Robolectric.setupActivity(CalculateActivity.class);
        assertNotNull(drawable(calculate, R.id.eq1));
        AccountTest.type(calculate, R.id.a1, a1);
        AccountTest.type(calculate, R.id.v1, v1);
        AccountTest.type(calculate, R.id.a2, a2);
        calculate.findViewById(R.id.btnCalculate).performClick();
        if (ShadowToast.getTextOfLatestToast() == null) assertNotNull(drawable(calculate, R.id.res));
        else assertNull(drawable(calculate, R.id.res));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void continuityRendersResult() {
        // A null toast means no error message, and continuity has already checked that res holds a
        // drawable.
        assertNull(continuity("4", "2", "2"));
    }

    @Test
    public void continuityErrors() {
        // One case each for an empty field, a zero value and an unparseable "2.2.2".
        assertEquals("Llena todos los campos...", continuity("4", "", "2"));
        assertEquals("Los valores deben ser mayores que cero", continuity("4", "2", "0"));
        assertEquals("Ingresa solo números válidos", continuity("4", "2.2.2", "2"));
    }

    @Test
    public void converterRendersConversion() {
        ConvertActivity convert = Robolectric.setupActivity(ConvertActivity.class);
        pick(convert, R.id.magnitudes, "Volumen");
        AutoCompleteTextView units = convert.findViewById(R.id.units);
        // Picking "Volumen" must refill the units list with m³ first and cm³ second.
        assertEquals("m³", units.getAdapter().getItem(0));
        assertEquals("cm³", units.getAdapter().getItem(1));
        pick(convert, R.id.units, "cm³");
        AccountTest.type(convert, R.id.value_to_convert, "2");
        convert.findViewById(R.id.btnConvert).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        // No toast and a drawable in lblresult mean the conversion was rendered.
        assertNotNull(drawable(convert, R.id.lblresult));
    }

    @Test
    public void converterNumbers() throws Exception {
        ConvertActivity convert = Robolectric.setupActivity(ConvertActivity.class);
        // Looked up by exact parameter types, with a primitive double; setAccessible lets the
        // calls pass Java's access checks whatever the methods' visibility.
        Method units = ConvertActivity.class.getDeclaredMethod("convertTwoUnits", String.class, String.class, double.class);
        Method other = ConvertActivity.class.getDeclaredMethod("getOtherUnit", String.class, String.class);
        units.setAccessible(true);
        other.setAccessible(true);
        // m→cm multiplies by 100 (2.5 → 250), cm→m divides (250 → 2.5), and m³→cm³ uses 100³ =
        // 1000000; invoke widens the int arguments to double.
        assertEquals(250.0, (double) units.invoke(convert, "Longitud", "m", 2.5), 1e-9);
        assertEquals("cm", other.invoke(convert, "Longitud", "m"));
        assertEquals(2.5, (double) units.invoke(convert, "Longitud", "cm", 250), 1e-9);
        assertEquals("m", other.invoke(convert, "Longitud", "cm"));
        assertEquals(1000000.0, (double) units.invoke(convert, "Volumen", "m³", 1), 1e-9);
        assertEquals("cm³", other.invoke(convert, "Volumen", "m³"));
    }

    @Test
    public void converterAsksForEveryField() {
        ConvertActivity convert = Robolectric.setupActivity(ConvertActivity.class);
        // Only the magnitude is picked and no unit, so the form is incomplete despite the typed
        // value.
        pick(convert, R.id.magnitudes, "Longitud");
        AccountTest.type(convert, R.id.value_to_convert, "2");
        convert.findViewById(R.id.btnConvert).performClick();
        assertEquals("Completa todos los campos", ShadowToast.getTextOfLatestToast());
    }
}
