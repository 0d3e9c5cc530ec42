package com.zaltavia.utils.bean;

import java.util.ArrayList;

/** The ad configuration: styles of ad slots, each with the ads of several networks. */
public class AdConfig2Data {
    public static class BusData {
        public ArrayList<Styles> styles;
    }

    public static class Styles {
        public String style_id;
        public ArrayList<Ads> ads;
    }

    public static class Ads {
        public String ad_id;
        public String code;
    }
}
