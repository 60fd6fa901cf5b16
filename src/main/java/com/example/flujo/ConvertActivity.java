/*
 * Converts a value between the two units of a chosen magnitude (length, mass, area or volume) and
 * renders the equality as LaTeX. Choosing a magnitude loads its unit list into the second
 * dropdown, clears that dropdown and sets the convert button's listener, which is set only from
 * inside this selection handler. On click the listener checks the three inputs, scales the value
 * with convertTwoUnits, finds the opposite unit with getOtherUnit and draws the result through a
 * new Formater. The case labels in the switches must match the resource strings exactly, accents
 * and superscripts included.
 */
package com.example.flujo;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.flujo.Classes.Formater;

import java.util.Locale;

import ru.noties.jlatexmath.JLatexMathView;

public class ConvertActivity extends AppCompatActivity {

    private AutoCompleteTextView list_magnitudes, list_units;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_convert);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Referencias
        list_magnitudes = findViewById(R.id.magnitudes);
        list_units = findViewById(R.id.units);

        // Adaptar magnitudes
        String[] magnitudes = getResources().getStringArray(R.array.magnitudes);
        ArrayAdapter<String> magnitudeAdapter = new ArrayAdapter<>(this, R.layout.list_item, magnitudes);
        list_magnitudes.setAdapter(magnitudeAdapter);

        // Selección de magnitud
        list_magnitudes.setOnItemClickListener((parent, view, position, id) -> {
            String selected = parent.getItemAtPosition(position).toString();

            // Zero marks "no match"; an unrecognised label leaves the current unit list in place.
            int unitsArrayId = 0;

            switch (selected) {
                case "Longitud":
                    unitsArrayId = R.array.unidades_longitud;
                    break;
                case "Volumen":
                    unitsArrayId = R.array.unidades_volumen;
                    break;
                case "Masa":
                    unitsArrayId = R.array.unidades_masa;
                    break;
                case "Área":
                    unitsArrayId = R.array.unidades_area;
                    break;
            }

            if (unitsArrayId != 0) {
                String[] units = getResources().getStringArray(unitsArrayId);
                ArrayAdapter<String> unitsAdapter = new ArrayAdapter<>(this, R.layout.list_item, units);
                list_units.setAdapter(unitsAdapter);
                // Clearing the unit text keeps a unit from the previous magnitude from being
                // submitted; the click handler rejects the empty unit until one is picked.
                list_units.setText("");
            }

            // These lookups and the listener are repeated on every selection; setOnClickListener
            // replaces the earlier listener, so only one handler is active.
            Button btnConvert = findViewById(R.id.btnConvert);
            EditText inputValue = findViewById(R.id.value_to_convert);
            JLatexMathView result =findViewById(R.id.lblresult);

            btnConvert.setOnClickListener(view1 -> {
                // Magnitude and unit are read from the dropdowns' current text at click time, so
                // typed text is used as it stands.
                String magnitude = list_magnitudes.getText().toString();
                String unit = list_units.getText().toString();
                String inputValueStr = inputValue.getText().toString();

                if (magnitude.isEmpty() || unit.isEmpty() || inputValueStr.isEmpty()) {
                    Toast.makeText(this, "Completa todos los campos", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    double value = Double.parseDouble(inputValueStr);
                    // Example: magnitude "Longitud", unit "m" and value 2.5 give 250.0, and
                    // otherUnit is whichever entry of the length array is not "m".
                    double converted = convertTwoUnits(magnitude, unit, value);
                    String otherUnit = getOtherUnit(magnitude, unit);

                    Formater f = new Formater();
                    // The input is concatenated through Double.toString, so 2.5 shows as 2.5 and
                    // 0.00001 as 1.0E-5, while the result is fixed to four decimals with a dot.
                    f.setVar(value +" \\text{ " + unit + "} = " + String.format(Locale.US, "%.4f", converted) + " \\text{ " + otherUnit + "}");
                    result.setLatexDrawable(f.getDrawable());
                } catch (Exception e) {
                    Toast.makeText(this, "Error en el valor ingresado", Toast.LENGTH_SHORT).show();
                }
            });

        });


    }

    /**
     * The factor depends only on whether unit equals the larger unit's label: that label
     * multiplies and any other text, the smaller unit included, divides. Example: "Área", "m²", 3
     * gives 30000, and any other area unit with 3 gives 0.0003. An unknown magnitude returns 0.
     */
    private double convertTwoUnits(String magnitude, String unit, double value) {
        switch(magnitude) {
            case "Longitud":
                if (unit.equals("m")) {
                    return value * 100;
                } else {
                    return value / 100;
                }
            case "Masa":
                if (unit.equals("Kg")) {
                    return value *1000;
                } else {
                    return value /1000;
                }
            case "Área":
                if (unit.equals("m²")) {
                    return value * 10000;
                } else {
                    return value / 10000;
                }
            case "Volumen":
                if (unit.equals("m³")) {
                    return value * 1000000;
                } else {
                    return value / 1000000;
                }
            default:
                return 0;
        }
    }
    private String getOtherUnit(String magnitude, String unit) {
        String[] units;
        switch (magnitude) {
            case "Longitud":
                units = getResources().getStringArray(R.array.unidades_longitud);
                break;
            case "Masa":
                units = getResources().getStringArray(R.array.unidades_masa);
                break;
            case "Área":
                units = getResources().getStringArray(R.array.unidades_area);
                break;
            case "Volumen":
                units = getResources().getStringArray(R.array.unidades_volumen);
                break;
            default:
                // Magnitud desconocida: el recurso 0 no existe y lanza una excepción
                units = getResources().getStringArray(0);
                break;
        }
        // Relies on each unit array holding two units: with entries {a, b}, "a" gives "b", while
        // both "b" and an unknown "x" give "a".
        return units[0].equals(unit) ? units[1] : units[0];
    }
}
