package com.zalveza.saving;

/**
 * Point d'accès aux ressources
 */
public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int blanc = 0x7f040000;
        public static final int gris_aide = 0x7f040008;
        public static final int gris_alpha_50 = 0x7f040009;
        public static final int jaune = 0x7f040003;
        public static final int jaune_fonce = 0x7f040004;
        public static final int noir = 0x7f040001;
        public static final int orange = 0x7f040005;
        public static final int orange_fonce = 0x7f040006;
        public static final int rouge = 0x7f040007;
        public static final int vert = 0x7f040002;
    }

    public static final class dimen {
        public static final int camera_height = 0x7f050001;
        public static final int camera_width = 0x7f050000;
        public static final int carte_hauteur = 0x7f050012;
        public static final int carte_largeur = 0x7f050011;
        public static final int hauteur_alpha_accueil = 0x7f050010;
        public static final int marge_10 = 0x7f050004;
        public static final int marge_20 = 0x7f050005;
        public static final int marge_30 = 0x7f050006;
        public static final int marge_40 = 0x7f050007;
        public static final int marge_5 = 0x7f050002;
        public static final int marge_8 = 0x7f050003;
        public static final int marge_GMG = 0x7f050008;
        public static final int police_icannon = 0x7f050009;
        public static final int police_icannon_gmg = 0x7f05000a;
        public static final int police_icannon_victoire = 0x7f05000b;
        public static final int police_arialblack_carte = 0x7f05000c;
        public static final int police_arialblack_16 = 0x7f05000d;
        public static final int police_arialblack_14 = 0x7f05000e;
        public static final int police_arialblack_12 = 0x7f05000f;
        
        public static final int marge_temps_left = 0x7f050013;
        public static final int marge_touch_left = 0x7f050014;
    }

    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int twitter_fond = 0x7f020001;
    }

    public static final class id {
        public static final int login = 0x7f080003;
        public static final int menuExit = 0x7f080005;
        public static final int menuResume = 0x7f080006;
        public static final int name = 0x7f080001;
        public static final int publish = 0x7f080004;
        public static final int to_publish = 0x7f080002;
        public static final int webview = 0x7f080000;
    }

    public static final class layout {
        public static final int fbconnect = 0x7f030000;
        public static final int twitter = 0x7f030001;
    }

    public static final class menu {
        public static final int menu = 0x7f070000;
    }

    public static final class string {
        public static final int abandonner = 0x7f06001a;
        public static final int aide = 0x7f060009;
        public static final int aide_1 = 0x7f06000d;
        public static final int aide_10 = 0x7f060016;
        public static final int aide_2 = 0x7f06000e;
        public static final int aide_3 = 0x7f06000f;
        public static final int aide_4 = 0x7f060010;
        public static final int aide_5 = 0x7f060011;
        public static final int aide_6 = 0x7f060012;
        public static final int aide_7 = 0x7f060013;
        public static final int aide_8 = 0x7f060014;
        public static final int aide_9 = 0x7f060015;
        public static final int app_name = 0x7f060000;
        public static final int back = 0x7f060049;
        public static final int continuer = 0x7f060019;
        public static final int credits = 0x7f06000a;
        public static final int done = 0x7f060046;
        public static final int empty = 0x7f060047;
        public static final int exit = 0x7f060048;
        public static final int facebook_message = 0x7f06003f;
        public static final int facebook_niveau = 0x7f060040;
        public static final int general_defaite_1 = 0x7f06001d;
        public static final int general_defaite_2 = 0x7f06001e;
        public static final int general_defaite_3 = 0x7f06001f;
        public static final int general_pause = 0x7f06001c;
        public static final int general_victoire_argent_1 = 0x7f060023;
        public static final int general_victoire_argent_2 = 0x7f060024;
        public static final int general_victoire_argent_3 = 0x7f060025;
        public static final int general_victoire_bronze_1 = 0x7f060020;
        public static final int general_victoire_bronze_2 = 0x7f060021;
        public static final int general_victoire_bronze_3 = 0x7f060022;
        public static final int general_victoire_or_1 = 0x7f060026;
        public static final int general_victoire_or_2 = 0x7f060027;
        public static final int general_victoire_or_3 = 0x7f060028;
        public static final int gmg = 0x7f06003e;
        public static final int go_difficile = 0x7f06002d;
        public static final int go_difficulte = 0x7f06002c;
        public static final int go_facile = 0x7f06002f;
        public static final int go_meilleur_score = 0x7f060030;
        public static final int go_niveau = 0x7f06002b;
        public static final int go_normal = 0x7f06002e;
        public static final int hud_chronometre = 0x7f060004;
        public static final int hud_pause = 0x7f060006;
        public static final int hud_terre = 0x7f060007;
        public static final int hud_tirs = 0x7f060005;
        public static final int jouer = 0x7f060008;
        public static final int login = 0x7f060042;
        public static final int logout = 0x7f060043;
        public static final int msg_orientation = 0x7f060003;
        public static final int partager = 0x7f06001b;
        public static final int path_arialblack = 0x7f060002;
        public static final int path_icannon = 0x7f060001;
        public static final int progress_text = 0x7f060045;
        public static final int progress_title = 0x7f060044;
        public static final int progression = 0x7f06000c;
        public static final int publish = 0x7f060041;
        public static final int rejouer = 0x7f060018;
        public static final int resume = 0x7f06004a;
        public static final int score = 0x7f06000b;
        public static final int suivant = 0x7f060017;
        public static final int titre_carte_1 = 0x7f060031;
        public static final int titre_carte_2 = 0x7f060032;
        public static final int titre_carte_3 = 0x7f060033;
        public static final int titre_carte_4 = 0x7f060034;
        public static final int titre_carte_5 = 0x7f060035;
        public static final int titre_carte_6 = 0x7f060036;
        public static final int titre_carte_7 = 0x7f060037;
        public static final int titre_carte_8 = 0x7f060038;
        public static final int titre_carte_9 = 0x7f060039;
        public static final int tuto_1 = 0x7f06003a;
        public static final int tuto_2 = 0x7f06003b;
        public static final int tuto_3 = 0x7f06003c;
        public static final int tuto_4 = 0x7f06003d;
        public static final int victoire_meilleur_score = 0x7f06002a;
        public static final int victoire_score = 0x7f060029;
    }
}
