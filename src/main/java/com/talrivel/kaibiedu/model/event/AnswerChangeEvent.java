/*
 * Carries one answer change: the position of the question and its new answer text, both set at
 * construction and only read afterwards.
 */
package com.talrivel.kaibiedu.model.event;

/**
 * The answer of the question at position changed.
 */
public class AnswerChangeEvent {

    private int position;

    private String answer;

    public AnswerChangeEvent(int position, String answer) {
        this.position = position;
        this.answer = answer;
    }

    public int getPosition() {
        return position;
    }

    public String getAnswer() {
        return answer;
    }
}
