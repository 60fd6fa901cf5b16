/*
 * Registration screen that reads a username and two password fields. On a button press it saves
 * the account through UserDAO only when both passwords match, then opens the login screen and
 * closes itself.
 */
package com.example.flujo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.flujo.Classes.UserDAO;

public class RegistryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_registry);
        // Pads the root view by the system-bar insets, which edge-to-edge drawing otherwise leaves
        // overlapping the content.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        EditText userInsert = findViewById(R.id.userInsert);
        EditText passInsert = findViewById(R.id.passInsert);
        EditText passInsert2 = findViewById(R.id.pass2);
        Button insertBtn = findViewById(R.id.insertbtn);

        insertBtn.setOnClickListener(v -> {
            String username = userInsert.getText().toString();
            String password = passInsert.getText().toString();
            String confirm = passInsert2.getText().toString();
            UserDAO userDAO = new UserDAO( RegistryActivity.this );
            if (password.equals(confirm))
            {
                // When insert returns false, no message is shown and the fields keep their text.
                if (userDAO.insert(username, password))
                {
                    Toast.makeText(this,"Registro exitoso", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(RegistryActivity.this,LoginActivity.class);
                    startActivity(intent);
                    // finish removes this screen from the back stack, so Back from the login
                    // screen does not return here.
                    finish();
                }
            }
            else
            {
                Toast.makeText(this,"Las contraseñas no coinciden.",Toast.LENGTH_LONG).show();
                // On a mismatch both password fields are cleared while the username is kept.
                passInsert.setText("");
                passInsert2.setText("");
            }
        });
    }
}
