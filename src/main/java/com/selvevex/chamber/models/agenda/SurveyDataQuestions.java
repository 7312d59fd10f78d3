/*
 * Maps one survey question of a session from JSON through Jackson. Each field and its getter carry
 * the same @JsonProperty key, so renaming a Java member leaves the wire format unchanged. Only
 * answerObj has a setter, so the answer is the one value code changes after reading.
 */
package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One survey question of a session; answerObj holds the typed answer.
 */
public class SurveyDataQuestions implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("survey_id")
    private Integer surveyId;
    @JsonProperty("type")
    private String type;
    @JsonProperty("question")
    private String question;
    /**
     * Starts as an empty list, so a reply that lacks the "options" key still gives callers a list
     * they can loop over without a null check.
     */
    @JsonProperty("options")
    private List<Option> options = new ArrayList<>();
    @JsonProperty("answer_obj")
    private String answerObj;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("survey_id")
    public Integer getSurveyId() {
        return surveyId;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("question")
    public String getQuestion() {
        return question;
    }

    @JsonProperty("options")
    public List<Option> getOptions() {
        return options;
    }

    @JsonProperty("answer_obj")
    public String getAnswerObj() {
        return answerObj;
    }

    /**
     * The setter carries the same "answer_obj" key as the getter, so an answer set in code is
     * written back under that key when this object is serialized.
     */
    @JsonProperty("answer_obj")
    public void setAnswerObj(String answerObj) {
        this.answerObj = answerObj;
    }
}
