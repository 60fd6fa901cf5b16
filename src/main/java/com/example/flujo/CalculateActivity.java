/*
 * Shows the area formula for a circular section and, on each button press, reads three numbers,
 * applies the continuity relation v2 = A1·v1/A2 and renders the substituted formula in a second
 * LaTeX view. A single Formater is reused: each time the code calls setVar with a LaTeX string and
 * then reads getDrawable, first for the fixed equation and later for every result. Input is
 * rejected in order: any empty field, then text that does not parse, then any value that is zero
 * or negative.
 */
package com.example.flujo;

import android.os.Bundle;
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

public class CalculateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_calculate);
        // Pads the root view by the system bar insets, since EdgeToEdge lets the layout extend
        // under the status and navigation bars; returning the insets unconsumed passes them on to
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        JLatexMathView ec1 = findViewById(R.id.eq1);

        Formater f = new Formater();

        //Formula a1    Ecuación de área de un sistema
        f.setVar("A = \\frac{\\pi D^2}{4}");
        ec1.setLatexDrawable(f.getDrawable());

        EditText area1 = findViewById(R.id.a1);
        EditText velocity1 = findViewById(R.id.v1);
        EditText area2 = findViewById(R.id.a2);
        Button calc = findViewById(R.id.btnCalculate);

        calc.setOnClickListener(v -> {
            //Verificar no enviar campos vacios
            String area1s = area1.getText().toString().trim();
            String velocity1s = velocity1.getText().toString().trim();
            String area2s = area2.getText().toString().trim();
            if (area1s.isEmpty() || velocity1s.isEmpty() || area2s.isEmpty())
            {
                Toast.makeText(this,"Llena todos los campos...", Toast.LENGTH_SHORT).show();
                return;
            }

            try
            {
                // parseDouble ignores leading and trailing whitespace itself, so reading the
                // untrimmed text gives the same values as the trimmed strings checked above.
                double a1 = Double.parseDouble(area1.getText().toString());
                double v1 = Double.parseDouble(velocity1.getText().toString());
                double a2 = Double.parseDouble(area2.getText().toString());
                // Solo valores positivos, lo que evita también divisiones por cero
                if (a1 <= 0 || v1 <= 0 || a2 <= 0)
                {
                    Toast.makeText(this,"Los valores deben ser mayores que cero", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Operaciones matemáticas
                double a11 = (Math.PI * a1) / 4.0;
                double a22 = (Math.PI * a2) / 4.0;
                // π/4 is in both areas and cancels, so v22 equals a1·v1/a2: a1 = 4, v1 = 2, a2 = 2
                // gives 4·2/2 = 4.00, shown with the areas as entered.
                double v22 = (a11 * v1) / a22;
                // Locale.US forces a dot as the decimal separator whatever the device settings;
                // values are rounded to two decimals only for display, after v22 is computed at
                // full precision.
                String res = String.format(Locale.US, "\\frac{%.2f \\cdot %.2f}{%.2f} = %.2f", a1, v1, a2, v22);
                JLatexMathView result= findViewById(R.id.res);
                f.setVar("v_2 = \\frac{A_1 v_1}{A_2} = " + res);
                result.setLatexDrawable(f.getDrawable());
            }
            catch (NumberFormatException e)
            {
                // Reached for text such as "1,5" or "abc", which parseDouble rejects; the previous
                // result stays on screen.
                Toast.makeText(this,"Ingresa solo números válidos", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
