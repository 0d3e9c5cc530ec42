/*
 * Lists the app variants, each with a numeric id kept as a string, from 1 to 48 in declaration
 * order.
 */
package com.zaltavia.frame.api.enum_;

/** The app variants; each id is distinct. */
public enum SystemEnum {
    CAIPU("1"),
    KKZ("2"),
    YWZ("3"),
    YYQ("4"),
    YK("5"),
    YZ("6"),
    ZQB("7"),
    XZ("8"),
    TJZ("9"),
    ZZB("10"),
    YW("11"),
    YXJL("12"),
    HBKD("13"),
    ZQK("14"),
    YXJL2("15"),
    HBKD2("16"),
    LSDD("17"),
    PIA1("18"),
    LDL("19"),
    PIA2("20"),
    PIA3("21"),
    WIFIMMQ("22"),
    XKWY("23"),
    XZMNQ("24"),
    XQ("25"),
    MLBBGL("26"),
    JJXLD("27"),
    JJLCG("28"),
    WIFIJSGJ("29"),
    CNSLM("30"),
    MMY("31"),
    KXZH("32"),
    SCZH("33"),
    RNMNQ("34"),
    HXDDZ("35"),
    JCXQ("36"),
    BYDZZ3D("37"),
    BYDSJ("38"),
    XQDS("39"),
    DTDDZ("40"),
    TTXXX("41"),
    PPBY("42"),
    TTDDZ("43"),
    HCYTF("44"),
    QJZ("45"),
    ZQBOPPO("46"),
    KKZ47("47"),
    JKZS("48");

    /**
     * Callers pass this string, not the constant; MainActivity, for example, hands XKWY's id to
     * the splash background, and the tests expect an id that matches no variant to leave the
     * previous background in place.
     */
    public final String id;

    SystemEnum(String id) {
        this.id = id;
    }
}
