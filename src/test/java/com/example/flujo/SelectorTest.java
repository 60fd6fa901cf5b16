/*
 * Robolectric test of SelectorActivity. confirm clicks btnConfirm and uses PDFBox to read the text
 * of the PDF the activity writes to its external files directory. The single test confirms once
 * with nothing chosen, then again with three radio choices and a diameter. It then checks the PDF
 * text, the toast, the viewer intent and that the form was reset.
 */
package com.example.flujo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pipe selector writes its choices into a PDF and asks a viewer to open it. */
@RunWith(RobolectricTestRunner.class)
public class SelectorTest {

    final SelectorActivity selector = Robolectric.setupActivity(SelectorActivity.class);

    /**
     * Loads the fixed file name from the app's external files directory and extracts its text;
     * try-with-resources closes the document even if extraction fails.
     */
    String confirm() throws IOException {
        selector.findViewById(R.id.btnConfirm).performClick();
        try (PDDocument pdf = Loader.loadPDF(new File(selector.getExternalFilesDir(null), "Seleccion_Tuberia.pdf"))) {
            return new PDFTextStripper().getText(pdf);
        }
    }

    // One test: FileProvider caches its roots for the process, and each Robolectric test has its own folder.
    @Test
    public void choicesEndUpInThePdf() throws IOException {
        String empty = confirm();
        assertTrue(empty, empty.contains("Tipo de fluido: No seleccionado"));
        // PDFTextStripper ends lines with the system line separator, so appending it proves that
        // nothing follows "No especificado" on that line.
        assertTrue(empty, empty.contains("Diámetro nominal: No especificado" + System.lineSeparator()));
        // Removes the viewer intent from the first confirm, so the later getNextStartedActivity
        // sees the intent from the second.
        shadowOf(selector).getNextStartedActivity();

        // One button in each group; the assertions below show which fluid, pressure and material
        // texts they stand for.
        selector.findViewById(R.id.radioButton2).performClick();
        selector.findViewById(R.id.radioButton6).performClick();
        selector.findViewById(R.id.radioButton9).performClick();
        AccountTest.type(selector, R.id.editTextNumberDecimal5, "15");
        String text = confirm();
        assertTrue(text, text.contains("Selector de tuberías"));
        assertTrue(text, text.contains("Tipo de fluido: Aguas residuales"));
        assertTrue(text, text.contains("Presión de trabajo: Media"));
        assertTrue(text, text.contains("Material seleccionado: Acero"));
        // The typed "15" appears as "15cm" with no space, and the line ends right after it.
        assertTrue(text, text.contains("Diámetro nominal: 15cm" + System.lineSeparator()));
        assertEquals("Se creó el PDF correctamente.", ShadowToast.getTextOfLatestToast());

        Intent view = shadowOf(selector).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data is a content URI under the app's FileProvider authority, and masking checks
        // that the read-grant bit is set whatever other flags are present.
        assertTrue(view.getDataString().startsWith("content://com.example.flujo.provider/"));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // -1 means no button is checked, so saving the PDF cleared all three groups.
        for (int group : new int[] {R.id.radioGroup, R.id.radioGroup2, R.id.radioGroup3}) {
            assertEquals(-1, ((RadioGroup) selector.findViewById(group)).getCheckedRadioButtonId());
        }
        assertEquals("", AccountTest.text(selector, R.id.editTextNumberDecimal5));
    }
}
