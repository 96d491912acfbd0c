package com.obtetia.guruprakash;

public final class R {
    public static final class anim {
        public static final int go1=0x7f040000;
        public static final int go2=0x7f040001;
        public static final int tweentr=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int cover=0x7f020000;
        public static final int cover2=0x7f020001;
        public static final int g1=0x7f020002;
        public static final int g10=0x7f020003;
        public static final int g2=0x7f020004;
        public static final int g3=0x7f020005;
        public static final int g4=0x7f020006;
        public static final int g5=0x7f020007;
        public static final int g6=0x7f020008;
        public static final int g7=0x7f020009;
        public static final int g8=0x7f02000a;
        public static final int g9=0x7f02000b;
        public static final int grid_selector=0x7f02000c;
        public static final int logo=0x7f02000d;
        public static final int main=0x7f02000e;
        public static final int progress_cyan=0x7f02000f;
        public static final int progress_cyann=0x7f020010;
        public static final int progress_red=0x7f020011;
        public static final int progress_redd=0x7f020012;
        public static final int seekbar_progress=0x7f020013;
        public static final int shade=0x7f020014;
        public static final int thumbler_small=0x7f020015;
        public static final int youdrawable=0x7f020016;
    }
    public static final class id {
        public static final int b1=0x7f090001;
        public static final int b2=0x7f09000a;
        public static final int b3=0x7f09000d;
        public static final int b4=0x7f090010;
        public static final int b5=0x7f090013;
        public static final int gv1=0x7f090004;
        public static final int imageView1=0x7f090002;
        public static final int r1=0x7f090007;
        public static final int r2=0x7f090009;
        public static final int r3=0x7f09000c;
        public static final int r4=0x7f09000f;
        public static final int r5=0x7f090012;
        public static final int sv=0x7f090005;
        public static final int t1=0x7f090006;
        public static final int t2=0x7f090008;
        public static final int t3=0x7f09000b;
        public static final int t4=0x7f09000e;
        public static final int t5=0x7f090011;
        public static final int textView1=0x7f090003;
        public static final int tmain=0x7f090000;
    }
    public static final class layout {
        public static final int cover=0x7f030000;
        public static final int grid=0x7f030001;
        public static final int guru=0x7f030002;
        public static final int popup=0x7f030003;
        public static final int walle=0x7f030004;
    }
    public static final class raw {
        public static final int g=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
