package com.zaltavia.frame.api.bean;

/** The user's answer progress: how many questions are answered. */
public class AnswerData {
    public int count;
}
