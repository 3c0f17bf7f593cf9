/*
 * Maps each app resource name to an int identifier, grouped into nested holder classes by resource
 * kind, so calling code refers to a resource by field name instead of a raw number. Nothing here
 * computes or loads anything; the values are read and handed to whatever resolves resources. The
 * outer class and every holder have private constructors, so they work only as namespaces. The
 * same name may occur in several holders with different values, so the holder chosen decides which
 * resource is meant. The styleable holder ties back to attr: its arrays list attr values, and its
 * index fields pick positions in those arrays.
 */
package com.rm.ai.legal.assistant;

/** Resource IDs of the app. */
public final class AppResources {

    /**
     * Private, so no AppResources object can be created outside this class, and no code inside
     * creates one either. The class exists only to qualify the nested holders, as in
     * AppResources.color.white.
     */
    private AppResources() {}

    /**
     * Holds array resource IDs. The eight values run without a gap from 0x7f030000 to 0x7f030007
     * in declaration order. The upper half 0x7f03 occurs in no other holder in this class, so a
     * value from this file with that upper half can be traced back here.
     */
    public static final class array {
        /**
         * Declared static int but not final, so these are not compile-time constants. Java rejects
         * them as case labels in a switch, and they are not inlined into callers. Any code with
         * access can assign a new value, and every later reader would then see it. The same holds
         * for every int field in every holder below.
         */
        public static int ai_agent_array = 0x7f030000;

        /**
         * The three fonts_certs fields are independent IDs, 0x7f030001, 0x7f030002 and 0x7f030003,
         * and none is derived from another. Code wanting the _dev or _prod variant must name that
         * field rather than add an offset to the unsuffixed one.
         */
        public static int com_google_android_gms_fonts_certs = 0x7f030001;

        public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;

        public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;

        /**
         * Only the identifier of the array is stored, as an int, and its items are not in this
         * class. Nothing here links this array to the individual country name fields of the string
         * holder, which carry their own IDs.
         */
        public static int country_array = 0x7f030004;

        public static int languages_array = 0x7f030005;

        public static int output_format_array = 0x7f030006;

        public static int summary_length_array = 0x7f030007;

        /**
         * Private for the same reason as the outer constructor: the holder is used only through
         * its static fields, and no code here ever builds an instance of it.
         */
        private array() {}
    }

    /**
     * Holds attribute IDs under the upper half 0x7f04. Each of these five values reappears
     * unchanged inside a styleable array further down, so the two places must agree. If a value
     * here differed from its copy there, the styleable index fields would select an attribute that
     * no longer matches this name.
     */
    public static final class attr {
        /**
         * closeText 0x7f0400d5 is entry 0 of styleable.SearchableSpinner, dialogTitle 0x7f04013d
         * is entry 1 and showHint 0x7f04036b is entry 2. That matches both the order in which
         * these fields are declared and their rising values.
         */
        public static int closeText = 0x7f0400d5;

        public static int dialogTitle = 0x7f04013d;

        /**
         * fullscreenBackgroundColor 0x7f0401b3 and fullscreenTextColor 0x7f0401b4 are adjacent
         * values. They form styleable.FullscreenAttrs in that order, at positions 0 and 1.
         */
        public static int fullscreenBackgroundColor = 0x7f0401b3;

        public static int fullscreenTextColor = 0x7f0401b4;

        public static int showHint = 0x7f04036b;

        private attr() {}
    }

    /**
     * One boolean resource ID, 0x7f050002. The field is the identifier, not the flag, and it is
     * nonzero whatever the stored boolean is. Testing enable_ads itself, for example against 0,
     * says nothing about the setting, which has to be looked up with this value.
     */
    public static final class bool {
        public static int enable_ads = 0x7f050002;

        private bool() {}
    }

    /**
     * Holds color IDs under the upper half 0x7f06. Values rise in declaration order but with gaps:
     * amber_900 is 0x7f06001c and the next field, background_gray_light, is 0x7f060021. So no
     * color ID can be found by adding a fixed step to a neighbouring one.
     */
    public static final class color {
        /**
         * Only an ID is stored, and the color that amber_400_20 names is not in this class. The
         * digits in the name are part of the identifier text and have no effect on the int.
         */
        public static int amber_400_20 = 0x7f06001b;

        public static int amber_900 = 0x7f06001c;

        public static int background_gray_light = 0x7f060021;

        public static int background_light = 0x7f060022;

        public static int bg_edit_text = 0x7f060025;

        public static int black = 0x7f060026;

        public static int black_overlay = 0x7f060027;

        public static int black_overlay_white = 0x7f060028;

        public static int blue_400_20 = 0x7f060029;

        public static int blue_500 = 0x7f06002a;

        public static int blue_900 = 0x7f06002b;

        public static int cyan_400_20 = 0x7f06004a;

        public static int cyan_900 = 0x7f06004b;

        public static int dashed_border = 0x7f06004c;

        public static int emerald_400_20 = 0x7f060077;

        public static int emerald_900 = 0x7f060078;

        public static int golden = 0x7f06007d;

        public static int gray = 0x7f06007e;

        public static int gray_dark = 0x7f06007f;

        public static int gray_light = 0x7f060080;

        public static int green_400_20 = 0x7f060081;

        public static int green_900 = 0x7f060082;

        /**
         * The name ic_launcher_background also appears in the drawable holder with 0x7f08015b,
         * while this color one is 0x7f060085. They are distinct resources, so the holder written
         * before the field name decides which one code receives.
         */
        public static int ic_launcher_background = 0x7f060085;

        public static int indigo_400_20 = 0x7f060086;

        public static int indigo_900 = 0x7f060087;

        public static int light_blue_600 = 0x7f060088;

        public static int light_blue_900 = 0x7f060089;

        public static int light_blue_A200 = 0x7f06008a;

        public static int light_blue_A400 = 0x7f06008b;

        public static int lime_400_200 = 0x7f06008c;

        public static int lime_900 = 0x7f06008d;

        /**
         * The md_theme_ family lists roles such as md_theme_background together with _highContrast
         * and _mediumContrast suffixed forms, each its own ID. md_theme_background is 0x7f0600b0,
         * its high contrast form 0x7f0600b1 and its medium form 0x7f0600b2. Choosing a contrast
         * level means naming a different field, not shifting a value.
         */
        public static int md_theme_background = 0x7f0600b0;

        public static int md_theme_background_highContrast = 0x7f0600b1;

        public static int md_theme_background_mediumContrast = 0x7f0600b2;

        /**
         * Ordering follows the names, not the role. md_theme_error is 0x7f0600b3, then
         * errorContainer at 0x7f0600b4 and its suffixed forms, and only then error_highContrast at
         * 0x7f0600b7, because 'C' sorts before '_'. The same interleaving recurs for onError,
         * onPrimary and the other roles.
         */
        public static int md_theme_error = 0x7f0600b3;

        public static int md_theme_errorContainer = 0x7f0600b4;

        public static int md_theme_errorContainer_highContrast = 0x7f0600b5;

        public static int md_theme_errorContainer_mediumContrast = 0x7f0600b6;

        public static int md_theme_error_highContrast = 0x7f0600b7;

        public static int md_theme_error_mediumContrast = 0x7f0600b8;

        public static int md_theme_inverseOnSurface = 0x7f0600b9;

        public static int md_theme_inverseOnSurface_highContrast = 0x7f0600ba;

        public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0600bb;

        public static int md_theme_inversePrimary = 0x7f0600bc;

        public static int md_theme_inversePrimary_highContrast = 0x7f0600bd;

        public static int md_theme_inversePrimary_mediumContrast = 0x7f0600be;

        public static int md_theme_inverseSurface = 0x7f0600bf;

        public static int md_theme_inverseSurface_highContrast = 0x7f0600c0;

        public static int md_theme_inverseSurface_mediumContrast = 0x7f0600c1;

        public static int md_theme_onBackground = 0x7f0600c2;

        public static int md_theme_onBackground_highContrast = 0x7f0600c3;

        public static int md_theme_onBackground_mediumContrast = 0x7f0600c4;

        public static int md_theme_onError = 0x7f0600c5;

        public static int md_theme_onErrorContainer = 0x7f0600c6;

        public static int md_theme_onErrorContainer_highContrast = 0x7f0600c7;

        public static int md_theme_onErrorContainer_mediumContrast = 0x7f0600c8;

        public static int md_theme_onError_highContrast = 0x7f0600c9;

        public static int md_theme_onError_mediumContrast = 0x7f0600ca;

        public static int md_theme_onPrimary = 0x7f0600cb;

        public static int md_theme_onPrimaryContainer = 0x7f0600cc;

        public static int md_theme_onPrimaryContainer_highContrast = 0x7f0600cd;

        public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0600ce;

        /**
         * Fixed and FixedVariant forms interleave the same way. md_theme_onPrimaryFixed is
         * 0x7f0600cf, onPrimaryFixedVariant is 0x7f0600d0 followed by its two suffixed forms, and
         * onPrimaryFixed_highContrast comes after them at 0x7f0600d3.
         */
        public static int md_theme_onPrimaryFixed = 0x7f0600cf;

        public static int md_theme_onPrimaryFixedVariant = 0x7f0600d0;

        public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0600d1;

        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0600d2;

        public static int md_theme_onPrimaryFixed_highContrast = 0x7f0600d3;

        public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0600d4;

        public static int md_theme_onPrimary_highContrast = 0x7f0600d5;

        public static int md_theme_onPrimary_mediumContrast = 0x7f0600d6;

        public static int md_theme_onSecondary = 0x7f0600d7;

        public static int md_theme_onSecondaryContainer = 0x7f0600d8;

        public static int md_theme_onSecondaryContainer_highContrast = 0x7f0600d9;

        public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f0600da;

        public static int md_theme_onSecondaryFixed = 0x7f0600db;

        public static int md_theme_onSecondaryFixedVariant = 0x7f0600dc;

        public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f0600dd;

        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f0600de;

        public static int md_theme_onSecondaryFixed_highContrast = 0x7f0600df;

        public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f0600e0;

        public static int md_theme_onSecondary_highContrast = 0x7f0600e1;

        public static int md_theme_onSecondary_mediumContrast = 0x7f0600e2;

        public static int md_theme_onSurface = 0x7f0600e3;

        public static int md_theme_onSurfaceVariant = 0x7f0600e4;

        public static int md_theme_onSurfaceVariant_highContrast = 0x7f0600e5;

        public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f0600e6;

        public static int md_theme_onSurface_highContrast = 0x7f0600e7;

        public static int md_theme_onSurface_mediumContrast = 0x7f0600e8;

        public static int md_theme_onTertiary = 0x7f0600e9;

        public static int md_theme_onTertiaryContainer = 0x7f0600ea;

        public static int md_theme_onTertiaryContainer_highContrast = 0x7f0600eb;

        public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f0600ec;

        public static int md_theme_onTertiaryFixed = 0x7f0600ed;

        public static int md_theme_onTertiaryFixedVariant = 0x7f0600ee;

        public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f0600ef;

        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f0600f0;

        public static int md_theme_onTertiaryFixed_highContrast = 0x7f0600f1;

        public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f0600f2;

        public static int md_theme_onTertiary_highContrast = 0x7f0600f3;

        public static int md_theme_onTertiary_mediumContrast = 0x7f0600f4;

        public static int md_theme_outline = 0x7f0600f5;

        public static int md_theme_outlineVariant = 0x7f0600f6;

        public static int md_theme_outlineVariant_highContrast = 0x7f0600f7;

        public static int md_theme_outlineVariant_mediumContrast = 0x7f0600f8;

        public static int md_theme_outline_highContrast = 0x7f0600f9;

        public static int md_theme_outline_mediumContrast = 0x7f0600fa;

        public static int md_theme_primary = 0x7f0600fb;

        public static int md_theme_primaryContainer = 0x7f0600fc;

        public static int md_theme_primaryContainer_highContrast = 0x7f0600fd;

        public static int md_theme_primaryContainer_mediumContrast = 0x7f0600fe;

        public static int md_theme_primaryFixed = 0x7f0600ff;

        /**
         * primaryFixedDim at 0x7f060100 sits between primaryFixed at 0x7f0600ff and
         * primaryFixed_highContrast at 0x7f060103, again because 'D' sorts before '_'. Code must
         * not assume that a suffixed field is the next value after its base.
         */
        public static int md_theme_primaryFixedDim = 0x7f060100;

        public static int md_theme_primaryFixedDim_highContrast = 0x7f060101;

        public static int md_theme_primaryFixedDim_mediumContrast = 0x7f060102;

        public static int md_theme_primaryFixed_highContrast = 0x7f060103;

        public static int md_theme_primaryFixed_mediumContrast = 0x7f060104;

        public static int md_theme_primary_highContrast = 0x7f060105;

        public static int md_theme_primary_mediumContrast = 0x7f060106;

        public static int md_theme_scrim = 0x7f060107;

        public static int md_theme_scrim_highContrast = 0x7f060108;

        public static int md_theme_scrim_mediumContrast = 0x7f060109;

        public static int md_theme_secondary = 0x7f06010a;

        public static int md_theme_secondaryContainer = 0x7f06010b;

        public static int md_theme_secondaryContainer_highContrast = 0x7f06010c;

        public static int md_theme_secondaryContainer_mediumContrast = 0x7f06010d;

        public static int md_theme_secondaryFixed = 0x7f06010e;

        public static int md_theme_secondaryFixedDim = 0x7f06010f;

        public static int md_theme_secondaryFixedDim_highContrast = 0x7f060110;

        public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f060111;

        public static int md_theme_secondaryFixed_highContrast = 0x7f060112;

        public static int md_theme_secondaryFixed_mediumContrast = 0x7f060113;

        public static int md_theme_secondary_highContrast = 0x7f060114;

        public static int md_theme_secondary_mediumContrast = 0x7f060115;

        public static int md_theme_surface = 0x7f060116;

        public static int md_theme_surfaceBright = 0x7f060117;

        public static int md_theme_surfaceBright_highContrast = 0x7f060118;

        public static int md_theme_surfaceBright_mediumContrast = 0x7f060119;

        /**
         * Surface container levels are separate IDs: md_theme_surfaceContainer 0x7f06011a, High
         * 0x7f06011b, Highest 0x7f06011e, Low 0x7f060121 and Lowest 0x7f060124. The base
         * surfaceContainer's own contrast forms come last, at 0x7f060127 and 0x7f060128.
         */
        public static int md_theme_surfaceContainer = 0x7f06011a;

        public static int md_theme_surfaceContainerHigh = 0x7f06011b;

        public static int md_theme_surfaceContainerHigh_highContrast = 0x7f06011c;

        public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f06011d;

        public static int md_theme_surfaceContainerHighest = 0x7f06011e;

        public static int md_theme_surfaceContainerHighest_highContrast = 0x7f06011f;

        public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f060120;

        public static int md_theme_surfaceContainerLow = 0x7f060121;

        public static int md_theme_surfaceContainerLow_highContrast = 0x7f060122;

        public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f060123;

        public static int md_theme_surfaceContainerLowest = 0x7f060124;

        public static int md_theme_surfaceContainerLowest_highContrast = 0x7f060125;

        public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f060126;

        public static int md_theme_surfaceContainer_highContrast = 0x7f060127;

        public static int md_theme_surfaceContainer_mediumContrast = 0x7f060128;

        public static int md_theme_surfaceDim = 0x7f060129;

        public static int md_theme_surfaceDim_highContrast = 0x7f06012a;

        public static int md_theme_surfaceDim_mediumContrast = 0x7f06012b;

        public static int md_theme_surfaceVariant = 0x7f06012c;

        public static int md_theme_surfaceVariant_highContrast = 0x7f06012d;

        public static int md_theme_surfaceVariant_mediumContrast = 0x7f06012e;

        public static int md_theme_surface_highContrast = 0x7f06012f;

        public static int md_theme_surface_mediumContrast = 0x7f060130;

        public static int md_theme_tertiary = 0x7f060131;

        public static int md_theme_tertiaryContainer = 0x7f060132;

        public static int md_theme_tertiaryContainer_highContrast = 0x7f060133;

        public static int md_theme_tertiaryContainer_mediumContrast = 0x7f060134;

        public static int md_theme_tertiaryFixed = 0x7f060135;

        public static int md_theme_tertiaryFixedDim = 0x7f060136;

        public static int md_theme_tertiaryFixedDim_highContrast = 0x7f060137;

        public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f060138;

        public static int md_theme_tertiaryFixed_highContrast = 0x7f060139;

        public static int md_theme_tertiaryFixed_mediumContrast = 0x7f06013a;

        public static int md_theme_tertiary_highContrast = 0x7f06013b;

        public static int md_theme_tertiary_mediumContrast = 0x7f06013c;

        /**
         * The *_light colors, such as on_primary_light at 0x7f060175, are IDs apart from the
         * md_theme_ family, whose md_theme_onPrimary is 0x7f0600cb. Nothing in this class maps one
         * family onto the other.
         */
        public static int on_background_light = 0x7f060172;

        public static int on_error_light = 0x7f060173;

        public static int on_primary_container_light = 0x7f060174;

        public static int on_primary_light = 0x7f060175;

        public static int on_secondary_container_light = 0x7f060176;

        public static int on_secondary_light = 0x7f060177;

        public static int on_surface_light = 0x7f060178;

        public static int on_tertiary_container_light = 0x7f060179;

        public static int on_tertiary_light = 0x7f06017a;

        public static int onboarding_indicator_active = 0x7f06017b;

        public static int onboarding_indicator_inactive = 0x7f06017c;

        /**
         * onboarding_nav_handle is a color ID here, at 0x7f06017d. The similarly named
         * onboarding_nav_handle_height, _width and _margin_bottom fields in the dimen holder are
         * separate size IDs, not variants of this one.
         */
        public static int onboarding_nav_handle = 0x7f06017d;

        public static int orange_400_20 = 0x7f06017e;

        public static int orange_900 = 0x7f06017f;

        public static int pink_400_20 = 0x7f060180;

        public static int pink_900 = 0x7f060181;

        public static int primary_container_light = 0x7f060182;

        public static int primary_dark = 0x7f060183;

        public static int primary_light = 0x7f060186;

        public static int purple_400_20 = 0x7f06018d;

        public static int purple_900 = 0x7f06018e;

        public static int red_400_20 = 0x7f060190;

        public static int red_900 = 0x7f060191;

        public static int rose_400_20 = 0x7f060194;

        public static int rose_900 = 0x7f060195;

        public static int secondary_container_light = 0x7f060196;

        public static int secondary_container_medium = 0x7f060197;

        public static int secondary_light = 0x7f060198;

        public static int secondary_text = 0x7f060199;

        public static int sky_400_20 = 0x7f06019e;

        public static int sky_900 = 0x7f06019f;

        public static int slate_400_20 = 0x7f0601a0;

        public static int slate_700 = 0x7f0601a1;

        public static int slate_900 = 0x7f0601a2;

        public static int surface_light = 0x7f0601a3;

        public static int teal_200 = 0x7f0601aa;

        public static int teal_400_20 = 0x7f0601ab;

        public static int teal_700 = 0x7f0601ac;

        public static int teal_900 = 0x7f0601ad;

        public static int tertiary_container_light = 0x7f0601ae;

        public static int tertiary_light = 0x7f0601af;

        /**
         * transparent at 0x7f0601b4 and white_transparent at 0x7f0601ba are distinct entries.
         * Neither is derived from white at 0x7f0601b9 by any arithmetic in this class.
         */
        public static int transparent = 0x7f0601b4;

        public static int violet_400_20 = 0x7f0601b7;

        public static int violet_900 = 0x7f0601b8;

        public static int white = 0x7f0601b9;

        public static int white_transparent = 0x7f0601ba;

        public static int yellow_400_20 = 0x7f0601bb;

        public static int yellow_900 = 0x7f0601bc;

        private color() {}
    }

    /**
     * Holds dimension IDs: the thirteen values run without a gap from 0x7f070195 to 0x7f0701a1,
     * and every name starts with onboarding_. Each is an identifier, so using one directly as a
     * size gives a meaningless number. For example, 0x7f070195 is 2131165589, not the stored
     * dimension.
     */
    public static final class dimen {
        public static int onboarding_body_text_size = 0x7f070195;

        public static int onboarding_illustration_margin_top = 0x7f070196;

        public static int onboarding_indicator_size = 0x7f070197;

        public static int onboarding_indicator_spacing = 0x7f070198;

        public static int onboarding_nav_button_size = 0x7f070199;

        public static int onboarding_nav_handle_height = 0x7f07019a;

        public static int onboarding_nav_handle_margin_bottom = 0x7f07019b;

        public static int onboarding_nav_handle_width = 0x7f07019c;

        public static int onboarding_nav_margin_bottom = 0x7f07019d;

        public static int onboarding_padding_horizontal = 0x7f07019e;

        public static int onboarding_padding_vertical = 0x7f07019f;

        public static int onboarding_text_margin_top = 0x7f0701a0;

        public static int onboarding_title_text_size = 0x7f0701a1;

        private dimen() {}
    }

    /**
     * Holds drawable IDs under the upper half 0x7f08, rising in declaration order with gaps. For
     * example, bg_white_transparent_rounded_selected at 0x7f0800f7 is followed by
     * btn_transparent_normal at 0x7f080100.
     */
    public static final class drawable {
        public static int background_toolbar_translucent = 0x7f0800da;

        public static int bg_btn_transparent = 0x7f0800db;

        public static int bg_button_primary = 0x7f0800dc;

        public static int bg_curv = 0x7f0800dd;

        public static int bg_dashboard = 0x7f0800de;

        public static int bg_discount = 0x7f0800df;

        public static int bg_gray_circle = 0x7f0800e0;

        public static int bg_light_purple_rounded = 0x7f0800e1;

        public static int bg_message_received = 0x7f0800e2;

        public static int bg_message_sent = 0x7f0800e3;

        public static int bg_msg_send = 0x7f0800e4;

        public static int bg_onboarding_bottom_card = 0x7f0800e5;

        public static int bg_onbording_screen_1 = 0x7f0800e6;

        public static int bg_premium = 0x7f0800e7;

        public static int bg_price = 0x7f0800e8;

        public static int bg_product = 0x7f0800e9;

        /**
         * bg_product at 0x7f0800e9 and bg_product_selected at 0x7f0800ea are two separate IDs, and
         * neither value encodes a state. The _selected suffix exists only in the name.
         */
        public static int bg_product_selected = 0x7f0800ea;

        public static int bg_purble_rounded_bordered = 0x7f0800eb;

        public static int bg_purple_react = 0x7f0800ec;

        public static int bg_rounded_corners = 0x7f0800ed;

        public static int bg_screen = 0x7f0800ee;

        public static int bg_spinner = 0x7f0800ef;

        public static int bg_splash = 0x7f0800f0;

        public static int bg_temp = 0x7f0800f1;

        public static int bg_transparent_gradirent = 0x7f0800f2;

        public static int bg_white_circle = 0x7f0800f3;

        public static int bg_white_rounded_bordered = 0x7f0800f4;

        public static int bg_white_top_rounded = 0x7f0800f5;

        public static int bg_white_transparent_rounded = 0x7f0800f6;

        public static int bg_white_transparent_rounded_selected = 0x7f0800f7;

        public static int btn_transparent_normal = 0x7f080100;

        public static int btn_white_rounded = 0x7f080101;

        public static int button_primary_normal = 0x7f080102;

        public static int button_primary_pressed = 0x7f080103;

        public static int dashed_rounded_border = 0x7f080117;

        public static int dot_active = 0x7f08011d;

        public static int dot_inactive = 0x7f08011e;

        public static int ellipse_bottom_left_2 = 0x7f08011f;

        public static int ellipse_top_right = 0x7f080120;

        public static int ic_agency_terms = 0x7f080123;

        public static int ic_aim = 0x7f080124;

        public static int ic_all_type_document = 0x7f080125;

        public static int ic_app_exit = 0x7f080126;

        public static int ic_arrow = 0x7f080127;

        public static int ic_arrow_back = 0x7f080128;

        public static int ic_arrow_circle_right = 0x7f080129;

        public static int ic_arrow_drop_down = 0x7f08012a;

        public static int ic_arrow_next = 0x7f08012b;

        public static int ic_arrow_right = 0x7f08012c;

        public static int ic_assignment = 0x7f08012d;

        public static int ic_award = 0x7f08012e;

        public static int ic_boat_user = 0x7f08012f;

        public static int ic_business_partnership = 0x7f080130;

        public static int ic_chat = 0x7f080137;

        public static int ic_chat_lock = 0x7f080138;

        public static int ic_close = 0x7f08013a;

        public static int ic_cloud_upload = 0x7f08013b;

        public static int ic_company_bylaws = 0x7f08013c;

        public static int ic_confidentiality_agreement = 0x7f08013d;

        public static int ic_contact_mail = 0x7f08013e;

        public static int ic_content_copy = 0x7f08013f;

        public static int ic_contractor_terms = 0x7f080140;

        public static int ic_crown = 0x7f080141;

        public static int ic_custody_plan = 0x7f080142;

        public static int ic_delete = 0x7f080143;

        public static int ic_design_services = 0x7f080144;

        public static int ic_diamond = 0x7f080145;

        public static int ic_doc = 0x7f080146;

        public static int ic_document = 0x7f080147;

        public static int ic_download = 0x7f080148;

        public static int ic_drawer = 0x7f080149;

        public static int ic_edit = 0x7f08014a;

        public static int ic_edit_document = 0x7f08014b;

        public static int ic_envelope = 0x7f08014c;

        public static int ic_estate_plan = 0x7f08014d;

        public static int ic_exit_to_app = 0x7f08014e;

        public static int ic_export = 0x7f08014f;

        public static int ic_extended_output = 0x7f080150;

        public static int ic_feedback = 0x7f080151;

        public static int ic_format_list_bulleted = 0x7f080152;

        public static int ic_forum = 0x7f080153;

        public static int ic_franchise_contract = 0x7f080154;

        public static int ic_home = 0x7f080155;

        public static int ic_intro = 0x7f080156;

        /**
         * ic_intro at 0x7f080156 and ic_intro_ at 0x7f080157 differ only by the trailing
         * underscore yet are separate IDs. Renaming the second without the underscore would clash
         * with the first field's name.
         */
        public static int ic_intro_ = 0x7f080157;

        public static int ic_ios_share = 0x7f080158;

        public static int ic_joint_venture = 0x7f080159;

        public static int ic_launcher_background = 0x7f08015b;

        /**
         * ic_launcher_foreground here is 0x7f08015c, while mipmap holds a field of the same name
         * at 0x7f0f0001. Which resource is meant depends only on the holder used.
         */
        public static int ic_launcher_foreground = 0x7f08015c;

        public static int ic_legal_proxy = 0x7f08015d;

        public static int ic_license_agreement = 0x7f08015e;

        public static int ic_marital_settlement = 0x7f08015f;

        public static int ic_money_lending = 0x7f080160;

        public static int ic_more = 0x7f080161;

        public static int ic_more_vert = 0x7f080162;

        public static int ic_newspaper = 0x7f080167;

        public static int ic_note_add = 0x7f080168;

        public static int ic_ondemand_video = 0x7f080169;

        public static int ic_outline_add_circle = 0x7f08016a;

        public static int ic_output = 0x7f08016b;

        public static int ic_payment_terms = 0x7f08016c;

        public static int ic_pdf = 0x7f08016d;

        public static int ic_premium_banner = 0x7f08016e;

        public static int ic_privacy = 0x7f08016f;

        public static int ic_privacy_policy = 0x7f080170;

        public static int ic_pro = 0x7f080171;

        public static int ic_property_lease = 0x7f080172;

        public static int ic_purchase_order = 0x7f080173;

        public static int ic_quickreply = 0x7f080174;

        public static int ic_restore_pro = 0x7f080175;

        public static int ic_reviews = 0x7f080176;

        public static int ic_room_rental = 0x7f080177;

        public static int ic_sales_contract = 0x7f080178;

        public static int ic_save = 0x7f080179;

        public static int ic_search = 0x7f08017a;

        public static int ic_send = 0x7f08017b;

        public static int ic_service_terms = 0x7f08017c;

        public static int ic_settings = 0x7f08017d;

        public static int ic_share = 0x7f08017e;

        public static int ic_sharp_add_circle = 0x7f08017f;

        public static int ic_short_text = 0x7f080180;

        public static int ic_stock_transfer = 0x7f080181;

        public static int ic_stop = 0x7f080182;

        public static int ic_straighten = 0x7f080183;

        public static int ic_thumb_down = 0x7f080184;

        public static int ic_thumb_up = 0x7f080185;

        public static int ic_time_past = 0x7f080186;

        public static int ic_trust_formation = 0x7f080187;

        public static int ic_txt = 0x7f080188;

        public static int ic_update = 0x7f080189;

        public static int ic_upload_small = 0x7f08018a;

        public static int ic_vendor_agreement = 0x7f08018b;

        public static int ic_visibility = 0x7f08018c;

        public static int ic_volume_up = 0x7f08018d;

        public static int ic_warranty_deed = 0x7f08018e;

        public static int ic_work_contract = 0x7f08018f;

        public static int icon_bg = 0x7f080190;

        public static int item_bg = 0x7f080191;

        public static int logo = 0x7f080192;

        public static int logo_splash = 0x7f080193;

        /**
         * pro at 0x7f0801b8 follows logo_splash at 0x7f080193 with a wide gap. It also differs
         * from ic_pro at 0x7f080171, so the two names are not aliases.
         */
        public static int pro = 0x7f0801b8;

        private drawable() {}
    }

    /**
     * Holds font IDs: nineteen values run without a gap from 0x7f090000 to 0x7f090012, each a
     * weight or italic name built on montserrat. The list is in name order, not weight order:
     * montserrat_black is 0x7f090001 while montserrat_thin is 0x7f090011.
     */
    public static final class font {
        /**
         * font.montserrat is 0x7f090000, while string.montserrat further down is 0x7f130150. A
         * font lookup given the string ID, or the reverse, would address a different resource
         * kind.
         */
        public static int montserrat = 0x7f090000;

        public static int montserrat_black = 0x7f090001;

        public static int montserrat_black_italic = 0x7f090002;

        public static int montserrat_bold = 0x7f090003;

        public static int montserrat_bold_italic = 0x7f090004;

        public static int montserrat_extra_bold = 0x7f090005;

        public static int montserrat_extra_bold_italic = 0x7f090006;

        public static int montserrat_extra_light = 0x7f090007;

        public static int montserrat_extra_light_italic = 0x7f090008;

        public static int montserrat_italic = 0x7f090009;

        public static int montserrat_light = 0x7f09000a;

        public static int montserrat_light_italic = 0x7f09000b;

        public static int montserrat_medium = 0x7f09000c;

        public static int montserrat_medium_italic = 0x7f09000d;

        public static int montserrat_regular = 0x7f09000e;

        public static int montserrat_semi_bold = 0x7f09000f;

        public static int montserrat_semi_bold_italic = 0x7f090010;

        public static int montserrat_thin = 0x7f090011;

        public static int montserrat_thin_italic = 0x7f090012;

        private font() {}
    }

    /**
     * Holds IDs under the upper half 0x7f0a. The names cover widgets such as btn_ok and tv_title
     * as well as entries such as dashboardFragment and the action_ fields. All are plain ints, so
     * the type system does not stop one kind from being passed where another is expected.
     */
    public static final class id {
        /**
         * Action IDs are distinct from the destinations they name.
         * action_dashboardFragment_to_outputFragment is 0x7f0a003f, while outputFragment itself is
         * 0x7f0a01ee, so swapping one for the other points at a different entry.
         */
        public static int action_dashboardFragment_to_generateFragment = 0x7f0a003d;

        public static int action_dashboardFragment_to_historyFragment = 0x7f0a003e;

        public static int action_dashboardFragment_to_outputFragment = 0x7f0a003f;

        public static int action_dashboardFragment_to_summaryFragment = 0x7f0a0040;

        public static int action_dashboardFragment_to_templateFragment = 0x7f0a0041;

        public static int action_generateFragment_to_outputFragment = 0x7f0a0043;

        public static int action_historyFragment_to_outputFragment = 0x7f0a0044;

        public static int action_summaryFragment_to_outputFragment = 0x7f0a004b;

        /**
         * Two actions can share a target. action_dashboardFragment_to_generateFragment is
         * 0x7f0a003d and this one is 0x7f0a004c; both end in generateFragment, yet they are
         * different IDs, and generateFragment itself is 0x7f0a0121.
         */
        public static int action_templateFragment_to_generateFragment = 0x7f0a004c;

        public static int actv_agent = 0x7f0a0050;

        public static int actv_country = 0x7f0a0051;

        public static int actv_language = 0x7f0a0052;

        public static int actv_title = 0x7f0a0053;

        public static int animationView = 0x7f0a0060;

        public static int appBar = 0x7f0a0063;

        public static int bottom_nav_view = 0x7f0a0075;

        public static int btn_cancel = 0x7f0a007f;

        public static int btn_continue = 0x7f0a0080;

        public static int btn_no = 0x7f0a0081;

        public static int btn_ok = 0x7f0a0082;

        public static int btn_save = 0x7f0a0083;

        public static int btn_start = 0x7f0a0084;

        public static int btn_submit = 0x7f0a0085;

        public static int btn_yes = 0x7f0a0086;

        public static int buttonClose = 0x7f0a0087;

        public static int cg_feedback_type = 0x7f0a0090;

        public static int chatFragment = 0x7f0a0094;

        /**
         * cl_card_container has no number while the others run from 1 to 3. All four are
         * consecutive values from 0x7f0a009e to 0x7f0a00a1, so the unsuffixed one is not an alias
         * for cl_card_container1.
         */
        public static int cl_card_container = 0x7f0a009e;

        public static int cl_card_container1 = 0x7f0a009f;

        public static int cl_card_container2 = 0x7f0a00a0;

        public static int cl_card_container3 = 0x7f0a00a1;

        public static int cl_contact = 0x7f0a00a2;

        public static int cl_exit = 0x7f0a00a3;

        public static int cl_form_container = 0x7f0a00a4;

        public static int cl_free_item = 0x7f0a00a5;

        public static int cl_history_container = 0x7f0a00a6;

        public static int cl_share = 0x7f0a00a7;

        public static int cl_terms = 0x7f0a00a8;

        public static int cl_trial = 0x7f0a00a9;

        public static int compose_view = 0x7f0a00b2;

        public static int contact_us = 0x7f0a00b7;

        public static int container_upload = 0x7f0a00b9;

        public static int cv_agent = 0x7f0a00c5;

        public static int cv_btn = 0x7f0a00c6;

        public static int cv_button = 0x7f0a00c7;

        public static int cv_contact_us = 0x7f0a00c8;

        public static int cv_country = 0x7f0a00c9;

        public static int cv_detail = 0x7f0a00ca;

        public static int cv_length = 0x7f0a00cb;

        public static int cv_new_document = 0x7f0a00cc;

        public static int cv_output_format = 0x7f0a00cd;

        /**
         * cv_product and cv_product1 to cv_product3 follow the same pattern: four consecutive IDs
         * from 0x7f0a00ce to 0x7f0a00d1, each its own entry.
         */
        public static int cv_product = 0x7f0a00ce;

        public static int cv_product1 = 0x7f0a00cf;

        public static int cv_product2 = 0x7f0a00d0;

        public static int cv_product3 = 0x7f0a00d1;

        public static int cv_recent = 0x7f0a00d2;

        public static int cv_share_app = 0x7f0a00d3;

        public static int cv_summary = 0x7f0a00d4;

        public static int cv_template = 0x7f0a00d5;

        public static int cv_terms = 0x7f0a00d6;

        public static int dashboardFragment = 0x7f0a00d8;

        public static int divider = 0x7f0a00ef;

        public static int divider_contact_us = 0x7f0a00f0;

        public static int divider_share = 0x7f0a00f1;

        public static int divider_terms = 0x7f0a00f2;

        public static int drawer_layout = 0x7f0a00fb;

        public static int et_details = 0x7f0a0109;

        public static int et_document = 0x7f0a010a;

        public static int et_feedback = 0x7f0a010b;

        public static int et_message = 0x7f0a010c;

        public static int et_topic = 0x7f0a010d;

        public static int exit = 0x7f0a010e;

        public static int fab_create = 0x7f0a0112;

        public static int generateFragment = 0x7f0a0121;

        public static int gl_vertical = 0x7f0a0124;

        public static int group_empty = 0x7f0a0129;

        public static int group_exit = 0x7f0a012a;

        public static int group_options = 0x7f0a012b;

        public static int group_policy = 0x7f0a012c;

        public static int group_screens = 0x7f0a012d;

        public static int guideline = 0x7f0a0130;

        public static int guideline_center = 0x7f0a0131;

        /**
         * headLayout at 0x7f0a0133 and headLayouts at 0x7f0a0134 differ by one letter but name
         * separate entries. A typo between them still compiles and silently picks the other ID.
         */
        public static int headLayout = 0x7f0a0133;

        public static int headLayouts = 0x7f0a0134;

        public static int historyFragment = 0x7f0a013a;

        public static int indeterminateBar = 0x7f0a0149;

        public static int iv_ai = 0x7f0a0151;

        public static int iv_all_doc = 0x7f0a0152;

        public static int iv_arrow = 0x7f0a0153;

        public static int iv_banner = 0x7f0a0154;

        public static int iv_close = 0x7f0a0155;

        public static int iv_cloud = 0x7f0a0156;

        public static int iv_copy = 0x7f0a0157;

        public static int iv_delete = 0x7f0a0158;

        public static int iv_document_icon = 0x7f0a0159;

        public static int iv_download = 0x7f0a015a;

        public static int iv_edit = 0x7f0a015b;

        public static int iv_empty = 0x7f0a015c;

        public static int iv_exit = 0x7f0a015d;

        public static int iv_feedback = 0x7f0a015e;

        public static int iv_feedback_negative = 0x7f0a015f;

        public static int iv_feedback_positive = 0x7f0a0160;

        public static int iv_logo = 0x7f0a0161;

        public static int iv_more = 0x7f0a0162;

        public static int iv_output_format = 0x7f0a0163;

        public static int iv_pro = 0x7f0a0164;

        public static int iv_section_icon = 0x7f0a0165;

        public static int iv_send = 0x7f0a0166;

        public static int iv_share = 0x7f0a0167;

        public static int iv_speak = 0x7f0a0168;

        public static int iv_summary = 0x7f0a0169;

        public static int iv_summary_length_icon = 0x7f0a016a;

        public static int iv_template = 0x7f0a016b;

        public static int lav_celebration = 0x7f0a016f;

        public static int linearLayout = 0x7f0a0178;

        public static int listView = 0x7f0a017a;

        public static int ll_add_icon = 0x7f0a017c;

        public static int ll_bottom_options = 0x7f0a017d;

        public static int ll_buy_button = 0x7f0a017e;

        public static int ll_contact_us = 0x7f0a017f;

        public static int ll_create_container = 0x7f0a0180;

        public static int ll_edit = 0x7f0a0181;

        public static int ll_exit = 0x7f0a0182;

        public static int ll_icon_container = 0x7f0a0183;

        public static int ll_msg_container = 0x7f0a0184;

        public static int ll_name_continer = 0x7f0a0185;

        public static int ll_plan_container1 = 0x7f0a0186;

        public static int ll_plan_container2 = 0x7f0a0187;

        public static int ll_price_container = 0x7f0a0188;

        public static int ll_privacy = 0x7f0a0189;

        public static int ll_rate_us = 0x7f0a018a;

        public static int ll_restore = 0x7f0a018b;

        public static int ll_share = 0x7f0a018c;

        public static int ll_summary = 0x7f0a018d;

        public static int ll_tabs = 0x7f0a018e;

        public static int ll_terms = 0x7f0a018f;

        public static int ll_title = 0x7f0a0190;

        public static int main = 0x7f0a0194;

        /**
         * id.nav_graph is 0x7f0a01d0, while navigation.nav_graph is 0x7f100000. The first is an
         * entry in the id holder and the second is the navigation resource, so which holder code
         * writes determines which value it gets.
         */
        public static int nav_graph = 0x7f0a01d0;

        public static int nav_host_fragment = 0x7f0a01d1;

        public static int nav_view = 0x7f0a01d3;

        public static int outputFragment = 0x7f0a01ee;

        public static int privacy_policy = 0x7f0a0200;

        public static int progressBar_cyclic = 0x7f0a0201;

        public static int rate_us = 0x7f0a0205;

        public static int recyclerView = 0x7f0a0208;

        public static int restore = 0x7f0a020b;

        public static int rvDashboard = 0x7f0a0217;

        public static int rv_chat = 0x7f0a0218;

        public static int rv_history = 0x7f0a0219;

        public static int rv_products = 0x7f0a021a;

        public static int rv_template = 0x7f0a021b;

        public static int searchView = 0x7f0a0226;

        public static int settingFragment = 0x7f0a0234;

        public static int share = 0x7f0a0235;

        public static int summaryFragment = 0x7f0a0261;

        public static int sv_result = 0x7f0a0263;

        public static int sw_trial = 0x7f0a0264;

        public static int templateFragment = 0x7f0a0273;

        public static int terms_of_use = 0x7f0a0274;

        public static int textViewError = 0x7f0a0280;

        public static int textViewMessageReceived = 0x7f0a0281;

        public static int textViewMessageSent = 0x7f0a0282;

        public static int textViewSpinnerItem = 0x7f0a0283;

        public static int textViewTitle = 0x7f0a0284;

        public static int til_agent = 0x7f0a028f;

        public static int til_country = 0x7f0a0290;

        public static int til_details = 0x7f0a0291;

        public static int til_feedback = 0x7f0a0292;

        public static int til_language = 0x7f0a0293;

        public static int til_title = 0x7f0a0294;

        public static int til_topic = 0x7f0a0295;

        public static int title = 0x7f0a0297;

        public static int toolbar = 0x7f0a029b;

        /**
         * tvAppVersion at 0x7f0a02a7 comes just before tv_access_pro at 0x7f0a02a8, consistent
         * with 'A' sorting before '_'. The camelCase name affects only where it sits in the order,
         * not what it refers to.
         */
        public static int tvAppVersion = 0x7f0a02a7;

        public static int tv_access_pro = 0x7f0a02a8;

        public static int tv_accuracy = 0x7f0a02a9;

        public static int tv_ad_free = 0x7f0a02aa;

        public static int tv_all = 0x7f0a02ab;

        public static int tv_btn_msg = 0x7f0a02ac;

        public static int tv_btn_title = 0x7f0a02ad;

        public static int tv_chars = 0x7f0a02ae;

        public static int tv_chars_label = 0x7f0a02af;

        public static int tv_country = 0x7f0a02b0;

        public static int tv_country_label = 0x7f0a02b1;

        public static int tv_date = 0x7f0a02b2;

        public static int tv_detail = 0x7f0a02b3;

        public static int tv_document = 0x7f0a02b4;

        public static int tv_draft = 0x7f0a02b5;

        public static int tv_draft_msg = 0x7f0a02b6;

        public static int tv_empty_msg = 0x7f0a02b7;

        public static int tv_enable_trial = 0x7f0a02b8;

        public static int tv_exit = 0x7f0a02b9;

        public static int tv_exit_msg = 0x7f0a02ba;

        public static int tv_language = 0x7f0a02bb;

        public static int tv_language_label = 0x7f0a02bc;

        public static int tv_msg = 0x7f0a02bd;

        public static int tv_name = 0x7f0a02be;

        public static int tv_new_chat = 0x7f0a02bf;

        public static int tv_not_sure = 0x7f0a02c0;

        public static int tv_output = 0x7f0a02c1;

        public static int tv_output_formate = 0x7f0a02c2;

        public static int tv_output_length = 0x7f0a02c3;

        public static int tv_pdf = 0x7f0a02c4;

        /**
         * The numbered plan fields come in sets 1 to 3 for name, price, save and trial_days. The
         * values are not spaced by a fixed step per plan. tv_plan_name1 is 0x7f0a02c5 and
         * tv_plan_price1 is 0x7f0a02c8, three apart because tv_plan_name2 and tv_plan_name3 sit
         * between them.
         */
        public static int tv_plan_name1 = 0x7f0a02c5;

        public static int tv_plan_name2 = 0x7f0a02c6;

        public static int tv_plan_name3 = 0x7f0a02c7;

        public static int tv_plan_price1 = 0x7f0a02c8;

        public static int tv_plan_price2 = 0x7f0a02c9;

        public static int tv_plan_price3 = 0x7f0a02ca;

        public static int tv_plan_save1 = 0x7f0a02cb;

        public static int tv_plan_save2 = 0x7f0a02cc;

        public static int tv_plan_save3 = 0x7f0a02cd;

        public static int tv_plan_trial_days1 = 0x7f0a02ce;

        public static int tv_plan_trial_days2 = 0x7f0a02cf;

        public static int tv_plan_trial_days3 = 0x7f0a02d0;

        public static int tv_policy = 0x7f0a02d1;

        public static int tv_popular = 0x7f0a02d2;

        public static int tv_price = 0x7f0a02d3;

        public static int tv_price_detail = 0x7f0a02d4;

        public static int tv_reply = 0x7f0a02d5;

        public static int tv_restore = 0x7f0a02d6;

        public static int tv_result = 0x7f0a02d7;

        public static int tv_save = 0x7f0a02d8;

        public static int tv_section_title = 0x7f0a02d9;

        public static int tv_skip = 0x7f0a02da;

        public static int tv_sub_msg = 0x7f0a02db;

        public static int tv_summary = 0x7f0a02dc;

        public static int tv_summary_length_title = 0x7f0a02dd;

        public static int tv_summary_msg = 0x7f0a02de;

        public static int tv_terms = 0x7f0a02df;

        public static int tv_text = 0x7f0a02e0;

        public static int tv_title = 0x7f0a02e1;

        public static int tv_topic = 0x7f0a02e2;

        public static int tv_topic_label = 0x7f0a02e3;

        public static int tv_trial_days = 0x7f0a02e4;

        public static int tv_unit = 0x7f0a02e5;

        public static int tv_upgrade = 0x7f0a02e6;

        public static int tv_upload_header = 0x7f0a02e7;

        public static int tv_upload_sub = 0x7f0a02e8;

        public static int tv_view = 0x7f0a02e9;

        public static int tv_view_all = 0x7f0a02ea;

        public static int tv_word = 0x7f0a02eb;

        public static int tv_words = 0x7f0a02ec;

        public static int tv_words_label = 0x7f0a02ed;

        public static int vp_welcome = 0x7f0a02fe;

        private id() {}
    }

    /**
     * Holds integer resource IDs. The two values, 0x7f0b0002 and 0x7f0b0004, are not adjacent.
     */
    public static final class integer {
        /**
         * The field is an identifier, not the interval itself. Read directly as a number,
         * ad_interval is 0x7f0b0002, which is 2131427330, so the stored integer has to be looked
         * up with this ID before any timing or counting.
         */
        public static int ad_interval = 0x7f0b0002;

        public static int appopen_interval = 0x7f0b0004;

        private integer() {}
    }

    /**
     * Holds layout IDs under the upper half 0x7f0d, with gaps such as activity_welcome at
     * 0x7f0d001e followed by dialog_app_exit at 0x7f0d0032.
     */
    public static final class layout {
        public static int activity_main = 0x7f0d001c;

        public static int activity_splash_screen = 0x7f0d001d;

        public static int activity_welcome = 0x7f0d001e;

        public static int dialog_app_exit = 0x7f0d0032;

        public static int dialog_app_update = 0x7f0d0033;

        public static int dialog_celebration = 0x7f0d0034;

        public static int dialog_confirm = 0x7f0d0035;

        public static int dialog_download_options = 0x7f0d0036;

        public static int dialog_feedback = 0x7f0d0037;

        public static int dialog_layout = 0x7f0d0038;

        public static int floating_window = 0x7f0d0039;

        public static int fragment_chat = 0x7f0d003a;

        public static int fragment_dashboard = 0x7f0d003b;

        public static int fragment_generate = 0x7f0d003c;

        public static int fragment_history = 0x7f0d003d;

        public static int fragment_output = 0x7f0d003e;

        public static int fragment_products = 0x7f0d003f;

        /**
         * fragment_products at 0x7f0d003f and fragment_products_old at 0x7f0d0040 are two layouts
         * with separate IDs. Dropping one of these fields does not redirect references to the
         * other.
         */
        public static int fragment_products_old = 0x7f0d0040;

        public static int fragment_screen_slide_page = 0x7f0d0041;

        public static int fragment_settings = 0x7f0d0042;

        public static int fragment_symmary = 0x7f0d0043;

        public static int fragment_template = 0x7f0d0044;

        public static int layout_confirm_dialog = 0x7f0d0047;

        public static int layout_progress = 0x7f0d0048;

        public static int list_item_chat_loading = 0x7f0d0049;

        public static int list_item_dashboard_heading = 0x7f0d004a;

        public static int list_item_dashboard_top = 0x7f0d004b;

        public static int list_item_free_use = 0x7f0d004c;

        public static int list_item_history = 0x7f0d004d;

        public static int list_item_message_received = 0x7f0d004e;

        public static int list_item_message_sent = 0x7f0d004f;

        public static int list_item_no_history = 0x7f0d0050;

        public static int list_item_product = 0x7f0d0051;

        public static int list_item_recent_document = 0x7f0d0052;

        public static int list_item_seachable_spinner = 0x7f0d0053;

        public static int list_item_templet = 0x7f0d0054;

        public static int nav_header = 0x7f0d0080;

        public static int searchable_spinner = 0x7f0d0088;

        private layout() {}
    }

    public static final class menu {
        /**
         * bottom_nav here is 0x7f0e0000, while bottom_nav_view in the id holder is 0x7f0a0075. The
         * menu field names a menu resource and the id field names an entry in the id holder, so
         * they are not interchangeable.
         */
        public static int bottom_nav = 0x7f0e0000;

        public static int side_menu = 0x7f0e0001;

        private menu() {}
    }

    /**
     * Holds three mipmap IDs, consecutive from 0x7f0f0000 to 0x7f0f0002, all named after
     * ic_launcher.
     */
    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_foreground = 0x7f0f0001;

        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    /**
     * Holds a single navigation ID, 0x7f100000, the only value here with upper half 0x7f10. It
     * shares its name with id.nav_graph but not its value.
     */
    public static final class navigation {
        public static int nav_graph = 0x7f100000;

        private navigation() {}
    }

    /**
     * Holds four raw resource IDs with gaps: celebration_animation 0x7f120000, empty_view
     * 0x7f120003, loading 0x7f120006 and typing 0x7f120007.
     */
    public static final class raw {
        public static int celebration_animation = 0x7f120000;

        public static int empty_view = 0x7f120003;

        public static int loading = 0x7f120006;

        public static int typing = 0x7f120007;

        private raw() {}
    }

    /**
     * Holds string IDs under the upper half 0x7f13, mostly country and language names mixed with
     * interface text, all in one name-ordered list. No range of values marks where one group ends
     * and another begins.
     */
    public static final class string {
        public static int afghanistan = 0x7f13001b;

        public static int aland_islands = 0x7f13001c;

        public static int albania = 0x7f13001d;

        public static int algeria = 0x7f13001e;

        public static int american_samoa = 0x7f13001f;

        /**
         * Like every field here, analytics_key holds an int identifier, not the text of the
         * string. Code that needs the text must resolve this ID, and printing the field shows only
         * a number.
         */
        public static int analytics_key = 0x7f130020;

        public static int andorra = 0x7f130021;

        public static int angola = 0x7f130023;

        public static int anguilla = 0x7f130024;

        public static int antarctica = 0x7f130025;

        public static int antigua_and_barbuda = 0x7f130026;

        public static int appKey = 0x7f130027;

        public static int app_name = 0x7f130028;

        public static int arabic = 0x7f13002a;

        public static int argentina = 0x7f13002b;

        public static int armenia = 0x7f13002c;

        public static int aruba = 0x7f13002d;

        public static int australia = 0x7f13002e;

        public static int austria = 0x7f13002f;

        public static int azerbaijan = 0x7f130031;

        public static int bahamas = 0x7f130032;

        public static int bahrain = 0x7f130033;

        public static int bangladesh = 0x7f130034;

        public static int barbados = 0x7f130035;

        public static int belgium = 0x7f130036;

        public static int belize = 0x7f130037;

        public static int bengali = 0x7f130038;

        public static int benin = 0x7f130039;

        public static int bermuda = 0x7f13003a;

        public static int bhutan = 0x7f13003b;

        public static int bolivia = 0x7f13003c;

        public static int bonaire = 0x7f13003d;

        public static int bosnia = 0x7f13003e;

        public static int botswana = 0x7f13003f;

        public static int bouvet_island = 0x7f130042;

        public static int brazil = 0x7f130043;

        public static int british_indian_ocean_territory = 0x7f130044;

        public static int brunei_darussalam = 0x7f130045;

        public static int bulgaria = 0x7f130046;

        public static int bullet_points = 0x7f130047;

        public static int burkina_faso = 0x7f130048;

        public static int burundi = 0x7f130049;

        public static int cabo_verde = 0x7f13004a;

        public static int canada = 0x7f130052;

        public static int cayman_islands = 0x7f130053;

        public static int central_african_republic = 0x7f130054;

        public static int chad = 0x7f130055;

        public static int chat_gpt = 0x7f130059;

        public static int chile = 0x7f13005a;

        public static int china = 0x7f13005b;

        public static int chinese = 0x7f13005c;

        public static int christmas_island = 0x7f13005e;

        public static int cocos_keeling_islands = 0x7f130062;

        public static int colombia = 0x7f130063;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130064;

        public static int comoros = 0x7f130077;

        public static int congo = 0x7f130078;

        public static int congo_democratic_republic = 0x7f130079;

        public static int cook_islands = 0x7f13007a;

        public static int costa_rica = 0x7f13007c;

        public static int cote_d_ivoire = 0x7f13007d;

        public static int croatia = 0x7f13007e;

        public static int cuba = 0x7f13007f;

        /**
         * curaçao, like réunion and saint_barthélemy below, is a Java identifier with a non-ASCII
         * letter, which the language allows. The source must be compiled with an encoding that
         * reads those letters as written; otherwise the names change or fail to compile.
         */
        public static int curaçao = 0x7f130080;

        public static int cyprus = 0x7f130081;

        public static int czechia = 0x7f130082;

        public static int default_web_client_id = 0x7f130085;

        public static int denmark = 0x7f130086;

        public static int detailed = 0x7f130088;

        public static int djibouti = 0x7f130089;

        public static int dominica = 0x7f13008a;

        public static int dominican_republic = 0x7f13008b;

        public static int draft_new_document = 0x7f13008c;

        public static int drawer_close = 0x7f13008d;

        public static int drawer_open = 0x7f13008e;

        public static int dropdown_icon_desc = 0x7f13008f;

        public static int dummy_button = 0x7f130091;

        public static int dummy_content = 0x7f130092;

        public static int dutch = 0x7f130093;

        public static int egypt = 0x7f130094;

        public static int el_salvador = 0x7f130095;

        public static int english = 0x7f130096;

        public static int equatorial_guinea = 0x7f130097;

        public static int eritrea = 0x7f130098;

        public static int estonia = 0x7f13009a;

        public static int eswatini = 0x7f13009b;

        public static int ethiopia = 0x7f13009c;

        public static int falkland_islands = 0x7f1300a0;

        public static int faroe_islands = 0x7f1300a4;

        public static int fiji = 0x7f1300a5;

        public static int finland = 0x7f1300a6;

        public static int firebase_database_url = 0x7f1300a7;

        public static int france = 0x7f1300a8;

        public static int french = 0x7f1300a9;

        public static int french_guiana = 0x7f1300aa;

        public static int french_polynesia = 0x7f1300ab;

        public static int french_southern_territories = 0x7f1300ac;

        public static int gabon = 0x7f1300ad;

        public static int gambia = 0x7f1300ae;

        public static int gcm_defaultSenderId = 0x7f1300af;

        public static int gemini = 0x7f1300b0;

        public static int georgia = 0x7f1300b1;

        public static int german = 0x7f1300b2;

        public static int germany = 0x7f1300b3;

        public static int ghana = 0x7f1300b4;

        public static int gibraltar = 0x7f1300b5;

        public static int google_api_key = 0x7f1300b6;

        public static int google_app_id = 0x7f1300b7;

        public static int google_crash_reporting_api_key = 0x7f1300b8;

        public static int google_storage_bucket = 0x7f1300b9;

        public static int greece = 0x7f1300ba;

        public static int greenland = 0x7f1300bb;

        public static int grenada = 0x7f1300bc;

        public static int guadeloupe = 0x7f1300bd;

        public static int guam = 0x7f1300be;

        public static int guatemala = 0x7f1300bf;

        public static int guernsey = 0x7f1300c0;

        public static int guinea = 0x7f1300c1;

        public static int guinea_bissau = 0x7f1300c2;

        public static int guyana = 0x7f1300c3;

        public static int haiti = 0x7f1300c4;

        public static int heard_island_mcdonald_islands = 0x7f1300c5;

        public static int hindi = 0x7f1300c7;

        public static int holy_see = 0x7f1300c8;

        public static int honduras = 0x7f1300c9;

        public static int hong_kong = 0x7f1300ca;

        public static int hungary = 0x7f1300cb;

        public static int iceland = 0x7f1300cc;

        public static int india = 0x7f1300d0;

        public static int indonesia = 0x7f1300d1;

        public static int iran_islamic_republic = 0x7f1300d2;

        public static int iraq = 0x7f1300d3;

        public static int ireland = 0x7f1300d4;

        public static int isle_of_man = 0x7f1300d5;

        public static int israel = 0x7f1300d6;

        public static int italian = 0x7f1300d7;

        public static int italy = 0x7f1300d8;

        public static int jamaica = 0x7f1300da;

        public static int japan = 0x7f1300db;

        public static int jersey = 0x7f1300dc;

        public static int jordan = 0x7f1300dd;

        public static int kazakhstan = 0x7f1300de;

        public static int kenya = 0x7f1300df;

        public static int key_takeaways = 0x7f1300e0;

        public static int kiribati = 0x7f1300e1;

        public static int korea_democratic_peoples_republic = 0x7f1300e2;

        public static int korea_republic = 0x7f1300e3;

        public static int korean = 0x7f1300e4;

        public static int kuwait = 0x7f1300e5;

        public static int kyrgyzstan = 0x7f1300e6;

        public static int label_short = 0x7f1300e7;

        public static int lao_people_democratic_republic = 0x7f1300e8;

        public static int latvia = 0x7f1300e9;

        public static int lebanon = 0x7f1300ea;

        public static int lesotho = 0x7f1300eb;

        public static int liberia = 0x7f1300ec;

        public static int libya = 0x7f1300ed;

        public static int liechtenstein = 0x7f1300ee;

        public static int lithuania = 0x7f1300ef;

        public static int luxembourg = 0x7f1300f0;

        public static int macao = 0x7f130129;

        public static int madagascar = 0x7f13012a;

        public static int malawi = 0x7f13012b;

        public static int malaysia = 0x7f13012c;

        public static int maldives = 0x7f13012d;

        public static int mali = 0x7f13012e;

        public static int malta = 0x7f13012f;

        public static int marshall_islands = 0x7f130130;

        public static int martinique = 0x7f130131;

        public static int mauritania = 0x7f130146;

        public static int mauritius = 0x7f130147;

        public static int mayotte = 0x7f130148;

        /**
         * Words such as medium at 0x7f130149, small at 0x7f1301d7 and detailed at 0x7f130088 are
         * scattered by name order rather than grouped. No contiguous range of IDs covers them
         * together.
         */
        public static int medium = 0x7f130149;

        public static int mexico = 0x7f13014a;

        public static int micronesia = 0x7f13014b;

        public static int moldova = 0x7f13014c;

        public static int monaco = 0x7f13014d;

        public static int mongolia = 0x7f13014e;

        public static int montenegro = 0x7f13014f;

        public static int montserrat = 0x7f130150;

        public static int morocco = 0x7f130151;

        public static int mozambique = 0x7f130152;

        public static int myanmar = 0x7f130176;

        public static int namibia = 0x7f130177;

        public static int nauru = 0x7f13017b;

        public static int nepal = 0x7f13017f;

        public static int netherlands = 0x7f130180;

        public static int new_caledonia = 0x7f130181;

        public static int new_nealand = 0x7f130182;

        public static int nicaragua = 0x7f130183;

        public static int niger = 0x7f130184;

        public static int nigeria = 0x7f130185;

        public static int niue = 0x7f130186;

        public static int norfolk_island = 0x7f130187;

        public static int northern_mariana_islands = 0x7f130188;

        public static int norway = 0x7f130189;

        public static int oman = 0x7f130196;

        public static int output_format_icon_desc = 0x7f130197;

        public static int output_format_title = 0x7f130198;

        public static int pakistan = 0x7f130199;

        public static int palau = 0x7f13019a;

        public static int palestine = 0x7f13019b;

        public static int panama = 0x7f13019c;

        public static int papua_new_guinea = 0x7f13019d;

        public static int paragraph = 0x7f13019e;

        public static int paraguay = 0x7f13019f;

        public static int peru = 0x7f1301a5;

        public static int philippines = 0x7f1301a6;

        public static int pitcairn = 0x7f1301a7;

        public static int poland = 0x7f1301a8;

        public static int portugal = 0x7f1301a9;

        public static int portuguese = 0x7f1301aa;

        public static int pro_document_writer = 0x7f1301ab;

        public static int project_id = 0x7f1301ac;

        public static int puerto_rico = 0x7f1301ad;

        public static int qatar = 0x7f1301ae;

        public static int republic_of_north_macedonia = 0x7f1301b1;

        public static int romania = 0x7f1301b2;

        public static int russian = 0x7f1301b3;

        public static int russian_federation = 0x7f1301b4;

        public static int rwanda = 0x7f1301b5;

        /**
         * réunion at 0x7f1301b6 comes right after rwanda at 0x7f1301b5, consistent with 'é'
         * sorting after every ASCII letter.
         */
        public static int réunion = 0x7f1301b6;

        public static int saint_barthélemy = 0x7f1301be;

        public static int saint_helena = 0x7f1301bf;

        public static int saint_kitts = 0x7f1301c0;

        public static int saint_lucia = 0x7f1301c1;

        public static int saint_martin = 0x7f1301c2;

        public static int saint_pierre = 0x7f1301c3;

        public static int saint_vincent = 0x7f1301c4;

        public static int samoa = 0x7f1301c5;

        public static int san_marino = 0x7f1301c6;

        public static int sao_tome_and_principe = 0x7f1301c7;

        public static int saudi_arabia = 0x7f1301c8;

        public static int search_dialog_close = 0x7f1301c9;

        public static int search_dialog_title = 0x7f1301ca;

        public static int see_all = 0x7f1301cc;

        public static int select_template = 0x7f1301cd;

        public static int senegal = 0x7f1301cf;

        public static int serbia = 0x7f1301d0;

        public static int seychelles = 0x7f1301d1;

        public static int sierra_leone = 0x7f1301d2;

        public static int singapore = 0x7f1301d3;

        public static int sint_maarten = 0x7f1301d4;

        public static int slovakia = 0x7f1301d5;

        public static int slovenia = 0x7f1301d6;

        public static int small = 0x7f1301d7;

        public static int solomon_islands = 0x7f1301d9;

        public static int somalia = 0x7f1301da;

        public static int south_africa = 0x7f1301db;

        public static int south_georgia = 0x7f1301dc;

        public static int south_sudan = 0x7f1301dd;

        public static int spain = 0x7f1301de;

        public static int spanish = 0x7f1301df;

        public static int sri_lanka = 0x7f1301e0;

        public static int submit = 0x7f1301e5;

        public static int sudan = 0x7f1301e6;

        public static int summary = 0x7f1301e7;

        public static int summary_length_icon_desc = 0x7f1301e8;

        public static int summary_length_title = 0x7f1301e9;

        public static int summary_length_value = 0x7f1301ea;

        public static int suriname = 0x7f1301eb;

        public static int svalbard = 0x7f1301ec;

        public static int sweden = 0x7f1301ed;

        public static int switzerland = 0x7f1301ef;

        public static int syrian_arab_republic = 0x7f1301f0;

        public static int taiwan = 0x7f1301f2;

        public static int tajikistan = 0x7f1301f3;

        public static int tanzania = 0x7f1301f4;

        public static int thailand = 0x7f1301f6;

        public static int timor_leste = 0x7f1301f7;

        public static int title_document_detail = 0x7f1301f8;

        public static int togo = 0x7f1301f9;

        public static int tokelau = 0x7f1301fa;

        public static int tonga = 0x7f1301fb;

        public static int trinidad_and_tobago = 0x7f1301fe;

        public static int tunisia = 0x7f1301ff;

        public static int turkey = 0x7f130200;

        public static int turkish = 0x7f130201;

        public static int turkmenistan = 0x7f130202;

        public static int turks_and_caicos = 0x7f130203;

        public static int tuvalu = 0x7f130204;

        public static int uganda = 0x7f130205;

        public static int ukraine = 0x7f130206;

        public static int united_arab_emirates = 0x7f130207;

        public static int united_kingdom = 0x7f130208;

        public static int united_states_minor = 0x7f130209;

        public static int united_states_of_america = 0x7f13020a;

        public static int upload_icon_desc = 0x7f13020b;

        public static int upload_prompt = 0x7f13020c;

        public static int upload_source_title = 0x7f13020d;

        public static int upload_subtext = 0x7f13020e;

        public static int urdu = 0x7f13020f;

        public static int uruguay = 0x7f130210;

        public static int uzbekistan = 0x7f130211;

        public static int vanuatu = 0x7f130212;

        public static int venezuela = 0x7f130213;

        public static int viet_nam = 0x7f130214;

        public static int virgin_islands_brithish = 0x7f130215;

        public static int virgin_islands_us = 0x7f130216;

        public static int wallis_and_futuna = 0x7f130217;

        public static int western_sahara = 0x7f130219;

        public static int yemen = 0x7f13021a;

        public static int zambia = 0x7f13021b;

        public static int zimbabwe = 0x7f13021c;

        private string() {}
    }

    /**
     * Holds style IDs under the upper half 0x7f14. Unlike the holders above, the values here do
     * not rise in declaration order, so neither position nor value can be used to find a
     * neighbouring style.
     */
    public static final class style {
        public static int AppTheme = 0x7f140008;

        public static int CustomActionBar = 0x7f1400e8;

        public static int CustomBottomSheetDialogTheme = 0x7f1400e9;

        public static int CustomBottomSheetStyle = 0x7f1400ea;

        public static int CustomToolbar = 0x7f1400eb;

        public static int DialogTheme = 0x7f1400ec;

        public static int NightAdjusted_Theme_AIDocumentGenerator = 0x7f1400fb;

        public static int PlatformAdjusted_Theme_AIDocumentGenerator = 0x7f14010a;

        public static int SCBSwitch = 0x7f14011c;

        public static int ThemeOverlay_AIDocumentGenerator_FullscreenContainer = 0x7f1401e3;

        /**
         * Theme_AIDocumentGenerator is 0x7f140191, lower than
         * ThemeOverlay_AIDocumentGenerator_FullscreenContainer at 0x7f1401e3 just above it. The
         * declaration order follows the names, where 'O' sorts before '_', not the values.
         */
        public static int Theme_AIDocumentGenerator = 0x7f140191;

        public static int Theme_AIDocumentGenerator_Material = 0x7f140192;

        public static int Theme_AIDocumentGenerator_Splash_Fullscreen = 0x7f140193;

        public static int TintedNavigation = 0x7f140215;

        public static int Widget_Theme_AIDocumentGenerator_Splash_ActionBar_Fullscreen = 0x7f1402e6;

        public static int Widget_Theme_AIDocumentGenerator_Splash_ButtonBar_Fullscreen = 0x7f1402e7;

        /**
         * alertDialog at 0x7f1402e8 follows
         * Widget_Theme_AIDocumentGenerator_Splash_ButtonBar_Fullscreen at 0x7f1402e7. This is
         * consistent with the lowercase names all sorting after the capitalised ones.
         */
        public static int alertDialog = 0x7f1402e8;

        public static int autoCompleteTextView_SearchView = 0x7f1402e9;

        public static int searchViewStyle = 0x7f1402ea;

        public static int spinnerDialog = 0x7f1402eb;

        private style() {}
    }

    /**
     * Pairs attribute arrays with index fields. Each int[] lists attr values, and each int field
     * named Array_attr gives that attribute's position in its array. A typed result built from an
     * array can then be read by these positions, and the attribute order and the index numbers
     * must change together.
     */
    public static final class styleable {
        /**
         * Its entries are exactly attr.fullscreenBackgroundColor 0x7f0401b3 and
         * attr.fullscreenTextColor 0x7f0401b4, in that order. Unlike the other fields, this is an
         * array object, so code holding the reference can change its contents, and later readers
         * see the change.
         */
        public static int[] FullscreenAttrs = {0x7f0401b3, 0x7f0401b4};

        /**
         * Position 0 in FullscreenAttrs, which holds 0x7f0401b3, the same value as
         * attr.fullscreenBackgroundColor. Reordering the array without updating this index would
         * read the text color in its place.
         */
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

        public static int FullscreenAttrs_fullscreenTextColor = 1;

        /**
         * Its entries are attr.closeText 0x7f0400d5, attr.dialogTitle 0x7f04013d and attr.showHint
         * 0x7f04036b, kept in rising order of value.
         */
        public static int[] SearchableSpinner = {0x7f0400d5, 0x7f04013d, 0x7f04036b};

        /**
         * The three indices 0, 1 and 2 match the array positions. For example, reading position
         * SearchableSpinner_dialogTitle, which is 1, from a result built with SearchableSpinner
         * gives the attribute 0x7f04013d. An index of 3 or more would be past the end of this
         * three-entry array.
         */
        public static int SearchableSpinner_closeText = 0;

        public static int SearchableSpinner_dialogTitle = 1;

        public static int SearchableSpinner_showHint = 2;

        private styleable() {}
    }

    /**
     * Holds XML resource IDs with a gap: backup_rules 0x7f160000, data_extraction_rules 0x7f160002
     * and file_paths 0x7f160003.
     */
    public static final class xml {
        public static int backup_rules = 0x7f160000;

        public static int data_extraction_rules = 0x7f160002;

        public static int file_paths = 0x7f160003;

        private xml() {}
    }

}
