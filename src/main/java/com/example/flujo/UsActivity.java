/*
 * Screen with three image buttons that each open a fixed web address in whichever app handles
 * ACTION_VIEW for that link.
 */
package com.example.flujo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class UsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_us);
        // Uses the same system-bar padding as the other screens, so content stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The three ImageViews act as buttons only through the click listeners set below.
        ImageView facebookButton = findViewById(R.id.logoFacebook);
        ImageView instagramButton = findViewById(R.id.logoInstagram);
        ImageView appButton = findViewById(R.id.logoApp);

        facebookButton.setOnClickListener(v -> {
            // If no installed app handles the link, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page"));
            startActivity(intent);
        });

        instagramButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page"));
            startActivity(intent);
        });

        // The app logo opens a website address rather than another screen inside the app.
        appButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/"));
            startActivity(intent);
        });
    }
}
