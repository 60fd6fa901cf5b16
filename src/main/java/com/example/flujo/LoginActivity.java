/*
 * Checks the typed user name and password with UserDAO.login; on success it opens MainActivity and
 * finishes itself, so Back does not return to the login screen, and on failure it clears both
 * fields. The registry link opens RegistryActivity and finishes this screen in the same way.
 */
package com.example.flujo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.flujo.Classes.UserDAO;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        // Conexiones
        EditText user = findViewById(R.id.userInsert);
        EditText pass = findViewById(R.id.passInsert);
        Button btnIns = findViewById(R.id.insertbtn);
        TextView btnReg = findViewById(R.id.registry);

        // Acciones de los botones
        btnIns.setOnClickListener(view -> {
            String userText = user.getText().toString();
            String passText = pass.getText().toString();

            // A new UserDAO is built on each press with this activity as its context; the text is
            // passed exactly as typed, without trimming, so surrounding spaces count.
            UserDAO dbHelper = new UserDAO(this);
            boolean logged = dbHelper.login(userText, passText);

            if (logged) {
                Toast.makeText(this, "Login exitoso", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                Toast.makeText(this, "Usuario o contraseña incorrectos", Toast.LENGTH_SHORT).show();
                user.setText("");
                pass.setText("");
            }
        });

        btnReg.setOnClickListener(v -> {
            startActivity(new Intent(this, RegistryActivity.class));
            finish();
        });


    }
}
