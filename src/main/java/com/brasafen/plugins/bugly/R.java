package com.brasafen.plugins.bugly;

public final class R {
    public static final class layout {
        public static final int splash_full_screen = 0x7f030069;
        public static final int splash_screen = 0x7f03006a;
    }
    public static final class id {
        public static final int splash = 0x7f0d01bb;
        public static final int splash_img_1 = 0x7f0d01bd;
        public static final int splash_img_full = 0x7f0d01bc;
    }
    public static final class string {
        public static final int app_name = 0x7f06005a;
    }
}
