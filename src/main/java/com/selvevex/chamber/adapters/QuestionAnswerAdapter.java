/*
 * Shows one row per survey question, either a nested option list through AnswerAdapter or a text
 * field, and stores typed answers on the question objects themselves. getAnswer later reads those
 * same objects, including the options' checked flags, and builds the JSON array string of answers.
 * getView and getAnswer share only mList, so answers outlive row redraws for as long as that list
 * does.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.agenda.Option;
import com.selvevex.chamber.models.agenda.SurveyDataQuestions;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.views.NonScrollListView;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerAdapter extends BaseAdapter
{
    List<SurveyDataQuestions> mList;
    Context context;
    LayoutInflater inflater;
    private Context mContext;
    ImageView image;

    /**
     * Shared between getView calls; each call replaces it with a new holder.
     */
    ViewHolder holder = null;

    private Typeface monostSemiBold, monostRegular;
    public QuestionAnswerAdapter(List<SurveyDataQuestions> mList, Context mContext) {
        this.mContext=mContext;
        this.mList=mList;
        inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(this.mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(this.mContext);

    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * A new row is inflated on every call, so each row's text watcher is attached once and is
     * bound to that row's position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView != null)
            holder = (ViewHolder) convertView.getTag();

        holder = new ViewHolder();

        convertView = inflater.inflate(R.layout.question_answer_row, null);
        holder.question = (TextView) convertView.findViewById(R.id.question);
        holder.ans = (EditText) convertView.findViewById(R.id.ans);
        holder.ansList = (NonScrollListView) convertView.findViewById(R.id.ansList);
        convertView.setTag(holder);

        SurveyDataQuestions surveyDataQuestions = mList.get(position);

        holder.question.setTypeface(monostSemiBold);
        holder.question.setText(surveyDataQuestions.getQuestion());


        // getOptions must not be null. A question with options shows the option list and hides the
        // text field; with no options, the field shows the answer stored so far.
        if (surveyDataQuestions.getOptions().size() > 0) {
            holder.ans.setVisibility(View.GONE);

            holder.ansList.setVisibility(View.VISIBLE);

            AnswerAdapter answerAdapter = new AnswerAdapter(surveyDataQuestions.getOptions(), mContext);
            holder.ansList.setAdapter(answerAdapter);

        } else {
            holder.ans.setVisibility(View.VISIBLE);
            // Restores text typed earlier from the question object, so scrolling away and back
            // keeps it. setText runs before the watcher is attached, so this restore does not
            // write back.
            holder.ans.setText(surveyDataQuestions.getAnswerObj());

            holder.ansList.setVisibility(View.GONE);
        }

        holder.ans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text on the question at this position,
                // which getAnswer later sends.
                mList.get(position).setAnswerObj(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        return convertView;
    }

    public class ViewHolder
    {
        TextView question;
        EditText ans;
        NonScrollListView ansList;

    }



    /**
     * Builds one JSON object per question, in list order, and returns the array as a string; every
     * value is a string. For example, option question 4 of survey 2 with type 1 and option 9 "Yes"
     * checked gives survey_question_id "4", survey_id "2", question_type "1", answer_option_id "9"
     * and answer "Yes".
     */
    public String getAnswer() {
        JSONArray surveyskippostParams = new JSONArray();
        try {
            for (int i = 0; i < mList.size(); i++)
            {
                Log.e("1111111", new Gson().toJson(mList.get(i)));
                JSONObject jsonObject3 = new JSONObject();

                if (mList.get(i).getOptions().size() > 0)
                {
                    jsonObject3.put("survey_question_id", String.valueOf(mList.get(i).getId()));
                    jsonObject3.put("survey_id", String.valueOf(mList.get(i).getSurveyId()));
                    jsonObject3.put("question_type", String.valueOf(mList.get(i).getType()));

                    // When several options are checked, put overwrites the same keys, so the last
                    // checked option is sent; with none checked the object has no answer keys at
                    // all.
                    for (int k = 0; k < mList.get(i).getOptions().size(); k++)
                    {
                        if (((Option) mList.get(i).getOptions().get(k)).isCheck())
                        {
                            jsonObject3.put("answer_option_id", String.valueOf(((Option) mList.get(i).getOptions().get(k)).getId()));
                            jsonObject3.put("answer", String.valueOf(((Option) mList.get(i).getOptions().get(k)).getValue()));


                        }
                    }
                    surveyskippostParams.put(jsonObject3);
                }
                else
                {
                    jsonObject3.put("survey_question_id", String.valueOf(mList.get(i).getId()));
                    jsonObject3.put("survey_id", String.valueOf(mList.get(i).getSurveyId()));
                    jsonObject3.put("answer_option_id", "");
                    jsonObject3.put("question_type", String.valueOf(mList.get(i).getType()));
                    // An unanswered question sends an empty answer. Free-text answers always send
                    // an empty answer_option_id.
                    jsonObject3.put("answer", mList.get(i).getAnswerObj() == null ? "" : String.valueOf(mList.get(i).getAnswerObj()));
                    surveyskippostParams.put(jsonObject3);
                }

            }

        }
        catch (JSONException e) {
            // A JSON error stops the loop, and the objects added before it are still returned.
            e.printStackTrace();
        }

        return surveyskippostParams.toString();

    }
}
