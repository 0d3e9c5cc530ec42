package com.zaltavia.frame.api.bean;

/** The server's answer to an award or a withdrawal: the gold that moved. */
public class AnswerAwardData {
    public int gold;
}
