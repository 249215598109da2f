package com.cymelix.notification_services;

public final class R {
    private R() {}
    
    public static final class color {
        public static int black = 2131099702;
        public static int white = 2131100061;
        public static int purple_200 = 2131100021;
        public static int purple_500 = 2131100022;
        public static int purple_700 = 2131100023;
        public static int teal_200 = 2131100038;
        public static int teal_700 = 2131100039;
        
        private color() {}
    }
    
    public static final class drawable {
        public static int ic_launcher_background = 2131231038;
        public static int ic_launcher_foreground = 2131231039;
        public static int ic_default_profile_image = 2131231034;
        public static int ic_large_football_world_icon = 2131231037;
        public static int ic_football_world_icon = 2131231035;
        public static int ic_notif_play_button = 2131231045;
        
        private drawable() {}
    }
    
    public static final class mipmap {
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_round = 2131689477;
        
        private mipmap() {}
    }
    
    public static final class layout {
        public static int notification_small_layout = 2131558619;
        public static int notification_big_layout = 2131558616;
        
        private layout() {}
    }
    
    public static final class id {
        public static int notification_title = 2131362513;
        public static int notification_body = 2131362504;
        public static int notification_button = 2131362505;
        public static int notification_large_title = 2131362510;
        public static int notification_large_body = 2131362507;
        public static int notification_large_button = 2131362508;
        public static int notification_image = 2131362506;
        public static int notification_large_image = 2131362509;
        
        private id() {}
    }
    
    public static final class string {
        public static int notification_channel_id = 2131886465;
        public static int app_name = 2131886120;
        
        private string() {}
    }
}
