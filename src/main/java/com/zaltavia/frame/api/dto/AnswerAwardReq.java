package com.zaltavia.frame.api.dto;

public class AnswerAwardReq {
    private final int type;
    private final int index;
    private final int value;
    /** 1 marks an award; a submitted answer leaves it out, and the server counts it. */
    private Integer award;

    public AnswerAwardReq(int type, int index, int value) {
        this.type = type;
        this.index = index;
        this.value = value;
    }

    public AnswerAwardReq(int type, int index, int value, int award) {
        this(type, index, value);
        this.award = award;
    }
}
