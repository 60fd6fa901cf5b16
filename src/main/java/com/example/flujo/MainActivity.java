/*
 * Builds the home screen. After a two-second pause it applies the app theme and lays the content
 * out edge to edge, padded for the system bars. It then wires the logo and four buttons to each
 * open its own activity, and a help text to open a web page in an external viewer.
 */
package com.example.flujo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Hace que la aplicacion pare, para el logo
        try {
            // Blocks the calling thread for 2000 ms before any layout is set.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        //terminamos el tema logo
        setTheme(R.style.Theme_Flujo);
        // setTheme runs before super.onCreate and setContentView so the views are inflated with
        // that theme.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the root view by the system bar sizes. A 24 px status bar gives 24 px top padding.
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Agrega listeners a cada botón para ir a su respectiva activity
        ImageView logo = findViewById(R.id.logo);
        logo.setOnClickListener(view -> startActivity(new Intent(this, UsActivity.class)));

        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(view -> startActivity(new Intent(this, CalculateActivity.class)));

        Button selector = findViewById(R.id.selector);
        selector.setOnClickListener(view -> startActivity(new Intent(this, SelectorActivity.class)));

        Button charge = findViewById(R.id.charge);
        charge.setOnClickListener(view -> startActivity(new Intent(this, ChargeActivity.class)));

        Button convert = findViewById(R.id.convert);
        convert.setOnClickListener(view -> startActivity(new Intent(this, ConvertActivity.class)));

        TextView helpLink = findViewById(R.id.helpLink);
        helpLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.help-site.example/#faq"));
                startActivity(i);
            }
        });
    }
}
