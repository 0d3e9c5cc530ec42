package com.zaltavia.frame.api.bean;

/** The header of the mine screen: the gold balance. */
public class HeaderInfoData {
    public int gold;
}
