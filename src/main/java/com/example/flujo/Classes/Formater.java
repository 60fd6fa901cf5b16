/*
 * Renders a LaTeX string into a left-aligned, white-background drawable, which callers read back
 * after setting the string.
 */
package com.example.flujo.Classes;

import android.graphics.Color;

import ru.noties.jlatexmath.JLatexMathDrawable;

public class Formater {
    private String var;
    private JLatexMathDrawable drawable;
    public void setVar( String var )
    {
        this.var = var;
        this.drawable = JLatexMathDrawable.builder(var)
                .textSize( 70 )
                .padding( 8 )
                .background( Color.WHITE )
                .align( JLatexMathDrawable.ALIGN_LEFT )
                .build();
    }

    /**
     * Returns null until setVar has run; each later setVar call builds and stores a new drawable.
     */
    public JLatexMathDrawable getDrawable() {
        return drawable;
    }
}
