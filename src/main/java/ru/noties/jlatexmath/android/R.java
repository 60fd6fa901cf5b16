package ru.noties.jlatexmath.android;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int jlmv_alignHorizontal = 0x7f04026c;
        public static int jlmv_alignVertical = 0x7f04026d;
        public static int jlmv_background = 0x7f04026e;
        public static int jlmv_latex = 0x7f04026f;
        public static int jlmv_textColor = 0x7f040270;
        public static int jlmv_textSize = 0x7f040271;
    }

    public static final class id {
        private id() {}

        public static int center = 0x7f090070;
        public static int end = 0x7f0900bd;
        public static int start = 0x7f0901d8;
    }

    public static final class styleable {
        private styleable() {}

        public static int JLatexMathView_jlmv_alignHorizontal = 0;
        public static int JLatexMathView_jlmv_alignVertical = 1;
        public static int JLatexMathView_jlmv_background = 2;
        public static int JLatexMathView_jlmv_latex = 3;
        public static int JLatexMathView_jlmv_textColor = 4;
        public static int JLatexMathView_jlmv_textSize = 5;
        public static int[] JLatexMathView = { 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271 };
    }
}
