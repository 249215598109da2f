package androidx.recyclerview;

public final class R {
    private R() {}
    
    public static final class attr {
        public static int layoutManager = 2130969155;
        public static int spanCount = 2130969521;
        public static int reverseLayout = 2130969457;
        public static int stackFromEnd = 2130969532;
        public static int fastScrollEnabled = 2130969015;
        public static int fastScrollHorizontalThumbDrawable = 2130969016;
        public static int fastScrollHorizontalTrackDrawable = 2130969017;
        public static int fastScrollVerticalThumbDrawable = 2130969018;
        public static int fastScrollVerticalTrackDrawable = 2130969019;
        public static int recyclerViewStyle = 2130969450;
        
        private attr() {}
    }
    
    public static final class styleable {
        public static int[] RecyclerView = new int[] {
                16842948, // android:orientation
                16842987, // android:clipToPadding
                16842993, // android:descendantFocusability
                2130969015, // fastScrollEnabled
                2130969016, // fastScrollHorizontalThumbDrawable
                2130969017, // fastScrollHorizontalTrackDrawable
                2130969018, // fastScrollVerticalThumbDrawable
                2130969019, // fastScrollVerticalTrackDrawable
                2130969155, // layoutManager
                2130969457, // reverseLayout
                2130969521, // spanCount
                2130969532, // stackFromEnd
        };
        
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_stackFromEnd = 11;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_clipToPadding = 1;
        
        private styleable() {}
    }
    
    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165474;
        public static int fastscroll_margin = 2131165475;
        public static int fastscroll_minimum_range = 2131165476;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165502;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165503;
        public static int item_touch_helper_swipe_escape_velocity = 2131165504;
        
        private dimen() {}
    }
    
    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362206;
        
        private id() {}
    }
}
