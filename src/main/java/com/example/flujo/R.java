package com.example.flujo;

public final class R {
    private R() {
    }

    public static final class array {
        public static int magnitudes = 2130903040;
        public static int unidades_area = 2130903041;
        public static int unidades_longitud = 2130903042;
        public static int unidades_masa = 2130903043;
        public static int unidades_volumen = 2130903044;

        private array() {
        }
    }

    public static final class color {
        public static int aqua = 2131099677;
        public static int black = 2131099682;
        public static int link = 2131099745;
        public static int white = 2131100424;

        private color() {
        }
    }

    public static final class drawable {
        public static int background = 2131230842;
        public static int button_draw = 2131230851;
        public static int draw = 2131230857;
        public static int edittext_background = 2131230858;
        public static int ic_android_black_24dp = 2131230859;
        public static int ic_launcher_background = 2131230870;
        public static int ic_launcher_foreground = 2131230871;
        public static int login_btn_background = 2131230881;
        public static int logo = 2131230882;
        public static int splash = 2131230955;

        private drawable() {
        }
    }

    public static final class id {
        public static int a1 = 2131296270;
        public static int a2 = 2131296271;
        public static int btnCalculate = 2131296359;
        public static int btnConfirm = 2131296360;
        public static int btnConvert = 2131296361;
        public static int calculate = 2131296364;
        public static int charge = 2131296376;
        public static int convert = 2131296395;
        public static int drop1 = 2131296432;
        public static int drop2 = 2131296433;
        public static int editTextNumberDecimal5 = 2131296440;
        public static int eq1 = 2131296449;
        public static int helpLink = 2131296480;
        public static int imageView = 2131296494;
        public static int imageView2 = 2131296495;
        public static int imageView3 = 2131296496;
        public static int imageView4 = 2131296497;
        public static int imageView5 = 2131296498;
        public static int imageView6 = 2131296499;
        public static int inputDiameter = 2131296504;
        public static int inputFriction = 2131296505;
        public static int inputKTotal = 2131296506;
        public static int inputLength = 2131296507;
        public static int inputVelocity = 2131296508;
        public static int insertbtn = 2131296509;
        public static int lblresult = 2131296518;
        public static int linearLayout = 2131296525;
        public static int logo = 2131296528;
        public static int logoApp = 2131296529;
        public static int logoFacebook = 2131296530;
        public static int logoInstagram = 2131296531;
        public static int magnitudes = 2131296533;
        public static int main = 2131296534;
        public static int pass2 = 2131296638;
        public static int passInsert = 2131296639;
        public static int radioButton = 2131296652;
        public static int radioButton10 = 2131296653;
        public static int radioButton2 = 2131296654;
        public static int radioButton3 = 2131296655;
        public static int radioButton5 = 2131296656;
        public static int radioButton6 = 2131296657;
        public static int radioButton7 = 2131296658;
        public static int radioButton8 = 2131296659;
        public static int radioButton9 = 2131296660;
        public static int radioGroup = 2131296661;
        public static int radioGroup2 = 2131296662;
        public static int radioGroup3 = 2131296663;
        public static int registry = 2131296666;
        public static int res = 2131296668;
        public static int resultText = 2131296669;
        public static int selector = 2131296700;
        public static int textView = 2131296760;
        public static int textView10 = 2131296761;
        public static int textView12 = 2131296762;
        public static int textView13 = 2131296763;
        public static int textView14 = 2131296764;
        public static int textView15 = 2131296765;
        public static int textView16 = 2131296766;
        public static int textView17 = 2131296767;
        public static int textView2 = 2131296768;
        public static int textView3 = 2131296769;
        public static int textView4 = 2131296770;
        public static int textView5 = 2131296771;
        public static int textView6 = 2131296772;
        public static int textView7 = 2131296773;
        public static int textView8 = 2131296774;
        public static int textView9 = 2131296775;
        public static int units = 2131296806;
        public static int userInsert = 2131296810;
        public static int v1 = 2131296811;
        public static int value_to_convert = 2131296812;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_calculate = 2131492892;
        public static int activity_charge = 2131492893;
        public static int activity_convert = 2131492894;
        public static int activity_help = 2131492895;
        public static int activity_login = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_registry = 2131492898;
        public static int activity_selector = 2131492899;
        public static int activity_us = 2131492900;
        public static int list_item = 2131492919;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int back_bottom = 2131623936;
        public static int facebook = 2131623937;
        public static int ic_launcher = 2131623938;
        public static int ic_launcher_foreground = 2131623939;
        public static int ic_launcher_round = 2131623940;
        public static int intagram = 2131623941;
        public static int logo = 2131623942;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Flujo = 2131820633;
        public static int SplashTheme = 2131820948;
        public static int Theme_Flujo = 2131821097;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;

        private xml() {
        }
    }
}
