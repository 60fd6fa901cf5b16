/*
 * Stand-in for the host, not part of the app: a Robolectric shadow of android.graphics.pdf.PdfDocument,
 * which Robolectric can't run. On a phone Android's own PdfDocument does this work. Here the text and
 * bitmaps drawn on a page's canvas, at their positions and sizes, are handed on to Apache PDFBox, which
 * writes a real PDF with pages of the given size. Only the members that SelectorActivity calls are covered.
 */
package com.example.flujo.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private PDDocument document;
    private PDPageContentStream content;

    @Implementation
    protected void __constructor__() {
        document = new PDDocument();
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) throws IOException {
        PDPage page = new PDPage(new PDRectangle(pageInfo.getPageWidth(), pageInfo.getPageHeight()));
        document.addPage(page);
        content = new PDPageContentStream(document, page);
        float height = pageInfo.getPageHeight();
        // PDF measures y from the bottom of the page, Android from the top.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                try {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), paint.getTextSize());
                    content.newLineAtOffset(x, height - y);
                    content.showText(text);
                    content.endText();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                int width = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int[] pixels = new int[width * bitmapHeight];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmapHeight);
                BufferedImage image = new BufferedImage(width, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
                image.setRGB(0, 0, width, bitmapHeight, pixels, 0, width);
                try {
                    content.drawImage(LosslessFactory.createFromImage(document, image),
                            left, height - top - bitmapHeight, width, bitmapHeight);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) throws IOException {
        content.close();
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        document.save(out);
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }
}
