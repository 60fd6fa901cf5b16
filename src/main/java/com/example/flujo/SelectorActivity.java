package com.example.flujo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.FileOutputStream;

public class SelectorActivity extends AppCompatActivity {
    // Definimos las vistas
    RadioGroup radioGroup1, radioGroup2, radioGroup3;
    EditText editTextDiameter;
    Button btnConfirm;

    // Definimos el titulo y el contenido del pdf
    String titleText = "Selector de tuberías";
    String contentText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_selector);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Conectamos las vistas con el xml
        radioGroup1 = findViewById(R.id.radioGroup); // Tipo de fluido
        radioGroup2 = findViewById(R.id.radioGroup2); // Presion de trabajo
        radioGroup3 = findViewById(R.id.radioGroup3); // Tipo de material
        editTextDiameter = findViewById(R.id.editTextNumberDecimal5); // Diametro
        btnConfirm = findViewById(R.id.btnConfirm); // Boton de confirmacion

        // Configuramos el boton con su comportamiento
        btnConfirm.setOnClickListener(v -> {
            generatePDF();
        });

    }

    public void generatePDF()
    {
        // Obtenemos los ids de los RadioButton seleccionados
        int selectedId1 = radioGroup1.getCheckedRadioButtonId();
        int selectedId2 = radioGroup2.getCheckedRadioButtonId();
        int selectedId3 = radioGroup3.getCheckedRadioButtonId();

        // Asignamos los estados a los radioBtnSelected
        RadioButton radioBtnSelected1 = findViewById(selectedId1);
        RadioButton radioBtnSelected2 = findViewById(selectedId2);
        RadioButton radioBtnSelected3 = findViewById(selectedId3);

        // Asignamos los valores de los RadioButton a las variables correspondientes
        String fluidoTexto = (radioBtnSelected1 != null)
                ? radioBtnSelected1.getText().toString()
                : "No seleccionado";

        String presionTexto = (radioBtnSelected2 != null)
                ? radioBtnSelected2.getText().toString()
                : "No seleccionado";

        String materialTexto = (radioBtnSelected3 != null)
                ? radioBtnSelected3.getText().toString()
                : "No seleccionado";

        // Obtenemos el string del EditText del diametro
        String editCMT = editTextDiameter.getText().toString().trim();

        // Asignamos los valores al body de texto donde contendra la informacion del pdf
        contentText = "Tipo de fluido: " + fluidoTexto +
                "\nPresión de trabajo: " + presionTexto +
                "\nMaterial seleccionado: " + materialTexto +
                "\nDiámetro nominal: " + (editCMT.isEmpty() ? "No especificado" : editCMT + "cm");

        // Definimos las constantes del documento
        final int WIDTH = 816;
        final int HEIGTH = 1054;
        final int LOGO_SIZE = 80;
        final int LOGO_X = 368;
        final int LOGO_Y = 20;
        final int TITLE_X = 10;
        final int TITLE_Y = 150;
        final int TITLE_SIZE = 20;
        final int CONTENT_SIZE = 14;
        final int LINE_SPACE = 15;

        // Definimos las variables que necesitaremos para el pdf
        PdfDocument myPdfDocument = new PdfDocument();
        Paint myPaint = new Paint(); // Para el logo
        TextPaint titlePaint = new TextPaint(); // Para el titulo
        TextPaint contentPaint = new TextPaint(); // Para el texto

        // Creamos la pagina del pdf
        PdfDocument.PageInfo myPdfDocumentPageInfo = new PdfDocument.PageInfo.Builder(WIDTH, HEIGTH, 1).create();
        PdfDocument.Page myPdfDocumentPage = myPdfDocument.startPage(myPdfDocumentPageInfo);

        // Obtenemos el canvas de la pagina, el espacio donde dibujaremos
        Canvas canvas = myPdfDocumentPage.getCanvas();

        // Creamos y escalamos el logo de la app
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.logo);
        Bitmap bitmapEscalado = Bitmap.createScaledBitmap(bitmap,
                LOGO_SIZE,
                LOGO_SIZE,
                false);

        // Dibujamos el logo usando el canvas
        canvas.drawBitmap(bitmapEscalado,
                LOGO_X,
                LOGO_Y,
                myPaint);

        // Configuramos el titulo del pdf
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        titlePaint.setTextSize(TITLE_SIZE);

        // Dibujamos el titulo usando el canvas
        canvas.drawText(titleText,
                TITLE_X,
                TITLE_Y,
                titlePaint);

        // Configuramos el texto del body
        contentPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        contentPaint.setTextSize(CONTENT_SIZE);

        // Definimos los parametros que indicaran donde estara posicionado el texto del body
        String[] lines = contentText.split("\n");  // Dividir texto en líneas
        int y = 200;  // Coordenada inicial para el texto del body

        // Dibujamos línea por línea con los parametros definidos
        for (String line : lines) {
            canvas.drawText(line,
                    TITLE_X,
                    y,
                    contentPaint);
            y += LINE_SPACE;  // Ajustar la posición vertical para la siguiente línea
        }

        // Terminamos de dibujar los objetos en las paginas
        myPdfDocument.finishPage(myPdfDocumentPage);

        // Creamos la direccion donde se encontrara el documento
        File myFile = new File(getExternalFilesDir(null),"Seleccion_Tuberia.pdf");

        // Ahora escribimos el objeto en el almacenamiento del celular
        try
        {
            try (FileOutputStream outputStream = new FileOutputStream(myFile)) {
                myPdfDocument.writeTo(outputStream);
            }
            Toast.makeText(this, "Se creó el PDF correctamente.", Toast.LENGTH_LONG).show();

            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", myFile);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);

            radioGroup1.clearCheck();
            radioGroup2.clearCheck();
            radioGroup3.clearCheck();
            editTextDiameter.setText("");

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(this, "Error al crear el PDF", Toast.LENGTH_SHORT).show();
        }

        // Cerramos el documento
        myPdfDocument.close();
    }
}
