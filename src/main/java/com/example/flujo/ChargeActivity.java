/*
 * Computes pipe head losses from length, diameter, velocity, friction factor and total loss
 * coefficient, showing the continuous, localized and total values in metres. onCreate binds the
 * five inputs, the button and the result view to fields, and the button calls calcularPerdidas,
 * which trims, checks for empty fields, parses, checks ranges and then computes. Every rejected
 * input clears the result text so an earlier result is not left looking current.
 */
package com.example.flujo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ChargeActivity extends AppCompatActivity {

    EditText inputLength, inputDiameter, inputVelocity, inputFriction, inputKTotal;
    Button btnCalculate;
    TextView resultText;

    final double g = 9.81; // Aceleración de la gravedad

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);

        // Inicialización de vistas
        inputLength = findViewById(R.id.inputLength);
        inputDiameter = findViewById(R.id.inputDiameter);
        inputVelocity = findViewById(R.id.inputVelocity);
        inputFriction = findViewById(R.id.inputFriction);
        inputKTotal = findViewById(R.id.inputKTotal);
        btnCalculate = findViewById(R.id.btnCalculate);
        resultText = findViewById(R.id.resultText);

        // Evento del botón calcular
        btnCalculate.setOnClickListener(v -> calcularPerdidas());
    }

    /**
     * Both losses share the velocity head V²/(2g); the continuous loss scales it by f·L/D and the
     * localized loss by the summed coefficient K.
     */
    private void calcularPerdidas() {
        String lengthStr = inputLength.getText().toString().trim();
        String diameterStr = inputDiameter.getText().toString().trim();
        String velocityStr = inputVelocity.getText().toString().trim();
        String frictionStr = inputFriction.getText().toString().trim();
        String kStr = inputKTotal.getText().toString().trim();

        // Validación: campos vacíos
        if (TextUtils.isEmpty(lengthStr) || TextUtils.isEmpty(diameterStr) || TextUtils.isEmpty(velocityStr) ||
                TextUtils.isEmpty(frictionStr) || TextUtils.isEmpty(kStr)) {
            Toast.makeText(this, "Por favor, completa todos los campos.", Toast.LENGTH_SHORT).show();
            resultText.setText("");
            return;
        }

        try {
            double L = Double.parseDouble(lengthStr);
            double D = Double.parseDouble(diameterStr);
            double V = Double.parseDouble(velocityStr);
            double f = Double.parseDouble(frictionStr);
            double kTotal = Double.parseDouble(kStr);

            // Validación: ningún valor debe ser 0 o negativo (salvo K o f que pueden ser 0)
            if (L <= 0 || D <= 0 || V <= 0 || f < 0 || kTotal < 0) {
                Toast.makeText(this, "Todos los valores deben ser positivos y mayores a cero.", Toast.LENGTH_LONG).show();
                resultText.setText("");
                return;
            }

            // Cálculo pérdida continua
            double perdidaContinua = f * (L / D) * (Math.pow(V, 2) / (2 * g));

            // Cálculo pérdida localizada total
            double perdidaLocalizada = kTotal * (Math.pow(V, 2) / (2 * g));

            // Pérdida total
            double perdidaTotal = perdidaContinua + perdidaLocalizada;

            // Mostrar resultados
            String resultado = String.format("Pérdida continua: %.3f m\nPérdida localizada: %.3f m\nPérdida total: %.3f m",
                    perdidaContinua, perdidaLocalizada, perdidaTotal);
            // Example: f = 0.02, L = 100, D = 0.1, V = 2 and K = 1.5 give a velocity head of
            // 4/19.62 ≈ 0.2039, a continuous loss of 0.02·1000·0.2039 ≈ 4.077 m, a localized loss
            // ≈ 0.306 m and a total ≈ 4.383 m. The format above has no Locale, so the decimal
            // separator follows the device's default locale.
            resultText.setText(resultado);

        } catch (NumberFormatException e) {
            // Reached when a field holds non-numeric text such as "2,5", which parseDouble
            // rejects.
            Toast.makeText(this, "Formato inválido. Usa solo números (pueden incluir decimales).", Toast.LENGTH_LONG).show();
            resultText.setText("");
        }
    }
}
