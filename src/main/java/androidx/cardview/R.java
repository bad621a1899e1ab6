package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {
        public static int cardBackgroundColor = 2130968759;
        public static int cardCornerRadius = 2130968760;
        public static int cardElevation = 2130968761;
        public static int cardMaxElevation = 2130968763;
        public static int cardPreventCornerOverlap = 2130968764;
        public static int cardUseCompatPadding = 2130968765;
        public static int cardViewStyle = 2130968766;
        public static int contentPadding = 2130968924;
        public static int contentPaddingBottom = 2130968925;
        public static int contentPaddingLeft = 2130968927;
        public static int contentPaddingRight = 2130968928;
        public static int contentPaddingTop = 2130968930;

        private attr() {}
    }

    public static final class color {
        public static int cardview_dark_background = 2131099726;
        public static int cardview_light_background = 2131099727;
        public static int cardview_shadow_end_color = 2131099728;
        public static int cardview_shadow_start_color = 2131099729;

        private color() {}
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165273;
        public static int cardview_default_elevation = 2131165274;
        public static int cardview_default_radius = 2131165275;

        private dimen() {}
    }

    public static final class style {
        public static int Base_CardView = 2132017171;
        public static int CardView = 2132017432;
        public static int CardView_Dark = 2132017433;
        public static int CardView_Light = 2132017434;

        private style() {}
    }

    public static final class styleable {
        public static int[] CardView = {16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764,
                2130968765, 2130968924, 2130968925, 2130968927, 2130968928, 2130968930};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
